package app.chat.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The chat column's inset padding: keeps the message list and the input above the navigation
 * bar.
 */
@Composable
fun Modifier.TabSelectCoroutine(): Modifier = navigationBarsPadding()

/**
 * The message input's inset padding: keeps it above the keyboard.
 */
@Composable
fun Modifier.RegistrationCheckCoroutine(): Modifier = imePadding()
