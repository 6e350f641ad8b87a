/*
 * Holds app configuration values; every field has a default, so no-argument construction works.
 */
package com.nordatro.domain.common.entities.model

data class AppConfig(
    val version: Long = 0,
    val updateRequired: Boolean = false,
    val configVersion: Long = 0
)
