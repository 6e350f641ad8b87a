/*
 * Composable body of the rooms screen: it draws ChatRoomsScreen with the fragment's shared view
 * model and a click handler bound to the same fragment, unless Compose reports that nothing
 * changed.
 */
package com.nordatro.nordatro.presentation.main.chat;

import androidx.compose.runtime.Composer;

import app.chat.ui.ChatRoomsContentKt;
import app.chat.ui.ChatRoomsScreenKt;
import app.main.coroutines.MainSharedViewModel;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ChatRoomsContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ChatRoomsFragment fragment;

    public ChatRoomsContent(ChatRoomsFragment chatRoomsFragment) {
        super(2);
        this.fragment = chatRoomsFragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // A new ChatRoomClickHandler is built on every recomposition. It holds only the fragment,
        // so every instance behaves the same.
        if ((i & 0xb) != 2 || !composer.getSkipping()) {
            // The rooms of the commercial user, loaded by ChatRoomsScreen.
            ChatRoomsScreenKt.ChatRoomsScreen((MainSharedViewModel) this.fragment.viewModel.getValue(), new ChatRoomClickHandler(this.fragment), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
