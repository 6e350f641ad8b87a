/*
 * A SafeParcelable type that exposes an optional PrizeListItem, which callers must allow to be
 * null.
 */
package auth.credential;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface UserInfoHolder extends SafeParcelable {
	@Nullable
	PrizeListItem getUserInfo();
}
