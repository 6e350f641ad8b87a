/*
 * Passes a field value only if it is neither empty nor whitespace-only, and returns the result as
 * a boxed Boolean.
 */
package validation;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import validators.WeightValidator;

public final class RequiredFieldValidator implements WeightValidator {
  @Override
  public Object validate(Object str, Continuation continuation) {
    String value = (String)str;
    return !StringsKt.isBlank(value);
  }
}
