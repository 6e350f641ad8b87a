/*
 * Base for the credential types here: it passes the nickname to MessageBase and rejects a null or
 * empty uid.
 */
package auth.credential;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import common.MessageBase;

public class BaseCredential extends MessageBase {

	/**
	 * 里面有检查
	 */
	public BaseCredential(@NonNull String pUid, @NonNull String pNickname) {
		super(pNickname);
		Preconditions.checkNotEmpty(pUid);
	}
}
