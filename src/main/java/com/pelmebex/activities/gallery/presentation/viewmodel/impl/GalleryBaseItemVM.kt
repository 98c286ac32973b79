/*
 * Backs one garment tile in a gallery list, turning an ExtendedGarment into bindable price, image,
 * name, favourite state and visibility values. An activator opens a continuous favourite
 * observation on start and closes it on stop, and every new observation first cancels the previous
 * one. Toggling favourite flips the flag at once, then adds or removes the garment, sends
 * analytics and shows a snackbar. Subclasses swap the garment through updateGarment or
 * refreshGetGarment, and both report the old and new garment to the ItemEditedListener.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.google.common.base.Preconditions
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.favourites.analytics.FavouriteAnalyticEventsFactory
import com.pelmebex.activities.favourites.navigation.FavouritesDestinationsFactory
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScope
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase
import com.pelmebex.activities.gallery.presentation.GarmentSelectedListener
import com.pelmebex.activities.gallery.presentation.util.ItemEditedListener
import com.pelmebex.activities.gallery.presentation.util.replacement
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryClothItemVM
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemParams
import com.pelmebex.activities.utils.imageUrlCorrectDensity
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ToggleFavoriteEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.analyticsMap
import com.pelmebex.core.domain.model.garment.copyWithColorSize
import com.pelmebex.core.domain.model.garment.getSingleSizeId
import com.pelmebex.core.domain.model.garment.toSingleLabel
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.util.FakeActivator
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

import rx.Subscription

import timber.log.Timber

/**
 * Subclasses implement onUpdateGarment and may override garment(), onStart and onStop.
 */
