/*
 * Shows the register error dialog. The class holds a Compose State of the current registration
 * form state, and when invoked as a composable it draws a fixed red title, a divider and one line
 * per message. The top-level card puts that content on a white, raised surface. Because invoke
 * reads uiState.value, the dialog recomposes whenever the state changes.
 */
package app.ui.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * Error dialog body: a title followed by one line per message of the current state
 */
class ErrorDialogContent(val uiState: State<RegistrationFormState?>) {

    /**
     * As an operator, invoke lets a holder of the class call it as content(), which is how
     * ErrorCard draws it.
     */
    @Composable
    operator fun invoke() {
        // Width is fixed at 300 dp, and height is kept between 200 and 400 dp whatever the number
        // of messages.
        Column(
            modifier = Modifier
                .width(300.dp)
                .heightIn(min = 200.dp, max = 400.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title alone is centred; the message lines below align to the start.
            Text(
                text = "Hata",
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(8.dp),
                style = LocalAppTypography.current.title
                    .copy(
                        color = Color.Red,
                        fontWeight = FontWeight.SemiBold
                    )
            )
            Divider()
            // A null state or null messages draws nothing under the divider. Each message gets a
            // "*" prefix, so "x" shows as "*x".
            uiState.value?.messages?.forEach { message ->
                Text(
                    text = "*$message",
                    modifier = Modifier
                        .align(alignment = Alignment.Start)
                        .padding(8.dp),
                    style = LocalAppTypography.current.body.copy(color = LocalAppColors.current.dialogText)
                )
            }
        }
    }
}

/**
 * The white card with 4 dp elevation the register error dialog shows the content on; Java
 * (ErrorCardContent) calls it as ErrorDialogContentKt.ErrorCard.
 */
@Composable
fun ErrorCard(content: ErrorDialogContent) {
    // Calling content() runs ErrorDialogContent.invoke inside the card.
    Card(backgroundColor = Color.White, elevation = 4.dp) { content() }
}
