/*
 * Holds account details; weight and height are kept as unparsed strings.
 */
package com.nordatro.domain.common.entities.model

import java.util.Date

data class AccountInfoForm(
    val email: String,
    val weight: String,
    val height: String,
    val date: Date,
    val gender: String
)
