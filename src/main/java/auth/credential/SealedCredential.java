/*
 * A final BaseCredential subtype whose construction fails when the uid is null or empty.
 */
package auth.credential;

import androidx.annotation.NonNull;

public final class SealedCredential extends BaseCredential {
	public SealedCredential(@NonNull String pUid, @NonNull String pNickName) {
		super(pUid, pNickName);
	}
}
