/*
 * Empty lambda, used as the progress dialog's dismiss request.
 */
package app.settings

internal val SettingsDialogNoOp: () -> Unit = {}
