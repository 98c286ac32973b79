/*
 * Holds the data-binding state of the garment detail screen as observable fields, with no methods
 * or logic of its own. Each field keeps its starting value until other code sets it. Error
 * placeholder and lockable update behavior come from delegated default implementations. The
 * explicit overrides of errorVisibility, zoomState and zoomIn win over any delegated member with
 * the same name.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.pelmebex.activities.R
import com.pelmebex.activities.common.error.CommonErrorPlaceHolderViewState
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.detail.presentation.bindingadapter.PhotoViewBindingAdapter
import com.pelmebex.activities.detail.presentation.bindingadapter.ZoomStateVM
import com.pelmebex.activities.detail.presentation.view.BottomSheetLayout
import com.pelmebex.activities.detail.presentation.view.NLookToggleLayout
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.core.bindingadapter.ScrollOperation
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.domain.model.garment.GarmentColorSpecs
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.presentation.LockableUpdateViewState
import com.pelmebex.core.presentation.defaultLockableUpdateImplementation
import com.pelmebex.core.util.ObservableData

class DetailViewState :
    ErrorPlaceHolderViewState by CommonErrorPlaceHolderViewState(),
    LockableUpdateViewState by defaultLockableUpdateImplementation(),
    ZoomStateVM {

    //region Current gallery image
    val currentImage = ObservableInt()
    //endregion

    //region Data
    val garmentTitle = ObservableData<String>()
    val price = ObservableData<GarmentPrice>()
    /**
     * Paired with pricePerQuantityVisibility, which starts at View.GONE, so the per-quantity price
     * stays hidden until that visibility is changed.
     */
    val pricePerQuantity = ObservableData<String?>()
    val pricePerQuantityVisibility = ObservableInt(View.GONE)
    val marcas = ObservableData<String?>()
    val size = ObservableData<String?>()
    /**
     * Fixed resource strings like this one are plain vals rather than observables, so bindings get
     * no change notifications for them.
     */
    val filterSizeHint = Simple.ResourceString(R.string.search_filterSize)
    /**
     * Starts with the add-to-bag resource string, so the button has text before any other value is
     * set.
     */
    val bagButtonText = ObservableData<TextDefinition>(
        Simple.ResourceString(R.string.productlist_listadoProductoAnadir)
    )
    val description = ObservableData<String>()
    val measures = ObservableData<String>()
    val reference = ObservableData<ClothingRef>()
    val caresComposition = ObservableData<String>()
    /**
     * Starts as an empty list, so readers see an empty list rather than no value until care data
     * is set.
     */
    val cares = ObservableData(emptyList<GarmentColorSpecs.Care>())
    val importData = ObservableData<String>()
    val recyclability = ObservableData<String?>()
    val recyclabilityMaterials = ObservableData<String?>()
    /**
     * Both recyclability visibilities start at View.GONE, whether or not their texts are set.
     */
    val recyclabilityVisibility = ObservableInt(View.GONE)
    val recyclabilityMaterialsVisibility = ObservableInt(View.GONE)
    val designedInText = Simple.ResourceString(R.string.pdp_composition_design_title)
    val manufacturingHeader = Simple.ResourceString(R.string.pdp_composition_origin_title)
    val manufacturingHeaderVisibility = ObservableInt(View.GONE)
    val manufacturingText = ObservableData<String>()
    val manufacturingVisibility = ObservableInt(View.GONE)
    val fabricationText = ObservableData<TextDefinition>()
    val fabricationVisibility = ObservableInt(View.GONE)
    val caresMicrofibersText = ObservableData<String>()
    val caresMicrofibersVisibility = ObservableInt(View.GONE)
    /**
     * An ObservableField created without a value holds null, so the color and carousel lists read
     * as null rather than empty until they are set.
     */
    val colors = ObservableField<List<GarmentColor>>()
    val selectedColorId = ObservableData<String>()
    val completeLookGarments = ObservableField<List<CarouselItem>>()
    //endregion

    //region Visibilities
    val panelVisibility = ObservableInt()
    /**
     * The bottom sheet panel starts in SheetMode.Open.
     */
    val panelState = ObservableData<SheetMode>(SheetMode.Open)
    val panelScrollOperation = ObservableData<ScrollOperation>()
    val panelScrollDisable = ObservableBoolean(false)
    val technicalInfoVisibility = ObservableInt(View.GONE)
    /**
     * Nullable, and starts as null until a GarmentTechnology is set.
     */
    val technicalInfoDescription =
        ObservableData<GarmentTechnology?>(null)
    /**
     * Declared here, this override takes precedence over any errorVisibility the delegated error
     * placeholder state would supply.
     */
    override val errorVisibility = ObservableInt(View.GONE)
    val favouriteButtonText = ObservableData<TextDefinition>()
    val addToBagButtonVisibility = ObservableInt()
    val sizeSelectorVisibility = ObservableInt()
    val addToFavsButtonVisibility = ObservableInt()
    val favButtonVisibility = ObservableInt()
    val changeColorVisibility = ObservableInt()
    val favourite = ObservableBoolean()
    /**
     * controllerState starts true while controllerVisibility starts false.
     */
    val controllerState = ObservableBoolean(true)
    val controllerVisibility = ObservableBoolean(false)
    //endregion
    val detailLoading = ObservableInt()
    val shopTopMargin = ObservableInt(View.GONE)

    //region Complete Look
    val completeLookVisibility = ObservableInt()
    val completeLookProgressVisibility = ObservableInt()
    val completeLookErrorVisibility = ObservableInt()
    val completeLookListVisibility = ObservableInt()
    val toolbarAnimationClient = ObservableData<BottomSheetLayout.TransitionClient?>()
    //endregion

    //region Similar Items
    val similarGarments = ObservableField<List<CarouselItem>>()
    val similarItemsVisibility = ObservableInt()
    val similarItemsListVisibility = ObservableInt()
    val similarItemsProgressVisibility = ObservableInt()
    val similarItemsErrorVisibility = ObservableInt()
    //endregion

    //region Recommendations
    val recommendationsGarments = ObservableField<List<CarouselItem>>()
    val recommendationsItemsVisibility = ObservableInt()
    val recommendationsItemsListVisibility = ObservableInt()
    val recommendationsItemsProgressVisibility = ObservableInt()
    val recommendationsItemsErrorVisibility = ObservableInt()
    //endregion

    //region N
    val lookSelectorVisibility = ObservableInt(View.GONE)
    /**
     * Starts Collapsed, with selectedLook at index 0 and galleryItems empty, so the look toggle
     * and gallery have defined values before any data is set.
     */
    val lookVisualState = ObservableData<NLookToggleLayout.VisualState>(NLookToggleLayout.VisualState.Collapsed)
    val selectedLook =  ObservableInt(0)
    val galleryItems = ObservableData<List<DetailItem>>(emptyList())
    //endregion

    //region Zoom mode
    val closeZoomModeVisibility = ObservableInt(View.GONE)
    //endregion

    val marcasVisibility = ObservableInt()
    val checkStockInStoreButtonVisibility = ObservableInt()
    /**
     * These two implement ZoomStateVM; zoomIn starts true.
     */
    override val zoomState = ObservableData<PhotoViewBindingAdapter.ZoomState>()
    override val zoomIn = ObservableBoolean(true)
}
