package presentation.profile.coupons

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the signed-in user's active coupons into [UserCouponViewModel.activeCoupons]. */
fun UserCouponViewModel.loadActiveCoupons(): Job =
    viewModelScope.launch { ActiveCouponsLoader(this@loadActiveCoupons).load() }
