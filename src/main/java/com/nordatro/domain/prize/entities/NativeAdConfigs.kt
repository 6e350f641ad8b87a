/*
 * Per-type maps of named integer settings, which createConfig turns into a NativeAdConfig, with
 * fallbacks for absent keys.
 */
package com.nordatro.domain.prize.entities

data class NativeAdConfigs(
    val prize: Map<String, Int> = emptyMap(),
    val raffle: Map<String, Int> = emptyMap(),
    val donation: Map<String, Int> = emptyMap(),
    val market: Map<String, Int> = emptyMap()
) {
    /**
     * Missing keys default to 2, except RAFFLE's firstIndex, which defaults to 1, so an empty
     * raffle map yields NativeAdConfig(1, 2).
     */
    fun createConfig(type: NativeAdType): NativeAdConfig{
        return when(type){
            NativeAdType.PRIZE -> NativeAdConfig(prize.getOrDefault("firstIndex", 2), prize.getOrDefault("frequency", 2))
            NativeAdType.RAFFLE -> NativeAdConfig(raffle.getOrDefault("firstIndex", 1), raffle.getOrDefault("frequency", 2))
            NativeAdType.DONATION -> NativeAdConfig(donation.getOrDefault("firstIndex", 2), donation.getOrDefault("frequency", 2))
            NativeAdType.MARKET -> NativeAdConfig(market.getOrDefault("firstIndex", 2), market.getOrDefault("frequency", 2))
        }
    }
}
