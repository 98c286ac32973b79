/*
 * Adds a previewed garment to the shopping bag from a search screen, reporting each outcome as a
 * snackbar through the navigator of the passed view. addProductToCart loads full product info
 * first. When the new bag feature is on, it goes straight to size selection; otherwise it checks
 * bag limits first. The size result then leads to the size guide, the notify-me flow or the actual
 * add. An atomic flag blocks further taps from starting another flow until one flow has ended.
 * Analytics events carry a fixed category and a fixed label.
 */
package com.pelmebex.activities.search.base.presentation

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.createSnackbar
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeFeedbackProcessor
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeResult
import com.pelmebex.activities.client.notifyme.presentation.createSnackbarDestination
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.inspiration.product.analytic.wrapProcessorWithVioletaAnalytic
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.inspiration.product.navigation.garmentSizeToSheetSize
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.appendAnalyticFromGarment
import com.pelmebex.core.domain.model.garment.appendAnalyticFromPreview
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.findMatching
import com.pelmebex.core.domain.model.garment.getSingleSizeId
import com.pelmebex.core.domain.model.garment.isSingleSizeGarment
import com.pelmebex.core.domain.model.garment.isSingleSized
import com.pelmebex.core.domain.model.garment.searchSelfSize
import com.pelmebex.core.domain.model.garment.targetReference
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.garmentDefaultSizeSelectorOptions
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.SelectSizeResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.processors.selectSizeProcessor
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Every entry point takes a nullable View. Whenever that view or its navigator is null, the
 * navigation steps are skipped, and so are the dialogs the flow would have waited for.
 */
