/*
 * Shared callback that does nothing when invoked, for slots that require an action.
 */
package app.ui

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
