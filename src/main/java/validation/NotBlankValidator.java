/*
 * Accepts a string only if it has a non-whitespace character; e.g. "" and "   " give false, while
 * " a" gives true.
 */
package validation;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import validators.HeightValidator;

public final class NotBlankValidator implements HeightValidator {
  @Override
  public Object validate(Object str, Continuation continuation) {
    String value = (String)str;
    return !StringsKt.isBlank(value);
  }
}
