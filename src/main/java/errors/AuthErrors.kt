package errors

/**
 * Why a form was refused: registration, extra account info and profile edits report the first
 * field that fails its check.
 */
sealed class AuthErrors : Exception() {
    class InvalidEmail : AuthErrors()
    class InvalidWeight : AuthErrors()
    class InvalidHeight : AuthErrors()
    class EmptyName : AuthErrors()
    class ShortPassword : AuthErrors()
    class InvalidUsername : AuthErrors()
    class TermsNotAccepted : AuthErrors()
}
