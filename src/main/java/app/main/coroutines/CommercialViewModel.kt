/*
 * Holds the commercial screen's state in LiveData fields and a loading flag, and fills them from
 * coroutines in viewModelScope using four use cases resolved lazily from Koin. Loading placements
 * sets the user placements first, and on success it starts a separate coroutine that derives the
 * group placements from them. The company list loader writes into this view model's fields, while
 * the login helper only reports a Boolean through a callback. Each public loader returns its Job,
 * so callers can cancel or join it.
 */
package app.main.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.placement.CommercialLoginUseCase
import app.placement.CommercialPlacementsUseCase
import app.placement.GetCommercialList
import app.placement.GetGroupsPlacements
import app.presentation.commercialcode.SubmitResultCallback
import com.nordatro.domain.commercial.entities.CommercialEntity
import com.nordatro.domain.commercial.entities.CommercialGroupEntity
import com.nordatro.domain.commercial.entities.CommercialUserEntity
import com.nordatro.domain.user.entities.NordatroUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

class CommercialViewModel:ViewModel(), KoinComponent {

  /**
   * SYNCHRONIZED lazy resolves each use case from Koin once, on first use, even if several
   * coroutines reach it at the same moment.
   */
  internal val loginService: CommercialLoginUseCase by lazy(mode = SYNCHRONIZED) { get() }

  internal val commercialListService: GetCommercialList by lazy(mode = SYNCHRONIZED) { get() }

  internal val placementService: CommercialPlacementsUseCase by lazy(mode = SYNCHRONIZED) { get() }

  internal val groupService: GetGroupsPlacements by lazy(mode = SYNCHRONIZED) { get() }


  val commercialList = MutableLiveData<List<CommercialEntity>>()

  @JvmField
  val userPlacements = MutableLiveData<List<CommercialUserEntity>>()

  val groupPlacements = MutableLiveData<List<CommercialGroupEntity>>()

  val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

  fun getCommercialPlacements(id: String, refresh: Boolean): Job =
    viewModelScope.launch {
      // This child coroutine belongs to the returned Job, so cancelling that Job also cancels this
      // placement load.
      launch {
        isLoading.value = true

        val placements = placementService.execute(id, refresh)
        // userPlacements must be set before the group load starts, because GroupPlacementsLoader
        // returns early when it is null or empty.
        placements.onSuccess { placements ->
          userPlacements.value = placements

          // This is launched on viewModelScope rather than as a child, so isLoading turns false
          // without waiting for the groups, and cancelling the returned Job does not stop the
          // group load.
          viewModelScope.launch {
            GroupPlacementsLoader(this@CommercialViewModel, id, refresh).load()
          }

          isLoading.value = false
        }

        // On failure the list is replaced by an empty one so observers drop stale placements; no
        // group load is started.
        placements.onFailure {
          isLoading.value = false
          userPlacements.value = emptyList()
        }
      }
    }

  /** Loads the list of companies into [commercialList] (an empty list on failure). */
  fun loadCommercialList(refresh: Boolean): Job =
    viewModelScope.launch { CommercialListLoader(this@CommercialViewModel, refresh).load() }

  /** Reloads the placements of the commercial user's company. */
  fun refresh(commercialUser: CommercialUserEntity?) {
    // A null user does nothing; otherwise the company's placements are reloaded with refresh set
    // to true.
    if (commercialUser != null) getCommercialPlacements(commercialUser.companyID, true)
  }

  /** Joins [user] to the company [companyDocId] with its [code]; [callback] hears whether it worked. */
  fun tryLogin(companyDocId: String, code: String, user: NordatroUser, callback: SubmitResultCallback): Job =
    viewModelScope.launch {
      // The company id and code go into the positions TryLoginCoroutine calls email and password,
      // and its Boolean result is forwarded to callback.
      TryLoginCoroutine(this@CommercialViewModel, companyDocId, code, user) { callback.onCommercialSubmitResult(it) }.run()
    }

}
