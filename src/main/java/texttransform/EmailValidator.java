/*
 * Fixes Transformer's input type to String and declares nothing more.
 */
package texttransform;

public interface EmailValidator extends Transformer<String> {
}
