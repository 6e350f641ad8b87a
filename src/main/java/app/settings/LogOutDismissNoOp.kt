/*
 * Empty lambda, used as the log-out alert's dismiss request.
 */
package app.settings

internal val LogOutDismissNoOp: () -> Unit = {}
