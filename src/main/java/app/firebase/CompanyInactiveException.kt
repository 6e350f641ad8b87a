package app.firebase

/** The company of an invite code is not active. */
class CompanyInactiveException : Exception()
