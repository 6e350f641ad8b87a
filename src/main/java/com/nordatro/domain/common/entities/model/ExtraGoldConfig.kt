/*
 * Holds extra-gold settings as read-only values. Every field has a default, so calling the
 * constructor with no arguments gives a complete configuration.
 */
package com.nordatro.domain.common.entities.model

data class ExtraGoldConfig(
    val watchAdImage: String = "",
    val inviteImage: String = "",
    val instagramImage: String = "",
    val subscribeImage: String = "",
    val minGold: Int = 1,
    val maxGold: Int = 5,
    val tolerance: Int = 1,
    val goal: Int = 2,
    val probPercent: Int = 95,
    val watchRepeatTimeInHours: Int = 3,
    val maxAdLevel: Int = 5
) {

}
