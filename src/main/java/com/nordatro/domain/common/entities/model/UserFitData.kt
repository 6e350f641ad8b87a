/*
 * Mutable holder for a user's daily and total steps, calories and distance.
 */
package com.nordatro.domain.common.entities.model

data class UserFitData (
    var dailySteps: Int,
    var calorie: Float,
    var totalSteps: Int,
    var distance: Float)
