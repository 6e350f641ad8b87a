/*
 * Declares four constants, PRIZE, RAFFLE, DONATION and MARKET, with no fields or methods.
 */
package com.nordatro.domain.prize.entities;

public enum NativeAdType {
    PRIZE,
    RAFFLE,
    DONATION,
    MARKET
}
