/*
 * A final credential that forwards uid and nickname unchanged to BaseCredential.
 */
package auth.credential;

public final class SimpleCredential extends BaseCredential {
	public SimpleCredential(String pUid, String pNickname) {
		super(pUid, pNickname);
	}
}
