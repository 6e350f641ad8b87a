package auth.credential;

import androidx.annotation.NonNull;

/**
 * Interface for a class that provides a provider ID value.
 */
public interface ProviderIdHolder {
	/**
	 * Gets a provider ID.
	 */
	@NonNull
	String getProviderId();
}
