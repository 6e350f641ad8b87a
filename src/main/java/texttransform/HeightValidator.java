/*
 * A String-typed Transformer with no members beyond transform.
 */
package texttransform;

public interface HeightValidator extends Transformer<String> {
}
