/*
 * Turns clothing references into carousel state. The download runs in the view model scope.
 * Success publishes Result, while any failure keeps the current state, which is Loading until a
 * first success.
 */
package com.pelmebex.activities.match.presentation.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.core.domain.model.garment.ClothingRef
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@HiltViewModel
class MatchGalleryCarouselVM @Inject constructor(
    private val galleryService: GalleryService,
    private var analytic: MatchAnalytic
) : ViewModel() {

    private val _state: MutableStateFlow<MatchGalleryCarouselState> =
        MutableStateFlow(MatchGalleryCarouselState.Loading)

    val state: StateFlow<MatchGalleryCarouselState> = _state.asStateFlow()

    /**
     * Each call starts its own download without cancelling earlier ones, so when calls overlap,
     * whichever finishes last sets the state.
     */
    fun setCarouselReferences(carouselRefs: List<ClothingRef>) {
        viewModelScope.launch {
            val result = try {
                galleryService.downloadGarmentsByReferences(carouselRefs).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            _state.value = MatchGalleryCarouselState.Result(result)
        }
    }

    fun carouselScrolled() {
        analytic.registerCarouselScrolled()
    }
}
