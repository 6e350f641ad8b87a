/*
 * Calling it does nothing and returns Unit; it is a stateless singleton.
 */
package home

/**
 * The home screen's refreshUserFitData callback: the screen waits for nothing, the fit data and the
 * level config reach it through their LiveData.
 */
object FitRefreshMode : () -> Unit {
    override fun invoke() = Unit
}
