/*
 * A concrete credential that only forwards uid and nickname to BaseCredential's checks.
 */
package auth.credential;

public class DefaultCredential extends BaseCredential {


	public DefaultCredential(String pUid, String pNickname) {
		super(pUid, pNickname);
	}
}
