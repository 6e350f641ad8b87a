/*
 * Outcome values that getRegistrationStatus in CommercialEntityRepository resolves to.
 */
package data.repository;

public enum LoginErrorType {
    REGISTERED,
    NOT_REGISTERED,
    EMPTY;
}
