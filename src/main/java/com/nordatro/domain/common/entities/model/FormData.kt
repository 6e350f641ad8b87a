/*
 * Mutable form holder whose four fields can be changed after construction.
 */
package com.nordatro.domain.common.entities.model

data class FormData(
    var name: String = "",
    var password: String = "",
    var username: String = "",
    var email: String = ""
)
