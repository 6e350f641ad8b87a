/*
 * A callback with one method; submitCommercialCode implements it with an anonymous object.
 */
package app.presentation.commercialcode

/** Told whether CommercialViewModel.tryLogin joined the user to the company. */
interface SubmitResultCallback {
    fun onCommercialSubmitResult(isSuccessfull: Boolean)
}
