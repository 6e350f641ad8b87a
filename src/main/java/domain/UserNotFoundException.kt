package domain

/** No users document has the uid. */
class UserNotFoundException : Exception()
