package com.nordatro.domain.common.entities

import com.nordatro.domain.chat.entities.ChatRoomEntity
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.common.entities.model.AppConfig
import com.nordatro.domain.common.entities.model.CommercialLocalPrefs
import com.nordatro.domain.common.entities.model.LevelConfig
import com.nordatro.domain.user.entities.NordatroUser

/**
 * Data class combining the user, commercial user, chat rooms, config and commercial data.
 *
 * @property user NordatroUser The user data.
 * @property commercialUser CommercialUserEntity The commercial user data when eligible.
 * @property chatRooms List<ChatRoomEntity> A list of user chat rooms.
 * @property config AppConfig The app configuration.
 * @property commercialLocalPrefs The commercial local preferences.
 * @property levelConfigs The level configs.
 * @property commercialEntity The commercial information.
 */
data class NordatroUserData(
    val user: NordatroUser,
    val commercialUser: CommercialUserEntity?,
    val chatRooms: List<ChatRoomEntity>,
    val config: AppConfig,
    val commercialLocalPrefs: CommercialLocalPrefs,
    var levelConfigs: List<LevelConfig> = listOf(),
    var commercialEntity: CommercialEntity? = null
)
