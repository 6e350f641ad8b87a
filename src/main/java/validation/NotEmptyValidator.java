/*
 * Returns true only when the string contains a non-whitespace character, so both "" and " " are
 * rejected.
 */
package validation;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import validators.TextValidator;

public final class NotEmptyValidator implements TextValidator {
  @Override
  public Object validate(Object str, Continuation continuation) {
    String value = (String)str;
    return !StringsKt.isBlank(value);
  }
}
