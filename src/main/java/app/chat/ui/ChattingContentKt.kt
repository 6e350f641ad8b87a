/*
 * Renders a chat room screen: message bubbles, a jump-to-bottom button and a text input that sends
 * through ChattingViewModel. ChattingContent reads the view model's message flow and theme values,
 * then hands them, one remembered list state and one remembered time formatter to
 * ChattingBoxLambda inside the window-insets provider. MessageInput owns the draft text and routes
 * both the keyboard Send action and the send button to sendMessage. sendMessage builds the message
 * from the draft, launches the suspend send on the view model's scope, then clears the draft and
 * calls the scroll-reset callback.
 */
@file:JvmName("ChattingContentKt")

package app.chat.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Button
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.insets.WindowInsetsLocal
import app.speed.SpeedState
import app.theme.LocalNordatroColors
import app.theme.LocalNordatroShapes
import app.theme.LocalNordatroTypography
import com.nordatro.domain.chat.entities.ChatMessageEntity
import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

@ExperimentalFoundationApi
@Composable
public fun ChattingContent(chatViewModel: ChattingViewModel, selectedChatRoom: ChatRoomEntity,
		user: CommercialUserEntity, nordatroUser: NordatroUser) {
	// collectAsState subscribes to the flow, so each new message list recomposes this screen and
	// its children.
	val messages = chatViewModel.messages.collectAsState().value
	// For example, a heightRatio of 0.9 gives 0.12 here, and the 1f - marginTop passed below is
	// then 0.88, which is heightRatio minus 0.02.
	val marginTop: Float = 1.0f - LocalNordatroShapes.current.heightRatio + 0.02f
	val walkerMessageColor = LocalNordatroColors.current.primary
	val walkerBGColor = LocalNordatroColors.current.background
	val coroutineScope = rememberCoroutineScope()
	// Remembered so one formatter survives recompositions and is shared by every MessageCard; it
	// formats hours and minutes only, so messages from different days show only their time.
	val dateFormatter = remember() { SimpleDateFormat("HH:mm") }
	val listState = rememberLazyListState()
	WindowInsetsLocal.Provide {
		BoxWithConstraints(modifier = Modifier.fillMaxSize().background(walkerBGColor)) {
			ChattingBoxLambda(1f - marginTop, walkerMessageColor, walkerBGColor, selectedChatRoom, nordatroUser,
					chatViewModel, listState, user, messages, dateFormatter, coroutineScope)
		}
	}
}

@Composable
public fun JumpToBottom(visible: Boolean, onClick: ()->Unit, modifier: Modifier) {
	// When hidden, the function emits no button at all rather than a disabled one.
	if (!visible) return
	return IconButton(onClick, modifier = modifier, content = ChatComposables.jumpToBottomContent)
}

@Composable
public fun MessageCard(message: ChatMessageEntity, isMine: Boolean, dateFormatter: SimpleDateFormat) {
	Column(modifier = Modifier.fillMaxWidth().padding(all = 4.dp), horizontalAlignment =
			if (isMine) Alignment.End else Alignment.Start) {
		// The positional corners are topStart, topEnd, bottomEnd. Own messages leave bottomEnd
		// square, and others leave bottomStart square, because the unnamed corners default to
		// zero.
		val shape = if (isMine) RoundedCornerShape(8.dp, 8.dp, bottomStart = 8.dp) else RoundedCornerShape(8.dp, 8.dp, 8.dp)
		val color = if (isMine) LocalNordatroColors.current.primary else Color(0xFF9F9F9F)
		Card(shape = shape, backgroundColor = color, modifier = Modifier.widthIn(100.dp, 300.dp)) {
			Text(message.message, modifier = Modifier.padding(all = 8.dp),
					style = LocalNordatroTypography.current.body.copy(color = LocalNordatroColors.current.messageText))
		}
		// Own messages put the time before the sender name, and other messages put the sender
		// first, so the caption order mirrors the bubble's alignment.
		Text(if (isMine) "${dateFormatter.format(message.sendAt)} - ${message.sendFrom}"
				else "${message.sendFrom} - ${dateFormatter.format(message.sendAt)}",
				style = LocalNordatroTypography.current.caption.copy(color = LocalNordatroColors.current.secondary))
	}
}

@Composable
public fun MessageInput(modifier: Modifier, chatViewModel: ChattingViewModel,
		user: CommercialUserEntity, chatRoom: ChatRoomEntity, resetScroll: ()->Unit) {
	// The draft lives only in this composable's remembered state, so sendMessage gets the
	// MutableState itself in order to clear it.
	val text = remember() { mutableStateOf("") }
	return Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.SpaceBetween) {
				OutlinedTextField(value = text.value, onValueChange = { text.value = it },
						modifier = Modifier.weight(1.0f).heightIn(min = 55.dp, 300.dp), textStyle =
						LocalNordatroTypography.current.body.copy(color = LocalNordatroColors.current.inputText),
						keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send), keyboardActions = KeyboardActions(onAny
						= { sendMessage(chatRoom, user, chatViewModel, resetScroll, text) }), colors =
						TextFieldDefaults.outlinedTextFieldColors(cursorColor = LocalNordatroColors.current.primary,
						focusedBorderColor = LocalNordatroColors.current.secondary, unfocusedBorderColor =
						LocalNordatroColors.current.primary))
				// Enabled for any non-empty text, including whitespace only; in that case
				// sendMessage sends nothing but still clears the field and resets the scroll.
				Button(onClick = { sendMessage(chatRoom, user, chatViewModel, resetScroll, text) }, modifier =
						Modifier.padding(start = 4.dp).height(55.dp).align(Alignment.Bottom), enabled = text.value.isNotEmpty(),
						elevation = ButtonDefaults.elevation(0.dp, 0.dp), shape = RectangleShape, colors =
						ButtonDefaults.buttonColors(backgroundColor = LocalNordatroColors.current.primary), content =
						ChatComposables.sendButtonContent)
			}
}

/**
 * The draft is cleared and resetScroll is called on every call, whether or not a message was sent.
 */
public fun sendMessage(entity: ChatRoomEntity, user: CommercialUserEntity, chatViewModel: ChattingViewModel,
		resetScroll: ()->Unit, state: MutableState<String>) {
	// Only send when writing is enabled and the user is allowed to write in this room
	if (!state.value.isBlank()) if (SpeedState.lastFastValue &&
			(entity.writers.isEmpty() || user.docID in entity.writers)) {
		// The message text is read from state here, before it is cleared below, so this order must
		// be kept.
		val message = ChatMessageEntity(sendFrom = user.userName, message = state.value, senderPhoto =
			user.profilePhoto, senderUid = user.docID, roomID = entity.docID)
		// Runs on the ViewModel's scope rather than the composable's, so the send is not cancelled
		// if this screen leaves composition.
		chatViewModel.viewModelScope.launch { chatViewModel.sendMessageSuspend(entity, message) }
	}
	// Because launch only schedules the coroutine, the field is cleared right away without waiting
	// for the send to finish.
	state.value = ""
	resetScroll()
}
