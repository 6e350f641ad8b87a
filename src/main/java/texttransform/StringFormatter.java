/*
 * Narrows Transformer to String input and adds no methods.
 */
package texttransform;

public interface StringFormatter extends Transformer<String> {
}
