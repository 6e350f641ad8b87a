package auth.credential

/** The email address already has an account. */
class EmailInUseCredentialError : Exception()
