/*
 * A list-item view model that exposes a garment preview's fields for binding and, on click,
 * fetches the full product info and opens the garment detail screen. performClick starts the fetch
 * in GlobalScope, guarded by the shared isItemClickable flag, which is cleared before the request
 * and set again in the result callback. On success, navigateToDetail sends the subclass's click
 * analytic and then navigates.
 */
package com.pelmebex.activities.core.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.domain.model.garment.ExtendedGarment
import com.pelmebex.activities.core.domain.model.garment.GarmentPreview
import com.pelmebex.activities.core.domain.model.garment.GarmentPrice
import com.pelmebex.activities.core.domain.model.garment.toSingleLabel
import com.pelmebex.activities.core.navigator.MangoNavigator
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.navigator.getNavigator
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class SimpleGarmentItemVM(
    private val item: GarmentPreview,
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
) : TypeMarker, EventManager by standardEventManager() {

    val title = item.name
    val price: GarmentPrice = item.price
    /**
     * Null when the preview has no labels; otherwise all labels are merged into one value by
     * toSingleLabel.
     */
    val marcas = if (item.labels.isNotEmpty()) item.labels.toSingleLabel() else null
    val image = item.imageUrl
    val reference: ClothingRef = item.clothingRef
    val overlayLabel: String? = item.overlayLabel
    /**
     * The overlay is shown only when overlayLabel has text; both null and empty give GONE.
     */
    val overlayLabelVisibility: Int =
        if (!overlayLabel.isNullOrEmpty()) View.VISIBLE else View.GONE

    open fun performClick(view: View) {
        // Ignore further clicks until the product info request has finished
        if(isItemClickable){
            isItemClickable = false
            GlobalScope.launch {
                getProductInfoUseCase.execute(GetProductInfoUseCase.Params(item.clothingRef)) { res ->
                    when (res) {
                        is Either.Left -> Timber.d("Failed to obtain user info")
                        is Either.Right -> view.getNavigator().navigateToDetail(res.b.detailGarment)
                    }
                    // This runs after both Left and Right, so a failed request only logs and then
                    // accepts clicks again.
                    isItemClickable = true
                }
            }
        }
    }


    /**
     * Declared as an extension so it can be called on the navigator found from the clicked view.
     * The analytic is sent before navigating, and the destination is built from a one-garment
     * reference list.
     */
    internal fun MangoNavigator.navigateToDetail(detailGarment: ExtendedGarment) {
        sendClickAnalytic(detailGarment.clothingRef, detailGarment.analytics)
        navigateTo(
            destinationsToProduct {
                targetDestinationHelper.createOpenGarmentDetailDestination(
                    ClothingReferences.fromGarments(listOf(detailGarment))
                )
            }
        )
    }

    /**
     * Subclasses choose how to report the click, using the fetched garment's reference and
     * analytics data.
     */
    abstract fun sendClickAnalytic(clothingRef: ClothingRef, eventData: GarmentAnalytic)

    /**
     * The item type is the layout resource id, so every subclass renders with the same layout.
     */
    override fun getItemType() = R.layout.simple_garment_item

    data class ItemClickedEvent(val item: GarmentPreview, val view: View? = null)

    /**
     * Starts true so the first click is accepted; read and written by performClick and its
     * callback.
     */
    private var isItemClickable = true

    val onClickedEvent: Observable<out ItemClickedEvent> by event()

}
