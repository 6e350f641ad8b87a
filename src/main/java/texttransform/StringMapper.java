/*
 * Another String form of Transformer, empty apart from the inherited transform.
 */
package texttransform;

public interface StringMapper extends Transformer<String> {
}
