/*
 * A final TokenCredential subtype that passes uid and nickname up to BaseCredential, which rejects
 * an empty uid.
 */
package auth.credential;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PendingCredential extends TokenCredential {
	public PendingCredential(@NonNull String pUid, @NonNull String pNickName, @Nullable String pPendingToken) {
		super(pUid, pNickName);
	}
}
