package errors

/** No user has the invite code, or the inviter's document cannot be read. */
sealed class InviteCodeException : Exception() {
    object NotFound : InviteCodeException()
    object InvalidUserData : InviteCodeException()
}