class AddToCartVM @Inject constructor(
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val checkBagLimitsUseCase: CheckBagLimitsUseCase,
    private val addItemToBagUseCase: AddItemToBagUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val bagAnalytics: BagAnalytics,
    featureSwitch: FeatureSwitch,
    private val shoppingBagRepository: ShoppingBagRepository
) : ViewModel() {

    /**
     * Category for the size-selector, size-guide, notify-me and dismiss events.
     */
    private val constantCategory = AnalyticSourceFactories.constantCategory("tabsearch")
    /**
     * Only its eventLabel goes to the selector-shown and add-to-cart events, while openSizeGuide
     * receives the whole label.
     */
    private val locationConstantLabel = AnalyticSourceFactories.constantLabel("cross-selling:recommended")
    /**
     * True while an add flow is running. It is reset only in the two product-info handlers.
     */
    private val preventAddToBagAction = AtomicBoolean(false)
    /**
     * Read once when the view model is built, so every flow of this instance takes the same
     * branch.
     */
    private val isNewShoppingBagEnabled = featureSwitch.isNewShoppingBagEnabled()

    fun addProductToCart(view: View?, garment: GarmentPreview) {
        // Only a caller that flips the flag from false to true starts a flow. Taps made in the
        // meantime are dropped without any feedback.
        if (preventAddToBagAction.compareAndSet(false, true)) {
            viewModelScope.launch {
                // The fetched garment gets the preview's analytics appended before it continues.
                // On failure it is replaced by the error snackbar.
                getProductInfoUseCase(garment.clothingRef)
                    .onSuccess { onGetProductInfoSuccess(view, it.appendAnalyticFromPreview(garment)) }
                    .onFailure { onGetProductInfoError(view) }
            }
        }
    }

    private suspend fun onGetProductInfoSuccess(view: View?, extendedGarment: ExtendedGarment) {
        if (isNewShoppingBagEnabled) {
            displaySizeSelector(view, extendedGarment)
        } else {
            performAddtoBag(view, extendedGarment)
        }
        // Both branches suspend until the dialogs and the add have finished, so the flag stays set
        // through the whole user interaction.
        preventAddToBagAction.set(false)
    }

    private fun onGetProductInfoError(view: View?) {
        // The flag is cleared before navigating, so a retry is possible even when no view is
        // available to show the message.
        Timber.e("Error getting product info")
        preventAddToBagAction.set(false)

        val destination = destinationsToDialog {
            createSnackbarDestination(
                message = R.string.favoritos_favorites_addShoppingBag,
                viewId = R.id.frame_layout,
                duration = SnackbarDestination.Duration.LONG
            )
        }

        view?.getNavigator()?.navigateTo(destination)
    }

    /**
     * Old bag path: limits are checked before a size is asked for. Any exception is logged and an
     * error snackbar is shown.
     */
    private suspend fun performAddtoBag(view: View?, garment: ExtendedGarment) {
        try {
            // Pre-insert check of the bag limits for this garment. The Rx result is awaited
            // without blocking the coroutine.
            val checkBagLimitsResults = checkBagLimitsUseCase.execute(CheckBagLimitsUseCase.Params.PreInsertCheck(garment)).await()

            val checkLimitError = checkBagLimitsResults.bagLimitError
            // A null error means the garment fits within the bag limits, and only then is a size
            // asked for.
            if (checkLimitError == null) {
                displaySizeSelector(view, garment)
            } else {
                val navigator = view?.getNavigator()

                if (navigator != null) {
                    // The limit error builds its own snackbar, and the flow ends without a size
                    // sheet.
                    navigator.navigateTo(checkLimitError.createSnackbar())
                }
            }
        } catch (cause: Throwable) {
            // Rethrown so that cancelling viewModelScope is not reported to the user as a failed
            // add.
            if (cause is CancellationException) throw cause
            Timber.e(cause, "Error happened while adding to bag")
            view?.getNavigator()?.navigateTo(destinationsToDialog {
                DialogDestinationFactory.createSnackbarDestination(message = R.string.snackbar_addToBag_error_text_9, snackbarIcon = SnackbarIcon.Exclamation)
            })
        }
    }

    private suspend fun displaySizeSelector(view: View?, garment: ExtendedGarment) {
        val selectedColor = garment.selectedColor
        val sizeSelectSizeResult =
            if (selectedColor.isSingleSized) {
                // requireNotNull throws IllegalArgumentException if the single size id has no
                // matching self size.
                val selfSize = requireNotNull(selectedColor.searchSelfSize(selectedColor.getSingleSizeId())) {
                    "We've just checked that it's true, being null is a problem elsewhere"
                }

                if (selfSize.hasStock) {
                    // An in-stock single size is taken as chosen, and no sheet is shown.
                    SelectSizeResult.Selected(garmentSizeToSheetSize(selfSize, garment.garmentId))
                } else {
                    val destination = destinationsToDialog {
                        createYesNoAlertDestination(
                            messageId = R.string.notifyMe_previous_oneSize_modal_bodycopy,
                            yesButtonText = R.string.wear_notifyMeButton,
                            noButtonText = R.string.common_cancel
                        )
                    }

                    // A missing view or navigator gives null here, which falls into the else
                    // branch and cancels.
                    val result = view?.getNavigator()?.awaitNavigationResult<DialogResult>(destination, dialogResponseProcessor())
                    when (result) {
                        // Accepting yields a Selected result with a size that has no stock.
                        // processSizeSelectionResult then sends it to notify-me, not to the bag.
                        DialogResult.Accepted -> SelectSizeResult.Selected(garmentSizeToSheetSize(selfSize, garment.garmentId))
                        else -> {
                            Timber.i("User declined to open Notify me on the stockless single sized item: ${garment.clothingRef}")

                            SelectSizeResult.Canceled
                        }
                    }
                }
            } else {
                val destination = destinationsToProduct {
                    createOpenSizesSelector { garmentDefaultSizeSelectorOptions(garment, selectedColor) }
                }

                // True if at least one size of the colour is in its last units. The value feeds
                // the selector-shown event.
                val hasLastPieces = garment.selectedColor.sizes.any { it.lastUnits }
                bagAnalytics.displaySizeSelector(hasLastPieces, locationConstantLabel.eventLabel, constantCategory)
                // Selection events are tracked by the wrapped processor. A null result, for
                // example when there is no navigator, counts as Canceled.
                view?.getNavigator()?.awaitNavigationResult(destination, wrapProcessorWithVioletaAnalytic(bagAnalytics.tracker, constantCategory, garment.analytics, selectSizeProcessor())) as SelectSizeResult?
                    ?: SelectSizeResult.Canceled
            }

        processSizeSelectionResult(view, garment, sizeSelectSizeResult)
    }

    private suspend fun processSizeSelectionResult(view: View?, garment: ExtendedGarment, sizeSelectSizeResult: SelectSizeResult) {

        // A dismissed sheet or a declined notify-me dialog only logs a dismiss event.
        if (sizeSelectSizeResult == SelectSizeResult.Canceled) {
            bagAnalytics.dismissSizeSelector(constantCategory)
            return
        }

        if (sizeSelectSizeResult == SelectSizeResult.SizeGuide) {
            bagAnalytics.openSizeGuide(garment, locationConstantLabel, constantCategory)
            val navigator = view?.getNavigator()

            navigator?.navigateTo(destinationsToProduct {
                // Opens the size guide for the garment's family and genre. The add flow ends
                // there, so the user must tap again afterwards.
                createOpenSizeGuideDestination(targetDestinationHelper, garment.familyId, garment.genre)
            })
            return
        }

        // Any other result kind is dropped without feedback.
        if (sizeSelectSizeResult !is SelectSizeResult.Selected) return

        // Maps the sheet size back to a size of the selected colour. The lambda only supplies the
        // message for the case where none matches.
        val sizeSelected = garment.selectedColor.sizes.findMatching(sizeSelectSizeResult.size) { "This should be impossible by feature design" }
        val clothingRef = sizeSelected.targetReference(garment.clothingRef)
        // Out-of-stock sizes go to notify-me under the reference built for that size.
        if (!sizeSelected.hasStock) {
            bagAnalytics.onClickNotifyMeFromFavs(clothingRef, constantCategory)
            navigateToNotifyMe(view, clothingRef, garment.isSingleSizeGarment(), garment.shortDescription, "favoritos")
        } else {
            // A related size points at another product, so its info is fetched again, and a failed
            // fetch reaches addToBag as null. A self size only copies the garment with the new
            // size id.
            when (sizeSelected) {
                is RelatedSize -> addToBag(view, getProductInfoUseCase(sizeSelected.targetReference(garment.clothingRef)).getOrNull())
                is SelfSize -> addToBag(view, garment.copyWithColorSize(sizeId = sizeSelected.id))
            }
        }
    }

    private suspend fun addToBag(view: View?, garment: ExtendedGarment?) {
        if (garment != null) {
            // The garment's own analytics are appended to itself, and that copy goes only to the
            // recommended-item event. The bag calls below use the plain garment.
            val garmentWithAnalytics = garment.appendAnalyticFromGarment(garment)
            bagAnalytics.onAddRecommendedItemToBagFromMyPurchases(garmentWithAnalytics)
            val hasLastPieces = garment.selectedColor.sizes.any { it.lastUnits }
            bagAnalytics.onAddItemToCart(hasLastPieces, locationConstantLabel.eventLabel)

            if (isNewShoppingBagEnabled) {
                // New bag path: the repository result decides between the success snackbar and the
                // error snackbar.
                val addItemSuccess = shoppingBagRepository.addItem(
                    productId = garment.garmentId,
                    sizeId = garment.selectedSizeId.toString(),
                    colorId = garment.selectedColorId,
                    lookId = garment.selectedColor.selectedLookId
                ).isSuccess

                val destination = if (addItemSuccess) {
                    DialogDestinationFactory.createSnackbarDestination(R.string.shoppingbag_lastadded)
                } else {
                    DialogDestinationFactory.createSnackbarDestination(message = R.string.snackbar_addToBag_error_text_9, snackbarIcon = SnackbarIcon.Exclamation)
                }

                view?.getNavigator()?.navigateTo(destinationsToDialog { destination })
            } else {
                // Old bag path: the last-added snackbar is shown once the use case call returns.
                addItemToBagUseCase(garment)

                view?.getNavigator()?.navigateTo(destinationsToDialog {
                    createSnackbarDestination(R.string.shoppingbag_lastadded)
                })
            }
        } else {
            // Reached when a related size's product info could not be loaded. It shows an
            // info-level long snackbar with the same message as a failed product-info load.
            view?.getNavigator()?.navigateTo(destinationsToDialog {
                createSnackbarDestination(
                    message = R.string.favoritos_favorites_addShoppingBag,
                    messageLevel = SnackbarDestination.MessageLevel.INFO,
                    duration = SnackbarDestination.Duration.LONG
                )
            })
        }
    }

    private suspend fun navigateToNotifyMe(view: View?, clothingRef: ClothingRef, isSingleSize: Boolean, description: String, analyticCategory: String = "mis-compras") {
        val destination = destinationsToProduct {
            // requireNotNull throws IllegalArgumentException if the reference carries no size id.
            createNotifyMeDestination(clothingRef.reference, description, clothingRef.colorId, requireNotNull(clothingRef.sizeId), isSingleSize)
        }

        // Destinations that return no result are opened and then left, with no confirmation shown.
        if (!destination.requiresResult()) {
            view?.getNavigator()?.navigateTo(destination)
            return
        }

        // The safe-call chain can only equal true when view was non-null, which is why view is
        // used directly on the next line. The confirmation snackbar is shown only when the
        // processor reports true.
        if (view?.getNavigator()?.awaitNavigationResult(destination, NotifyMeFeedbackProcessor()) == true) {
            view.getNavigator()?.navigateTo(DialogDestinationFactory.createSnackbarDestination(message = R.string.notifyMe_modal_feedback_title))
        }
    }
}
