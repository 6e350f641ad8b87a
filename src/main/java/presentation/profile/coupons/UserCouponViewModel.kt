/*
 * Keeps the coupon list in a MutableLiveData that loaders write, and exposes the same object
 * read-only as activeCouponsLiveData. The repository is injected lazily through Koin on first use.
 */
package presentation.profile.coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prize.CouponRepository
import com.nordatro.domain.prize.entities.Coupon
import com.nordatro.domain.prize.entities.Prize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The user's active coupons, each with its prize (ActiveCouponsLoader fills it). */
class UserCouponViewModel : ViewModel(), KoinComponent {

    internal val repository: Lazy<CouponRepository> = inject()

    val activeCoupons = MutableLiveData<List<Pair<Coupon, Prize>>>()

    @JvmField
    val activeCouponsLiveData: LiveData<List<Pair<Coupon, Prize>>> = activeCoupons
}
