/*
 * Pairs a Prize with a separate docId string held alongside it.
 */
package com.nordatro.domain.prize.entities

data class PrizeEntity(
    val docId: String,
    val prize: Prize
)
