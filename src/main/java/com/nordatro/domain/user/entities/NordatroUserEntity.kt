/*
 * Pairs a user record with its commercial details, which may be null.
 */
package com.nordatro.domain.user.entities

import com.nordatro.domain.commercial.entities.CommercialUserEntity

data class NordatroUserEntity(
    val nordatroUser: NordatroUser,
    val commercialUserEntity: CommercialUserEntity? = null
)
