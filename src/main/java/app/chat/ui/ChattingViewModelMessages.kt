package app.chat.ui

import androidx.lifecycle.viewModelScope

/** Loads the messages of room [roomId] and keeps them coming. */
fun ChattingViewModel.getMessages(roomId: String) = GetMessagesSuspend(viewModelScope, this, roomId).invoke()
