/*
 * States of the home card's stat display, advanced by next on each ring tap. next sends Idle and
 * Calorie alike to Step, so Idle is never reached again once left.
 */
package home

/**
 * Which stat the home card shows under the ring: the walked distance (Done), the burned calories
 * (Calorie) or the next step target with the level (Step). Idle, before the first fit data, shows
 * none.
 */
sealed class LevelPhase {
    object Idle : LevelPhase()
    object Done : LevelPhase()
    object Calorie : LevelPhase()
    object Step : LevelPhase()

    /** The stat a tap on the ring turns to: step target, then distance, then calories. */
    fun next(): LevelPhase = when (this) {
        Step -> Done
        Done -> Calorie
        else -> Step
    }
}
