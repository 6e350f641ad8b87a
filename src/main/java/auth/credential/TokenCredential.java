/*
 * A non-final BaseCredential subtype, extended by PendingCredential, that requires a non-empty
 * uid.
 */
package auth.credential;

import androidx.annotation.NonNull;

public class TokenCredential extends BaseCredential {

	public TokenCredential(@NonNull String pUid, @NonNull String pNickName) {
		super(pUid, pNickName);
	}
}
