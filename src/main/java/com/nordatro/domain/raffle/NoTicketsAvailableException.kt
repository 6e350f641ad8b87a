package com.nordatro.domain.raffle

import raffle.RaffleException

/** No ticket file of the raffle has a ticket left. */
val NoTicketsAvailableException: Throwable = RaffleException.TicketsExhaustedException
