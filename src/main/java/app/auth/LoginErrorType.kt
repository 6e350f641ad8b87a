/*
 * The three outcomes of checking whether an email already has an account.
 */
package app.auth

/** Whether an email has an account (LoginViewModel.checkEmailAvailability). */
enum class LoginErrorType {
    UserFound,
    UserNotFound,

    /** The check failed (or the email was empty). */
    Error,
}
