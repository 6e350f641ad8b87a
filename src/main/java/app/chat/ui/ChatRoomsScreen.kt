/*
 * Loads the commercial user's chat rooms when that user is published and hands them to
 * ChatRoomsContent.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.chat.filter.GetChatRoomsUseCase
import app.main.coroutines.MainSharedViewModel
import com.nordatro.domain.chat.entities.ChatRoomEntity

/**
 * The chat rooms list of the signed-in commercial user: its rooms are loaded once the commercial
 * user is known, and the list stays empty until then or if they can't be read.
 */
@Composable
fun ChatRoomsScreen(viewModel: MainSharedViewModel, onClickRoom: (ChatRoomEntity) -> Unit) {
    val commercialUser by viewModel.commercialUserLiveData.observeAsState()
    val getChatRooms = remember { GetChatRoomsUseCase() }
    var rooms by remember { mutableStateOf<List<ChatRoomEntity>>(emptyList()) }
    // The effect is keyed on the user, so a new user restarts the load and cancels one still
    // running.
    LaunchedEffect(commercialUser) {
        // A null user leaves rooms as it is.
        val user = commercialUser ?: return@LaunchedEffect
        // A failed read shows no rooms instead of an error.
        rooms = getChatRooms.execute(user.chatRooms).getOrDefault(emptyList())
    }
    ChatRoomsContent(onClickRoom, rooms)
}