abstract class GalleryBaseItemVM(
    val context: Context,
    protected val tracker: MangoTracker,
    garment: ExtendedGarment,
    private val favouritesManager: FavouritesManager,
    private val fetchUpdateGarmentSizesUseCase: FetchUpdateGarmentSizesUseCase,
    private val settingsRepository: SettingsRepository,
    protected val targetDestinationHelper: TargetDestinationHelper,
    private val analyticsHelper: AnalyticsHelper,
) : GalleryClothItemVM {

    private var garment = Preconditions.checkNotNull(garment)
    private var mListener: GarmentSelectedListener? = null
    private var itemEditedListener: ItemEditedListener? = null

    /**
     * The two lambdas route activation to onStart and deactivation to onStop, which open and close
     * the favourite subscription.
     */
    override val activator: LiveData<String> = FakeActivator({ onStart() }, { onStop() })

    private var favCheckSubscription: Subscription? = null

    /**
     * Read once from the constructor garment, so a later updateGarment does not change this colour
     * or the image derived from it.
     */
    val color: FullGarmentColor = garment.selectedColor

    protected val sizeTextVisibility: Boolean = garment.numberOfSizes > 1
    /**
     * For example, three sizes give the plural text with quantity 3, while a single size gives
     * null and the size text stays hidden.
     */
    protected val numberOfSizesText: Simple.QuantityString? = if (sizeTextVisibility) {
        Simple.QuantityString(R.plurals.plp_home_sizes_text_withVariable, garment.numberOfSizes)
    } else {
        null
    }

    /**
     * Stays false until the favourite observation emits, and toggleFavourite sets it ahead of any
     * emission.
     */
    override val favourite = ObservableBoolean(false)
    override val price: ObservableField<GarmentPrice> = ObservableField(garment.findPrice())
    /**
     * Null when imageUrlCorrectDensity yields no URL for the main image or its fallback.
     */
    override val image: ObservableData<String>? =
        getFrontalUrlCorrectDensity(GarmentImage.getOrFallbackImage(color.mainImage).url)
    /**
     * An empty short description falls back to the full name, so "" shows garment.name instead.
     */
    override val name: String
        get() {
            val shortDescription = garment.shortDescription
            return if (shortDescription.isEmpty()) garment.name else shortDescription
        }
    override val brands: CharSequence
        get() = garment.labels.toSingleLabel().orEmpty()
    /**
     * Reports false when the settings repository has no blocking value.
     */
    override val isShopOnlineAvailable: Boolean
        get() = settingsRepository.blocking?.online ?: false

    /**
     * Seeded from the constructor garment and not reassigned by updateGarment or
     * refreshGetGarment.
     */
    override var selectedColorId: String = garment.selectedColorId
    override var selectedSizeId: Int = garment.selectedSizeId
    override val clothingId: String
        get() = garment.garmentId
    override val pricePerQuantity =
        ObservableData(garment.pricePerQuantity)

    /**
     * Colour id of the last successful refresh; starting as null makes the first refresh always
     * fetch.
     */
    private var lastRefreshedColorId: String? = null


    override fun onClickAddToBag(view: View) {
        // Do nothing in base
    }

    override fun performClick() {
        // Goes through garment(), so a subclass override decides which garment is reported as
        // selected.
        mListener?.onClothingSelected(garment())
    }

    override fun onClickColor(view: View) {
        // Do nothing in base
    }

    override fun onSelectColor(colorId: String) {
        // Do nothing in base
    }

    override fun sizeTagVisibility(): Int {
        val overlayLabel = garment().overlayLabel
        // The tag shows only when the overlay label is non-null and non-empty.
        return if (overlayLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun sizeTagText(): String? {
        return garment.overlayLabel
    }

    override fun hasColorSelection(): Boolean = false

    override fun extraCounterVisibility(): Int = View.GONE

    /**
     * The flag is flipped before the manager call, so the UI updates at once and the running
     * observation later sets the stored state.
     */
    override fun toggleFavourite(view: View) {
        favourite.set(!favourite.get())
        // Copies the garment with its selected colour and single size id, and keeps the current
        // garment when the copy returns null.
        val garmentForAdd: ExtendedGarment = this.garment.copyWithColorSize(
            this.garment.selectedColorId,
            this.garment.getSingleSizeId()
        ) ?: this.garment
        val destination: TargetDestination

        // Branches on the state just set: true means the tap added the item.
        if (favourite.get()) {
            favouritesManager.add(garmentForAdd)
            tracker.sendSafeSingleEvent {
                FavouriteAnalyticEventsFactory.onAddToFavourites(
                    GalleryAnalyticScope.listCategory(),
                    GalleryAnalyticScope.clothingRefLabelFromGarment(garment),
                    garmentForAdd,
                    tracker.analyticEnvironment
                )
            }

            val listTypeName: String = garment.analytics.getListName()
            val garmentAnalyticsList = garment.analyticsMap()
            analyticsHelper.push(ToggleFavoriteEvent(true, listTypeName, garmentAnalyticsList, garment.brandId))
            destination = createSnackBarDestination(
                R.string.favoritos_FavoriteItemAdded,
                R.string.favoritos_FavoriteItemAddedCta
            )
            // Haptic feedback is given only on add.
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        } else {
            // Removal passes the current garment itself, not the colour and size copy used for
            // adding.
            favouritesManager.remove(garment)
            tracker.sendSafeSingleEvent {
                FavouriteAnalyticEventsFactory.createRemoveFromFavouritesEvent(
                    GalleryAnalyticScope.listCategory(),
                    GalleryAnalyticScope.clothingRefLabelFromGarment(garment)
                ) {
                    // Attaches the look id of the garment's clothing reference to the remove
                    // event.
                    withLooksHitScope { setLookId(garment.clothingRef.lookId) }
                }
            }

            val listTypeName: String = garment.analytics.getListName()
            val garmentAnalyticsList = garment.analyticsMap()
            analyticsHelper.push(ToggleFavoriteEvent(false, listTypeName, garmentAnalyticsList, garment.brandId))
            destination = createSnackBarDestination(
                R.string.favoritos_FavoriteItemRemoved,
                R.string.favoritos_FavoriteItemAddedCta
            )
        }
        // Both branches assign destination, so the snackbar opens after either add or remove.
        view.getNavigator().navigateTo(destination)
    }

    override val nameVisibility: Int
        get() = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE

    override val brandsVisibility: Int
        get() = if (brands.isNullOrEmpty()) View.GONE else View.VISIBLE

    override val pricePerQuantityVisibility: Int
        get() = if (garment.pricePerQuantity.isNullOrEmpty()) View.GONE else View.VISIBLE

    protected open fun onStart() {
        // Starts watching the favourite state of whatever garment() returns when the tile becomes
        // active.
        checkFavouriteStatus(garment())
    }

    protected open fun onStop() {
        endFavCheckSubscription()
    }

    protected open fun garment(): ExtendedGarment {
        return garment
    }

    /**
     * The field is replaced before price, price-per-quantity, the listener and the favourite check
     * run, so each of them sees the new garment.
     */
    protected open fun updateGarment(garment: ExtendedGarment) {
        val oldGarment: ExtendedGarment? = this.garment
        this.garment = garment
        price.set(garment.findPrice())
        pricePerQuantity.set(garment.pricePerQuantity)
        // The old value comes from a non-null field, so the !! cannot throw here.
        itemEditedListener?.onItemUpdate(replacement(oldGarment!!, garment()))
        // Observes the new garment, cancelling the observation of the old one.
        checkFavouriteStatus(garment())
        onUpdateGarment()
    }

    protected abstract fun onUpdateGarment()

    /**
     * Wraps the density-adjusted URL in ObservableData, or returns null when no URL is produced.
     */
    private fun getFrontalUrlCorrectDensity(urlFrontal: String?): ObservableData<String>? {
        val imageUrlCorrectDensity: String? =
            imageUrlCorrectDensity(urlFrontal, context)
        if (imageUrlCorrectDensity != null) {
            return ObservableData(imageUrlCorrectDensity)
        }
        return null
    }

    /**
     * Refresh the size availability and get the garment
     */
    protected fun refreshGetGarment(): Single<ExtendedGarment> =
        (if (lastRefreshedColorId == garment.selectedColorId) {
            // Same colour as the last refresh: the cached garment is returned without a fetch.
            Single.just(garment)
        } else {
            rxSingle {
                val result = fetchUpdateGarmentSizesUseCase(garment)
                // A failure is logged and the current garment is emitted instead, so the Single
                // still succeeds.
                result.exceptionOrNull()?.let { Timber.e(it, "Error fetchingUpdateGarmentSizesUseCase") }
                result.getOrNull() ?: garment
            }})
            .doOnSuccess { newGarment ->
                lastRefreshedColorId = newGarment.selectedColorId
                // Replaces the garment and notifies the listener, but unlike updateGarment does
                // not refresh price or favourite state.
                val oldGarment = garment
                garment = newGarment
                itemEditedListener?.onItemUpdate(replacement(oldGarment, garment))
            }

    /**
     * Sets both listeners in one call; a later call replaces both, including with null values from
     * params.
     */
    open fun setGalleryItemParams(params: GalleryItemParams) {
        mListener = params.listener
        itemEditedListener = params.itemEditedListener
    }

    fun setGarmentSelectedListener(listener: GarmentSelectedListener) {
        mListener = listener
    }

    fun setItemEditedListener(listener: ItemEditedListener) {
        itemEditedListener = listener
    }

    /**
     * Cancelling first keeps at most one favourite subscription active at a time.
     */
    fun checkFavouriteStatus(garment: ExtendedGarment) {
        endFavCheckSubscription()
        favCheckSubscription = favouritesManager.continuousObservation(garment)
            .subscribe({ isFav -> favourite.set(isFav) }, { Timber.e(it, "Error checking favourite state") })
    }

    private fun endFavCheckSubscription() {
        // Clearing the field after unsubscribing makes repeated stop calls do nothing.
        favCheckSubscription?.let {
            it.unsubscribe()
            favCheckSubscription = null
        }
    }

    /**
     * The snackbar action leads to the favourites destination built from targetDestinationHelper,
     * and the null third argument is passed as given.
     */
    private fun createSnackBarDestination(messageId: Int, buttonLabelId: Int): SnackbarDestination {
        return SnackbarDestination(
            messageId, buttonLabelId, null,
            with(FavouritesDestinationsFactory) { targetDestinationHelper.createFavouritesDestination() }
        )
    }
}
