/*
 * Holds local commercial settings; only primary and secondary can change after construction.
 */
package com.nordatro.domain.common.entities.model

data class CommercialLocalPrefs(
    var primary: String = "FFE73780",
    var secondary: String = "FFBD004E",
    val active: Boolean = false,
    val stepName: String = "Altın Adım",
    val commercialID: String = "",
)
