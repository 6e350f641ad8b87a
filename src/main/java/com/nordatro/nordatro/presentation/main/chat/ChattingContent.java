/*
 * Composable body of the chatting screen. It observes the commercial user and the app user from
 * the shared view model as Compose state. Once a commercial user is present, it draws
 * ChattingContent with the fragment-scoped ChattingViewModel, the room stored in the shared view
 * model, and both users. Each new LiveData value triggers a recomposition that repeats this check.
 */
package com.nordatro.nordatro.presentation.main.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.chat.ui.ChattingContentKt;
import app.chat.ui.ChattingViewModel;

import kotlin.Unit;

import com.nordatro.domain.commercial.entities.CommercialUserEntity;
import com.nordatro.domain.user.entities.NordatroUser;

import app.main.coroutines.MainSharedViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChattingContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ChattingFragment fragment;

    public ChattingContent(ChattingFragment chattingFragment) {
        super(2);
        this.fragment = chattingFragment;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 0xb) != 2 || !composer.getSkipping()) {
            CommercialUserEntity value = (CommercialUserEntity) LiveDataAdapterKt.observeAsState(ChattingFragment.chatRoomsViewModelOf(this.fragment).commercialUserLiveData, composer, 8).getValue();
            // The user is observed too, so a changed notification setting redraws the header.
            Object observedUser = LiveDataAdapterKt.observeAsState(ChattingFragment.chatRoomsViewModelOf(this.fragment).nordatroUserLiveData, composer, 8).getValue();
            // Nothing is drawn while commercialUserLiveData has no value yet. The observed state
            // recomposes this block once a value arrives.
            if (value != null) {
                ChattingFragment chattingFragment = this.fragment;
                // Assumes nordatroUserLiveData already holds a value whenever a commercial user
                // does; a null value fails here.
                Object value2 = observedUser;
                Intrinsics.checkNotNull(value2);
                NordatroUser user = (NordatroUser) value2;
                // chatRoom comes from the activity-scoped view model, so it is the room that
                // ChatRoomClickHandler set before navigating.
                ChattingContentKt.ChattingContent((ChattingViewModel) chattingFragment.chattingViewModel.getValue(), ((MainSharedViewModel) chattingFragment.chatRoomsViewModel.getValue()).chatRoom, value, user, composer, 4680);
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
