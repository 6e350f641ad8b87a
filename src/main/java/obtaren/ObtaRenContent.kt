/*
 * Shows a feedback form where the signed-in user writes a message and a subject, then hands them
 * to the caller through onSend. The current user comes from the shared view model's LiveData, and
 * both field texts live in state remembered by this composable. The message field's Next key moves
 * focus to the subject field. The subject field's Go key and the send button both call
 * sendMessage, which checks the inputs and builds the final body before calling onSend. Nothing
 * here clears the fields after a send.
 */
package obtaren

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.coroutines.MainSharedViewModel
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroTypography
import app.ui.NordatroButton
import app.ui.NordatroSurface
import app.ui.NordatroTopContent
import com.nordatro.domain.user.entities.NordatroUser

/**
 * onSend gets the composed body first and the raw subject second. onClickBack is passed only to
 * the top bar's back action.
 */
@Composable
internal fun ObtaRenContent(
    mainSharedViewModel: MainSharedViewModel,
    onSend: (message: String, subject: String) -> Unit,
    onClickBack: () -> Unit
) {
    // The observed value stays null until the LiveData emits a user. While it is null, every send
    // attempt does nothing.
    val nordatroUser = mainSharedViewModel.nordatroUserLiveData.observeAsState().value

    // The texts are remembered, so they survive recomposition. They start empty, which keeps
    // sending blocked until both fields are typed in.
    val messageInputState = remember { mutableStateOf("") }
    val subjectInputState = remember { mutableStateOf("") }
    NordatroSurface(
        topBar = {
            NordatroTopContent(
                title = "Bize Yaz",
                subtitle = "Görüşlerin bizim için önemli <3",
                onClickBack = onClickBack
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This requester is attached to the subject field below, in the same composition.
                // That lets the message field's Next action move focus to the subject field.
                val focusRequester = FocusRequester()
                // weight(1f) gives this box all the column height left after the subject field and
                // the button. The message area therefore grows to fill the screen.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .weight(1f),
                    shape = RoundedCornerShape(12),
                    border = BorderStroke(1.dp, LocalNordatroColors.current.main),
                    elevation = 0.dp
                ) {
                    // The field's own background and indicator colours are transparent, so the
                    // surrounding Surface border is the only outline drawn. The text can show up
                    // to 32 lines before it scrolls.
                    OutlinedTextField(
                        value = messageInputState.value,
                        onValueChange = { messageInputState.value = it },
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxSize(),
                        textStyle = LocalNordatroTypography.current.body.copy(
                            color = LocalNordatroColors.current.textGrayVariant,
                            fontSize = 18.sp,
                            fontStyle = FontStyle.Italic
                        ),
                        label = { Text(text = "Mesaj") },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions { focusRequester.requestFocus() },
                        maxLines = 32,
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            cursorColor = LocalNordatroColors.current.textGrayVariant
                        )
                    )
                }
                // This single-line field is the focus target for the message field's Next action.
                // Its Go action submits the form.
                OutlinedTextField(
                    value = subjectInputState.value,
                    onValueChange = { subjectInputState.value = it },
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 12.dp)
                        .fillMaxWidth(0.9f)
                        .focusRequester(focusRequester),
                    textStyle = LocalNordatroTypography.current.body.copy(
                        color = LocalNordatroColors.current.textGrayVariant
                    ),
                    label = { Text(text = "Konu") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions {
                        // The keyboard path calls the same function as the button, so both apply
                        // the same checks.
                        sendMessage(nordatroUser, onSend, subjectInputState, messageInputState)
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(50),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = LocalNordatroColors.current.accent,
                        unfocusedBorderColor = LocalNordatroColors.current.border,
                        cursorColor = LocalNordatroColors.current.cursor,
                        focusedLabelColor = LocalNordatroColors.current.accent,
                        unfocusedLabelColor = LocalNordatroColors.current.textGrayVariant
                    )
                )
                // isLoading is fixed at false, so the button never shows progress while onSend
                // runs.
                NordatroButton(
                    text = "Gönder",
                    isLoading = false,
                    onClick = {
                        sendMessage(nordatroUser, onSend, subjectInputState, messageInputState)
                    }
                )
            }
        }
    )
}

// Sends the message with the user's account details appended, only when both fields are filled.
internal fun sendMessage(
    user: NordatroUser?,
    onSend: (message: String, subject: String) -> Unit,
    subjectState: MutableState<String>,
    messageState: MutableState<String>
) {
    // A null user or an empty field makes the call a silent no-op. Whitespace-only text counts as
    // not empty and is sent.
    if (user != null && subjectState.value.isNotEmpty() && messageState.value.isNotEmpty()) {
        // trimIndent strips the template's shared indentation and its blank first and last lines.
        // For example, message "Hi" from user "ali" gives the body "Hi\nusername: ali\nemail:
        // …\ninviteCode: …".
        onSend(
            """
                ${messageState.value}
                username: ${user.userName}
                email: ${user.email}
                inviteCode: ${user.inviteCode}
            """.trimIndent(),
            subjectState.value
        )
    }
}
