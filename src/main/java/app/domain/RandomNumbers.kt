/*
 * Draws bounded integers from Kotlin's default Random; until must be greater than from.
 */
package app.domain

import kotlin.random.Random

object RandomNumbers {
    /** A random number from [from] (inclusive) to [until] (exclusive). */
    fun between(from: Int, until: Int): Int = Random.nextInt(from, until)
}
