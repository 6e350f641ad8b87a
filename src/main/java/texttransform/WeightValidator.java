/*
 * Specialises Transformer to String input with no extra members.
 */
package texttransform;

public interface WeightValidator extends Transformer<String> {
}
