/*
 * Implements the suspend function type, so Java can pass an instance wherever a suspend block over
 * CoroutineScope is expected. Each invoke builds a fresh ActiveCouponsLoader for the view model
 * and waits for its load to finish.
 */
package usercoupons

import kotlinx.coroutines.CoroutineScope
import presentation.profile.coupons.ActiveCouponsLoader
import presentation.profile.coupons.UserCouponViewModel
import kotlin.coroutines.Continuation

/**
 * The coupons screen's load as a coroutine block, launched from Java in the view model's scope:
 * ActiveCouponsLoader posts the signed-in user's coupons with their prizes.
 */
class LoadUserCoupons(
    private val viewModel: UserCouponViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ActiveCouponsLoader(viewModel).load()
    }
}
