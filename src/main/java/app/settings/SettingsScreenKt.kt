/*
 * Builds the settings screen in Compose: the given menu rows, then a log-out row and a
 * delete-account row, each behind a confirmation alert. Three remembered Boolean flags decide
 * which dialogs show, and the two dialog flags are handed to the rows that open them. Confirming
 * either alert raises the progress flag and launches the matching coroutine in the view model's
 * scope. On success, step tracking and named background work stop, the app restarts from its
 * launcher intent and the activity finishes; on failure only the spinner is hidden.
 */
@file:JvmName("SettingsScreenKt")

package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.nordatro.nordatro.R
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import kotlinx.coroutines.launch
import profile.ProfileMenuItem
import profile.ProfileMenuItemModel

@Composable
@JvmName("SettingsScreen")
fun SettingsContent(
    settingsMenu: List<ProfileMenuItemModel>,
    settingsViewModel: SettingsViewModel,
    activity: Activity,
    onClickBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps these flags across recompositions but not across activity recreation, unlike
    // rememberSaveable, so a recreated screen starts with every dialog closed.
    val showLogOutDialog = remember { mutableStateOf(false) }
    val showDeleteAccountDialog = remember { mutableStateOf(false) }
    val showInProgress   = remember { mutableStateOf(false) }


    // Confirming never clears this flag, so if the coroutine reports failure the spinner goes away
    // and this alert is shown again.
    if (showLogOutDialog.value) {
        LogOutAlert(
            onConfirm = {
                showInProgress.value = true
                settingsViewModel.viewModelScope.launch {
                    // viewModelScope cancels this work when the view model is cleared, and its
                    // default main dispatcher lets the callback write Compose state directly.
                    LogoutCoroutine(settingsViewModel) { success ->
                        showInProgress.value = false
                        if (success) {
                            // Tracking and workers are stopped before the restart so they do not
                            // keep running after the session ends.
                            stopStepTracking(context)
                            // Restart the app from its launcher entry point
                            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                                context.startActivity(
                                    intent.apply {
                                        // NEW_TASK lets startActivity run from any context, and
                                        // CLEAR_TOP drops activities above an existing launcher
                                        // instance, so the restart begins from a fresh stack.
                                        addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                                    }
                                )
                            }
                            // Runs even when no launch intent is found, so the settings screen
                            // closes either way and Back cannot return to it.
                            activity.finish()
                        }
                    }
                }
            },
            onDismiss = { showLogOutDialog.value = false }
        )
    }

    if (showDeleteAccountDialog.value) {
        DeleteAccountAlert(
            onConfirm = {
                showInProgress.value = true
                settingsViewModel.viewModelScope.launch {
                    // Same success path as log-out, driven by DeleteAccountCoroutine's true or
                    // false result.
                    DeleteAccountCoroutine(settingsViewModel) { success ->
                        showInProgress.value = false

                        if (success) {
                            stopStepTracking(context)
                            // Restart the app from its launcher entry point
                            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                                context.startActivity(
                                    intent.apply { addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK) }
                                )
                            }
                            activity.finish()
                        }
                    }
                }
            },
            onDismiss = { showDeleteAccountDialog.value = false }
        )
    }

    if (showInProgress.value) {
        // Since its dismiss request does nothing, Back and outside taps cannot close the spinner;
        // only the coroutine callback clears showInProgress.
        Dialog(
            onDismissRequest = SettingsDialogNoOp
        ) {

            CircularProgressIndicator()
        }
    }

    NordatroSurface(
        topBar = {
            NordatroTopContent(
                "Ayarlar",
                subtitle = "",
                onClickBack = onClickBack
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(start = 30.dp, top = 48.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    20.dp,
                    Alignment.Top
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // One row per model, in list order; an empty list leaves just the log-out and
                // delete rows.
                items(settingsMenu) { menuItem ->
                    SettingsItemsRenderer(
                        settings = menuItem
                    )
                }
                item {
                    // The row receives the same MutableState the check above reads, so any change
                    // it makes to the flag opens or closes the log-out alert on the next
                    // recomposition.
                    LogoutItem(
                        showLogOutDialog
                    ).invoke(this, currentComposer, 0)
                }
                item {
                    DeleteAccountItem(
                        showDeleteAccountDialog
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
    )
}

@Composable
fun LogOutAlert(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Passing a no-op here means only the cancel button (onDismiss) or confirm can end the alert;
    // Back and outside taps are ignored.
    AlertDialog(
        onDismissRequest = LogOutDismissNoOp,
        confirmButton = {
            TextButton(onConfirm) { Text(stringResource(R.string.logout_confirm)) }
        },
        dismissButton = {
            TextButton(onDismiss) { Text(stringResource(R.string.logout_cancel)) }
        },
        title = { Text(stringResource(R.string.logout_title)) },
        text = { Text(stringResource(R.string.logout_text)) }
    )
}

@Composable
fun DeleteAccountAlert(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // As with log-out, the no-op dismiss request forces an explicit choice before account deletion
    // can be cancelled.
    AlertDialog(
        onDismissRequest = DeleteAccountDismissNoOp,
        confirmButton = {
            TextButton(onConfirm) { Text(stringResource(R.string.delete_account_confirm)) }
        },
        dismissButton = {
            TextButton(onDismiss) { Text(stringResource(R.string.delete_account_cancel)) }
        },
        title = { Text(stringResource(R.string.delete_account_title)) },
        text = { Text(stringResource(R.string.delete_account_text)) }
    )
}

/**
 * Sets a dialog or progress flag of this screen.
 */
fun updateState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * One row of the settings menu.
 */
@Composable
fun SettingsItemsRenderer(settings: ProfileMenuItemModel) {
    // Clicks go straight to the model's own onClick, so this screen adds no handling of its own
    // for these rows.
    ProfileMenuItem(settings.iconId, settings.text, onClick = settings.onClick)
}

/**
 * Stops step tracking and the background work of the signed-in user: the live-steps service and
 * the workers by their unique names.
 */
fun stopStepTracking(context: Context) {
    StepsServiceToggle(false, context).invoke(null)
    // The application context keeps WorkManager from holding a reference to the finishing
    // activity.
    val workManager = WorkManager.getInstance(context.applicationContext)
    // Unique names must match those used when the work was enqueued; cancelling a name with no
    // work does nothing.
    workManager.cancelUniqueWork("nordatro.currentdateworker")
    workManager.cancelUniqueWork("nordatro.checknewdayworker")
    workManager.cancelUniqueWork("nordatro.checkforgoldstep")
}
