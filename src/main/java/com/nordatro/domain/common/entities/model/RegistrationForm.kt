/*
 * Registration data where only password must be supplied; birthday defaults to the moment of
 * construction.
 */
package com.nordatro.domain.common.entities.model

import java.util.Date

data class RegistrationForm(
    var email: String = "",
    val name: String = "",
    var gender: String = "",
    var birthday: Date = Date(),
    var userName: String = "",
    val password: String,
    val contractChecked: Boolean = false
)
