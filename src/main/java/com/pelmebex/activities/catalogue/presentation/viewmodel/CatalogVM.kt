/*
 * Loads one catalogue for display. It resolves the configured catalogue ID to a URI, fetches the
 * catalogue header and clothing models from that URI, and passes them to a list adapter. Progress
 * shows through loading, and a title event is pushed once the header result arrives. An empty or
 * failed result puts the RecoverableErrorVM into an error state tagged with a request code. When
 * recovery is requested with that code, the delegate runs getData again, so the first load and
 * every retry take the same path.
 */
package com.pelmebex.activities.catalogue.presentation.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.catalogue.CatalogConfig
import com.pelmebex.activities.catalogue.analytic.CatalogAnalytics
import com.pelmebex.activities.catalogue.domain.CatalogueError
import com.pelmebex.activities.catalogue.domain.IllegalCatalogueID
import com.pelmebex.activities.catalogue.domain.UnableToComputeCatalogueUri
import com.pelmebex.activities.catalogue.domain.usecase.GetCatalogUriUseCase
import com.pelmebex.activities.catalogue.domain.usecase.GetCatalogUseCase
import com.pelmebex.activities.catalogue.presentation.ClothingCatalogAdapter
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase.Companion.asRxSingle
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.presentation.binding.vm.RecoverableErrorVM
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.CoroutineScopeViewModel
import com.pelmebex.core.presentation.formatter.TextFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class CatalogVM(
    context: Context,
    private val config: CatalogConfig,
    private val catalogUseCase: GetCatalogUseCase,
    galleryService: GalleryService,
    catalogAnalytics: CatalogAnalytics,
    shopManager: ShopManager,
    targetDestinationHelper: TargetDestinationHelper,
    private val catalogUriUseCase: GetCatalogUriUseCase,
    textFormatter: TextFormatter
) : CoroutineScopeViewModel(), EventManager by standardEventManager() {

    companion object {
        /**
         * The error state and the recovery delegate must use this same value, or a retry from the
         * error view is not handled here.
         */
        private const val REQUEST_CODE_CATALOGUE_ERROR = 500
    }

    val catalogAdapter = ClothingCatalogAdapter(
        context,
        catalogAnalytics,
        galleryService,
        shopManager,
        targetDestinationHelper,
        textFormatter
    )

    val recoverableErrorVM = RecoverableErrorVM()
    val hasError = recoverableErrorVM.hasError

    /**
     * Starts true so the view shows progress before the load launched in init has set it.
     */
    val loading = ObservableBoolean(true)
    val catalogueDataLoadedEvent by event<OnCatalogueDataLoaded>()

    // Reloads the catalogue when recovering from the catalogue error state
    private val recoveryDelegate: (Int) -> Boolean = { requestedCode ->
        when (requestedCode) {
            // Returns true only for this screen's code, which marks the recovery as handled; any
            // other code returns false.
            REQUEST_CODE_CATALOGUE_ERROR -> {
                // The delegate itself cannot suspend, so the reload is launched in the view
                // model's coroutine scope.
                launch { getData() }
                true
            }
            else -> false
        }
    }

    init {
        // The delegate is registered before the first load, so a failure in that first load can
        // already be retried.
        recoverableErrorVM.setRecoveryDelegate(recoveryDelegate)

        launch { getData() }
    }

    private fun sendDataLoadedEvent(title: String?) {
        // The fallback order is header title, then the config default, then "". For example, a
        // null title with no default gives an empty title.
        val viewPagerTitle = title ?: config.defaultCatalogTitle ?: ""
        pushEvent(OnCatalogueDataLoaded(viewPagerTitle))
    }

    private suspend fun getData() {
        try {
            loading.set(true)
            catalogUriUseCase.execute(GetCatalogUriUseCase.Params(config.catalogId)) { result ->
                when (result) {
                    is Either.Left -> {
                        // The cast expects a CatalogueError target, and the two branches below
                        // cover it with no else branch.
                        val error = result.a.target as CatalogueError
                        val errorMsg = when (error) {
                            is IllegalCatalogueID -> "The given catalogue ID is not valid: ${error.id}"
                            is UnableToComputeCatalogueUri -> "Failed to resolve catalogue uri: ${error.msg}"
                        }

                        // A failed resolution becomes an exception, which the catch below logs and
                        // turns into the recoverable error state.
                        throw RuntimeException(errorMsg)
                    }
                    is Either.Right -> {
                        val uri = result.b.catalogueUri.toString()
                        // The URL is set before the fetch, so the adapter keeps it even if the
                        // fetch then fails.
                        catalogAdapter.setCatalogUrl(uri)

                        // The Rx-style use case is bridged into this suspend function, and await
                        // suspends until the Single emits or fails.
                        val response = catalogUseCase.asRxSingle(GetCatalogUseCase.Params(uri)).await()
                        // A missing model list is treated as empty, which leads to the error state
                        // further down.
                        val clothingCatalogModels = response.second ?: emptyList()

                        response.first?.let {
                            if(it.analyticLabel.isNotBlank()) catalogAdapter.setAnalyticLabel(it.analyticLabel)
                            // A blank title is turned into null so the config default is used
                            // instead.
                            sendDataLoadedEvent(it.title.takeIf { text -> text.isNotBlank() })
                        } ?: run {
                            // With no header, the event is still sent with the default title.
                            sendDataLoadedEvent(null)
                        }
                        // The title event has already gone out at this point, so the title can
                        // appear alongside the error state when the list is empty.
                        if (clothingCatalogModels.isNotEmpty()) {
                            // The error state is cleared before the data is shown, so a successful
                            // retry hides the error view.
                            recoverableErrorVM.finishedRecovery()

                            catalogAdapter.setCatalogModels(clothingCatalogModels)
                            catalogAdapter.notifyDataSetChanged()
                        } else recoverableErrorVM.setErrorState(REQUEST_CODE_CATALOGUE_ERROR)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            recoverableErrorVM.setErrorState(REQUEST_CODE_CATALOGUE_ERROR)
        } finally {
            // Clears loading on every exit from the load, whether it succeeds or is caught.
            loading.set(false)
        }
    }
}
