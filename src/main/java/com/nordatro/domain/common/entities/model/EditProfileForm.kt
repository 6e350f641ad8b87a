/*
 * Carries profile edits; weight and height stay strings, and birthday is a Date.
 */
package com.nordatro.domain.common.entities.model

import java.util.Date

data class EditProfileForm(
    val name: String,
    val userName: String,
    val weight: String,
    val height: String,
    val gender: String,
    val birthday: Date
)
