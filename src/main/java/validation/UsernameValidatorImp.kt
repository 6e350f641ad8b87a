/*
 * Accepts a username only if its length check, a remote callable function and a regex all pass.
 */
package validation

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await
import java.util.regex.Pattern

class UsernameValidatorImp:UsernameValidator {

  override suspend fun check(username: String): Boolean {
    // Both checks always run; the remote check is not skipped on a bad length
    val isReasonable =  (username.length in 1..24) and checkUsernameInUse(username)
    if (isReasonable) {
      // This allows a lowercase letter followed by 5 to 18 lowercase letters or digits, 6 to 19
      // characters in total, which is narrower than the 1..24 length check.
      val pattern = Pattern.compile("^[a-z][a-z0-9]{5,18}")
      return pattern.matcher(username).matches()
    }
    return false
  }

  /**
   * Returns the callable's Boolean; a non-Boolean reply or any exception gives false, so the name
   * is rejected when the call fails.
   */
  suspend fun checkUsernameInUse(username: String): Boolean {
    return try {
      val data = hashMapOf("username" to username)
      val call = FirebaseFunctions.getInstance("us-central1")
        .getHttpsCallable("userNameUsable")
        .call(data)

      val result = call.await()
      (result.getData() as? Boolean) ?: false
    } catch(e: Exception) {
      false
    }
  }

}
