/*
 * Checked exception with no fields or message; only its type carries meaning.
 */
package app.firebase;

public final class NordatroUserLoadException extends Exception {
}
