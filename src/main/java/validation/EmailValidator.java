/*
 * Checks that the whole string matches the Android email address pattern and returns the result at
 * once as a boxed Boolean.
 */
package validation;

import androidx.core.util.PatternsCompat;

import kotlin.coroutines.Continuation;

public final class EmailValidator implements validators.EmailValidator {
  @Override
  public Object validate(Object str, Continuation continuation) {
    String value = (String)str;
    return PatternsCompat.EMAIL_ADDRESS.matcher(value).matches();
  }
}
