/*
 * Binds Transformer's type parameter to String and adds nothing.
 */
package texttransform;

public interface StringParser extends Transformer<String> {
}
