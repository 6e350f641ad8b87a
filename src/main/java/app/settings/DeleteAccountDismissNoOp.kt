/*
 * Empty lambda, used as the delete-account alert's dismiss request.
 */
package app.settings

internal val DeleteAccountDismissNoOp: () -> Unit = {}
