/*
 * Pairs a Raffle with userTicketsCount, which is a var and can change after construction.
 */
package com.nordatro.domain.prize.entities

data class RaffleEntity(
    var userTicketsCount: Int,
    val raffle: Raffle
)
