/*
 * Describes one raffle. Every field has a default, so it can be built with no arguments, and the
 * last three fields can be reassigned afterwards.
 */
package com.nordatro.domain.prize.entities

import java.util.Date

/**
 * Its goldenStepGoal defaults to 0, whereas the same field in Prize defaults to -1.
 */
data class Raffle (
    val title: String = "",
    val goldenStepGoal: Int = 0,
    val drawTime: Date = Date(),
    val image: String = "",
    val descriptionImage: String = "",
    val commercials: List<String> = emptyList(),
    val lastVisibleTime: Date = Date(),
    val winners: List<String> = emptyList(),
    val replacement: List<String> = emptyList(),
    val order: String = "",
    val website: String = "",
    var freeTicketCount :Int = 0,
    var userTicketCount :Int = 0,
    var docId :String = "",
    )
