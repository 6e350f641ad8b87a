/*
 * Holds the first index and frequency resolved for one native ad type.
 */
package com.nordatro.domain.prize.entities

data class NativeAdConfig(val firstIndex: Int,
                          val frequency: Int)
