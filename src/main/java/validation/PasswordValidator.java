/*
 * Accepts a password that is not blank and has at least 8 characters.
 */
package validation;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import validators.PasswordLengthValidator;

public final class PasswordValidator implements PasswordLengthValidator {
  @Override
  public Object validate(Object str, Continuation continuation) {
    String value = (String)str;
    boolean valid;
    // The & does not short-circuit, so both checks run; e.g. "abc12345" passes, "abc" fails on
    // length, and eight spaces fail as blank.
    if (!StringsKt.isBlank(value) & value.length() >= 8) {
      valid = true;
    } else {
      valid = false;
    }
    return valid;
  }
}
