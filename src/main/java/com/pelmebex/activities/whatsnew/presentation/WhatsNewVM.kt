/*
 * Loads the What's New video URL when the view model is created and reports Discover and Skip
 * clicks to analytics. videoUrl is Compose state kept in SavedStateHandle. It reads as an empty
 * string until the use case returns and can only be set inside this class.
 */
package com.pelmebex.activities.whatsnew.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.pelmebex.activities.whatsnew.domain.analytic.WhatsNewAnalytic
import com.pelmebex.activities.whatsnew.domain.usecases.GetWhatsNewUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class WhatsNewVM @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val analytic: WhatsNewAnalytic,
	private val getWhatsNewUrlUseCase: GetWhatsNewUrlUseCase,
) : ViewModel() {

	var videoUrl: String by savedStateHandle.saveable { mutableStateOf("") }
		private set

	init {
		// Runs on every creation, including after state restoration, so a restored URL is replaced
		// once the use case completes.
		fetchVideoUrl()
	}

	private fun fetchVideoUrl() =
		viewModelScope.launch {
			videoUrl = getWhatsNewUrlUseCase()
		}

	fun clickOnDiscover() =
		analytic.onDiscoverButtonClicked()

	fun clickOnSkip() =
		analytic.onSkipButtonClicked()
}
