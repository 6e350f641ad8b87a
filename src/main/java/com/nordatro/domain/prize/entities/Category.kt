/*
 * Prize category whose defaults allow no-argument construction, with parent "root" and order "99".
 */
package com.nordatro.domain.prize.entities

data class Category(
    val name: String = "",
    val image: String = "",
    val filter: String = "",
    val description: String = "",
    val order: String = "99",
    val parentID: String = "root"
)
