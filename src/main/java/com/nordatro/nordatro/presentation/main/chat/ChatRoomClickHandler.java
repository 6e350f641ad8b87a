/*
 * Handles a tap on a chat room in the list by storing the chosen room in the activity-scoped
 * MainSharedViewModel and then moving to the chatting screen, where ChattingFragment reads the
 * same room back.
 */
package com.nordatro.nordatro.presentation.main.chat;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;

import com.nordatro.domain.chat.entities.ChatRoomEntity;
import com.nordatro.nordatro.R;

import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomClickHandler extends Lambda<Unit> implements Function1<ChatRoomEntity, Unit> {
    public final ChatRoomsFragment fragment;

    public ChatRoomClickHandler(ChatRoomsFragment chatRoomsFragment) {
        super(1);
        this.fragment = chatRoomsFragment;
    }

    @Override
    public Unit invoke(ChatRoomEntity chatRoomEntity) {
        openChatRoom(chatRoomEntity);
        return Unit.INSTANCE;
    }

    public final void openChatRoom(ChatRoomEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainSharedViewModel viewModel = (MainSharedViewModel) this.fragment.viewModel.getValue();
        // This must happen before navigate, because ChattingFragment.onCreate reads chatRoom right
        // away. If it came later, that fragment would find a stale or null room and load the wrong
        // messages or fail.
        viewModel.chatRoom = it;
        FragmentKt.findNavController(this.fragment).navigate(R.id.action_chatRoomsFragment_to_chattingFragment);
    }
}
