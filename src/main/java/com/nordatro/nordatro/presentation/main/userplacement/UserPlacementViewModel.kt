/*
 * Loads the user's placements through the injected GetPlacements use case and then the placement
 * FAQ from PlacementDataSource, and exposes both as Compose state. loadPlacements runs on
 * viewModelScope, sets loading before the work and clears it in finally, so loading returns to
 * false on success, failure or cancellation.
 */
package com.nordatro.nordatro.presentation.main.userplacement

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordatro.domain.user.entities.PlacementFAQ
import com.nordatro.domain.user.entities.PlacementUserData
import app.user.usecase.GetPlacements
import data.repository.PlacementDataSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserPlacementViewModel : ViewModel(), KoinComponent {

    private val placementListUseCase: GetPlacements by inject()

    private val faqUseCase: PlacementDataSource by inject()
    val loading = mutableStateOf(false)

    /** [loading] under the name the placement screen reads. */
    val isLoading get() = loading
    var placements by mutableStateOf<List<PlacementUserData>>(emptyList())
    var faq by mutableStateOf<PlacementFAQ?>(null)

    // The FAQ is fetched only once.
    private suspend fun loadFaq() {
        if (faq == null) {
            // A failed FAQ result throws here and is caught in loadPlacements, so faq stays null
            // and the next loadPlacements call tries again.
            faqUseCase.getPlacementFAQ().getOrThrow()
                .let {
                    faq = it
                }
        }
    }

    /** The FAQ, once loaded. */
    fun getPlacementFAQ(): PlacementFAQ? = faq

    fun loadPlacements(refresh: Boolean) = viewModelScope.launch {
        loading.value = true
        try {
            placementListUseCase.execute(refresh).getOrThrow().let {
                placements = it
                // The FAQ is requested only after the new list is stored, so a failing FAQ still
                // leaves the fresh placements in place.
                loadFaq()
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic Exception catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // A failed load keeps the data already shown.
        } finally {
            loading.value = false
        }
    }
}
