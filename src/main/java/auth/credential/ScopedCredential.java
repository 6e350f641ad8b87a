/*
 * A BaseCredential subtype built from a uid, a nickname and an ExtraGoldViewModel; the uid must be
 * non-empty.
 */
package auth.credential;

import androidx.annotation.NonNull;

public class ScopedCredential extends BaseCredential {
	public ScopedCredential(@NonNull String pUid, @NonNull String pNickName, @NonNull ExtraGoldViewModel pScope) {
		super(pUid, pNickName);
	}
}
