package data.room.prizes

import com.nordatro.data.sources.room.entities.CategoryRoomEntity
import com.nordatro.data.sources.room.entities.ChatMessageRoomEntity
import com.nordatro.data.sources.room.entities.CommercialGroupRoomEntity
import com.nordatro.data.sources.room.entities.CommercialRoomEntity
import com.nordatro.data.sources.room.entities.CommercialUserRoomEntity
import com.nordatro.data.sources.room.entities.PlacementUserDataRoomEntity
import com.nordatro.data.sources.room.entities.PrizeRoomEntity

// The DAOs are Java interfaces in the compiled form of suspend functions, which Kotlin calls as
// suspend functions. These add the forms the Room-backed sources call them in: the rows as
// varargs, and the argument names the sources use.

suspend fun CategoryDao.insertCategories(vararg categoryRoomEntities: CategoryRoomEntity) =
    insertCategories(categoryRoomEntities)

suspend fun ChatMessageDao.insertMessages(vararg messages: ChatMessageRoomEntity) = insertMessages(messages)

/** Messages of room [chatRoomId] sent at or before the time [messageId]. */
suspend fun ChatMessageDao.findMessagesInRoomBefore(chatRoomId: String, messageId: Long): List<ChatMessageRoomEntity> =
    findMessagesInRoomBefore(chatRoomId, messageId)

suspend fun CommercialDao.insertCommercials(vararg commercials: CommercialRoomEntity) = insertCommercials(commercials)

suspend fun CommercialGroupDao.insertCommercialGroups(vararg groups: CommercialGroupRoomEntity) =
    insertCommercialGroups(groups)

suspend fun CommercialUserDao.insertCommercialUsers(vararg users: CommercialUserRoomEntity) = insertCommercialUsers(users)

suspend fun PlacementUserDataDao.insertAll(vararg placements: PlacementUserDataRoomEntity) = insertAll(placements)

suspend fun PlacementUserDataDao.findTopByMonthlyGoldRef(rRef: String): List<PlacementUserDataRoomEntity> =
    findTopByMonthlyGoldRef(rRef)

suspend fun PrizeDao.insertAll(vararg prizes: PrizeRoomEntity) = insertAll(prizes)
