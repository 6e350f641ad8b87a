/*
 * Holds an id, a ticketCount and a users list; the count is stored on its own, not derived from
 * users.
 */
package com.nordatro.domain.prize.entities

data class RaffleTicketFile(
    val id: String,
    val ticketCount: Int,
    val users: List<String>
)
