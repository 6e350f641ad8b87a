/*
 * Shared callback that does nothing, used as the default dismiss action.
 */
package home

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
