/*
 * Holds company data with every field mutable and defaulted; gold starts at 20, counter at 0.
 */
package com.nordatro.domain.common.entities.model

data class Company(
    var gold: Int = 20,
    var message: String = "",
    var picture: String = "",
    var counter: Int = 0,
    var companyUsers: List<String> = listOf(),
    var title: String = "",
    var active: Boolean = false,
)
