package app.chat.data

import app.chat.filter.ChatSyncUseCase

/** The chat message rule under the name ChatMessageFilter uses; Koin holds it as ChatSyncUseCase. */
typealias ChatService = ChatSyncUseCase
