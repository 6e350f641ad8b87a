/*
 * Describes one level by a numeric range, a gold value and message lists. The companion returns
 * fixed defaults for levels 1 to 5 and a fallback instance for any other level.
 */
package com.nordatro.domain.common.entities.model

data class LevelConfig(
    val lowerLimit: Int = 10000,
    val upperLimit: Int = 15000,
    val gold: Int = 0,
    val homeMessage: String = "Seviyeyi tamamla altın adımı kap!",
    val notificationMessages: List<String> = listOf("Tebrikler seviyeyi tamamladın"),
    val notificationTitles: List<String> = listOf("Stridely"),
) {

    companion object {
        /**
         * These ranges join end to end: each lowerLimit equals the previous level's upperLimit.
         * For example, level 2 spans 1000 to 3000 with gold 2.
         */
        private val defaultLevel1Config = LevelConfig(0, 1000, 1)
        private val defaultLevel2Config = LevelConfig(1000, 3000, 2)
        private val defaultLevel3Config = LevelConfig(3000, 6000, 3)
        private val defaultLevel4Config = LevelConfig(6000, 10000, 4)
        private val defaultLevel5Config = LevelConfig(10000, 15000, 5)

        /**
         * Levels 1 to 5 return shared instances. Any other number, including 0 or a negative one,
         * gets a new instance with the constructor defaults (10000 to 15000, gold 0).
         */
        fun getDefaultConfig(level: Int): LevelConfig {
            return when (level) {
                1 -> defaultLevel1Config
                2 -> defaultLevel2Config
                3 -> defaultLevel3Config
                4 -> defaultLevel4Config
                5 -> defaultLevel5Config
                else -> LevelConfig()
            }
        }
    }

}
