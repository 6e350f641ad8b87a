/*
 * Pairs a Company with a document ID in one data class value.
 */
package com.nordatro.domain.common.entities

import com.nordatro.domain.common.entities.model.Company

data class CompanyEntity(
    val docId: String,
    val company: Company
)
