package app.presentation.commercialcode

/**
 * Receives the outcome of a commercial code submit: true once the user has joined the company.
 */
interface SubmitResultCallback {
    fun onCommercialSubmitResult(isSuccessfull: Boolean)
}
