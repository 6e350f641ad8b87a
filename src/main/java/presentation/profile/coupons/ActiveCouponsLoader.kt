/*
 * Loads the signed-in user's active coupons through the view model's repository into
 * activeCoupons, posting an empty list when the call fails.
 */
package presentation.profile.coupons

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class ActiveCouponsLoader(private val viewModel: UserCouponViewModel) {

    suspend fun load() {
        val currentUser = Firebase.auth.currentUser

        // With no signed-in user nothing is posted, so activeCoupons keeps its prior value.
        currentUser?.let { user ->
            val result = viewModel.repository.value.execute(user.uid)
            result.onSuccess { coupons -> viewModel.activeCoupons.postValue(coupons) }
            result.onFailure { viewModel.activeCoupons.postValue(emptyList()) }
        }
    }
}
