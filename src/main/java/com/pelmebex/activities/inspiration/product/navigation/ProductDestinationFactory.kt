/*
 * Builds navigation destinations for product screens: intent destinations for product detail,
 * stories, catalog, product list and size guides, and dialog-fragment destinations for notify-me,
 * consent and the bottom-sheet selectors. The size and colour selectors share a private chooser
 * that turns an OptionsBuilder block into fragment arguments, and the setSizes, setSelected and
 * setColors extensions convert garment sizes and colours into sheet items inside such blocks. Most
 * intent destinations get common options through applyCommonOptions before being wrapped.
 * JvmStatic, JvmName and JvmOverloads let Java callers reach most members as static methods.
 */
package com.pelmebex.activities.inspiration.product.navigation

import androidx.annotation.StringRes

import com.pelmebex.activities.R
import com.pelmebex.activities.catalog.presentation.CatalogActivity
import com.pelmebex.activities.client.help.ConsentBottomSheetDialogFragment
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeBottomSheetDialogFragment
import com.pelmebex.activities.client.notifyme.presentation.NotifyMeGarment
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.createProductDetailDestination
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.plp.presentation.ProductListActivity
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.activities.sheetselector.domain.model.ColorBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.ColorOptionsBuilder
import com.pelmebex.activities.sheetselector.domain.model.OptionsBuilder
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.SizeOptionsBuilder
import com.pelmebex.activities.sheetselector.presentation.BottomSheetDialogSelectorFragment
import com.pelmebex.activities.sizeguide.presentation.SizeGuideActivity
import com.pelmebex.activities.sizeguide.presentation.SizeGuideExtras
import com.pelmebex.core.domain.model.garment.DelayDeployInformationProvider
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem

@Suppress("DEPRECATION")
object ProductDestinationFactory {

    /**
     * The detail of the garment at [position] of [clothingReferences], opened on the product detail
     * screen under the list name [stringCode].
     */
    @JvmStatic
    fun createOpenGarmentDetailDestination(
        targetDestinationHelper: TargetDestinationHelper,
        clothingReferences: ClothingReferences,
        position: Int = 0,
        stringCode: String = "",
    ): IntentTargetDestination {
        // Throws IndexOutOfBoundsException when position is outside clothingRefs, including the
        // default 0 on an empty list.
        val ref = clothingReferences.clothingRefs[position]
        // A reference without a lookId uses Id.DEFAULT_LOOK.
        return targetDestinationHelper.createProductDetailDestination(
            BasicId(ref.reference, ref.colorId, ref.lookId ?: Id.DEFAULT_LOOK),
            stringCode,
        )
    }

    /**
     * Receiver form of the above, with the list name as [listName].
     */
    @JvmStatic
    @JvmName("createOpenGarmentDetailDestinationFrom")
    fun TargetDestinationHelper.createOpenGarmentDetailDestination(
        clothingReferences: ClothingReferences,
        position: Int = 0,
        listName: String = "",
    ): IntentTargetDestination = createOpenGarmentDetailDestination(this, clothingReferences, position, listName)

    /**
     * The stories screen of the campaign [label], showing its [images] in order.
     */
    @JvmStatic
    fun createStoriesDestination(
        targetDestinationHelper: TargetDestinationHelper,
        label: String,
        images: List<com.pelmebex.activities.gallery.presentation.viewmodel.impl.ImageItem>,
    ): IntentTargetDestination = IntentTargetDestination(
        com.pelmebex.activities.stories.presentation.StoriesActivity.getCallingIntent(targetDestinationHelper.appContext, label, images)
    )

    /**
     * Opens the catalog screen for catalogId, starting from modal mode None and applying the
     * caller's overrides on top.
     */
    @JvmStatic
    fun TargetDestinationHelper.createCatalogDestination(
        catalogId: String,
        isInspirational: Boolean = false,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        // The merged options are used both for applyCommonOptions on the intent and for the
        // destination's modal mode, so the two stay consistent.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None)
            .applyOverrides(overrides)
        val intent = CatalogActivity.getCallingIntent(appContext, catalogId, isInspirational)
        return IntentTargetDestination(
            intent.applyCommonOptions(options),
            modalMode = options.modalMode
        )
    }

    /**
     * Opens the product list of basicIds under listId. The title resource is resolved to a string
     * here with the app context, so the list screen receives text rather than a resource id. Modal
     * mode is fixed to None, and no common options are applied.
     */
    @JvmStatic
    fun TargetDestinationHelper.createProductListDestination(
        basicIds: List<Id>,
        listId: String,
        @StringRes titleResId: Int = R.string.plp_editorial_title
    ): IntentTargetDestination {
        return IntentTargetDestination(
            ProductListActivity.getCallingIntent(
                appContext,
                basicIds,
                appContext.getString(titleResId),
                listId
            ),
            modalMode = IntentTargetDestination.ModalMode.None
        )
    }

    /**
     * Sizes guide for the legacy size selector.
     */
    @Deprecated("Only for use with the legacy size selector")
    @JvmStatic
    suspend fun TargetDestinationHelper.createOpenSizesGuideDestination(
        familyId: String,
        genderId: String,
    ): TargetDestination = IntentTargetDestination(
        WebviewGenesisActivity.getCallingIntent(
            appContext,
            webViewURLUtils.buildSizesGuideUrl(listOf(familyId), genderId)
        ).applyCommonOptions(DestinationOptions())
    )

    /**
     * The size guide of the family [familyId], for the garment's line [genre].
     */
    @JvmStatic
    fun TargetDestinationHelper.createOpenSizeGuideDestination(
        familyId: String,
        genre: String,
    ): TargetDestination = IntentTargetDestination(
        SizeGuideActivity.getCallingIntent(appContext, SizeGuideExtras(familyId = familyId, line = genre))
            .applyCommonOptions(DestinationOptions())
    )

    /**
     * This is the non-extension form for Java callers. Its JvmName keeps its JVM signature apart
     * from the extension above, which compiles to a static method taking the same
     * TargetDestinationHelper, String and String and would otherwise clash.
     */
    @JvmStatic
    @JvmName("createOpenSizeGuideDestinationFor")
    fun createOpenSizeGuideDestination(
        helper: TargetDestinationHelper,
        familyId: String,
        genre: String,
    ): TargetDestination = helper.createOpenSizeGuideDestination(familyId, genre)

    /**
     * Notify-me sheet for this product in the chosen size, with the name, product and colour ids
     * and single-size flag taken from the item. JvmOverloads adds a Java overload without
     * fromCompose, which then defaults to false.
     */
    @JvmOverloads
    @JvmStatic
    fun ProductItem.createNotifyMeDestination(
        sizeSelected: String,
        fromCompose: Boolean = false
    ): TargetDestination {
        return DialogDestination.DialogFragmentDestination(
            fragmentName = NotifyMeBottomSheetDialogFragment::class.java.name,
            fragmentTag = NotifyMeBottomSheetDialogFragment.TAG,
            requestCode = NotifyMeBottomSheetDialogFragment.NOTIFY_ME_RC,
            args = NotifyMeBottomSheetDialogFragment.buildArguments(
                NotifyMeGarment(
                    name = name,
                    productId = id.productId,
                    colorId = id.colorId,
                    sizeId = sizeSelected,
                    isSingleSize = isSingleSize,
                    fromCompose = fromCompose
                )
            )
        )
    }

    /**
     * Builds the same sheet from loose values when no ProductItem is at hand. The numeric size
     * becomes the string size id, so 38 becomes "38". It returns the concrete dialog destination
     * type rather than TargetDestination.
     */
    @Suppress("LongParameterList")
    @JvmOverloads
    @JvmStatic
    fun createNotifyMeDestination(
        clothingId: String,
        name: String,
        colorSelected: String,
        sizeSelected: Int,
        isSingleSize: Boolean,
        fromCompose: Boolean = false
    ): DialogDestination.DialogFragmentDestination {
        return DialogDestination.DialogFragmentDestination(
            fragmentName = NotifyMeBottomSheetDialogFragment::class.java.name,
            fragmentTag = NotifyMeBottomSheetDialogFragment.TAG,
            requestCode = NotifyMeBottomSheetDialogFragment.NOTIFY_ME_RC,
            args = NotifyMeBottomSheetDialogFragment.buildArguments(
                NotifyMeGarment(
                    name = name,
                    productId = clothingId,
                    colorId = colorSelected,
                    sizeId = sizeSelected.toString(),
                    isSingleSize = isSingleSize,
                    fromCompose = fromCompose
                )
            )
        )
    }

    /**
     * Not JvmStatic, so Java callers reach it through the object instance. The title defaults to
     * the size-selection string.
     */
    fun createOpenSizesSelector(
        @StringRes titleRes: Int = R.string.productlist_listadoProductoSelecTalla,
        builder: OptionsBuilder.() -> Unit
    ): TargetDestination {
        // 106 is the request code of the size selector
        return createBottomSheetChooser(RequestCodes.RC_CHOOSE_SIZE) {
            // The title is set before the caller's block runs, so any setTitleRes call inside the
            // block comes after this one.
            setTitleRes(titleRes)
            builder()
        }
    }

    /**
     * The colour twin of [createOpenSizesSelector]; 107 is the request code of the colour selector.
     */
    fun createOpenColorsSelector(builder: OptionsBuilder.() -> Unit): TargetDestination =
        createBottomSheetChooser(107, builder)

    /**
     * Converts each size with the garment's brand and garment id, keeping order, then passes the
     * list to the builder.
     */
    fun SizeOptionsBuilder.setSizes(garment: ExtendedGarment, sizes: List<GarmentSize>) {
        // With one argument this resolves to the builder's member setSizes, not back to this
        // two-argument extension.
        this.setSizes(sizes.sizesToModelBottomSheets(garment.brandId, garment.garmentId))
    }

    /**
     * The selected size is converted with the same brand and garment id as the list entries built
     * by setSizes.
     */
    fun SizeOptionsBuilder.setSelected(garment: ExtendedGarment, size: GarmentSize) {
        this.setSelected(size.toSheetModel(garment.brandId, garment.garmentId))
    }

    /**
     * The colour twin of [setSizes]: each colour becomes a sheet item (icon, name, id), order kept;
     * a null [selected] leaves no colour selected.
     */
    fun ColorOptionsBuilder.setColors(colors: List<GarmentColor>, selected: GarmentColor?) {
        this.setColors(colors.map { it.toSheetModel() })
        this.setSelected(selected?.toSheetModel())
    }

    private fun GarmentColor.toSheetModel(): ColorBottomSheetItem =
        ColorBottomSheetItem(colorUrl = iconUrl, colorLabel = name, _colorId = id)

    /**
     * Every size in the list receives the same brandId and parent garment id.
     */
    private fun Iterable<GarmentSize>.sizesToModelBottomSheets(
        brandId: String?,
        parentGarmentId: String
    ): List<SizeBottomSheetItem> {
        return map { size ->
            size.toSheetModel(brandId, parentGarmentId)
        }
    }

    /**
     * Public so other code can convert a single size; garmentSizeToSheetSize calls it with a null
     * brandId. The numeric size id becomes the string item id.
     */
    fun GarmentSize.toSheetModel(
        brandId: String?,
        parentGarmentId: String
    ): SizeBottomSheetItem {
        // A RelatedSize with a non-null relatedReference is listed under that reference; any other
        // size uses parentGarmentId. The delay range needs a DelayDeployInformationProvider stored
        // under its Key, because the hard cast throws when the lookup returns null or another
        // type.
        return SizeBottomSheetItem(
            _itemId = id.toString(),
            name = name,
            stockCount = stockCount,
            brandId = brandId,
            extraLabel = extraLabel,
            garmentId = (this as? RelatedSize)?.relatedReference ?: parentGarmentId,
            delayDaysRange = (this[DelayDeployInformationProvider.Key] as DelayDeployInformationProvider)
                .delayDaysRange,
            lastUnits = lastUnits
        )
    }

    /**
     * Consent sheet with a fixed fragment tag and no arguments; the caller supplies the request
     * code.
     */
    @JvmStatic
    fun createConsentBottomSheetDestination(
        requestCode: Int
    ): TargetDestination {
        return DialogDestination.DialogFragmentDestination(
            fragmentName = ConsentBottomSheetDialogFragment::class.java.name,
            fragmentTag = "consentBottomSheet",
            requestCode = requestCode
        )
    }

    /**
     * The size and colour selectors both go through here with the same fragment class and tag, so
     * they differ only by request code and by the arguments that createFragmentArgs builds from
     * the options block.
     */
    private fun createBottomSheetChooser(
        requestCode: Int,
        builderBlock: OptionsBuilder.() -> Unit
    ): TargetDestination {
        return DialogDestination.DialogFragmentDestination(
            BottomSheetDialogSelectorFragment::class.java.name,
            "com.pelmebex.bottom_sheet_selector",
            requestCode = requestCode,
            args = BottomSheetDialogSelectorFragment.createFragmentArgs(builderBlock)
        )
    }
}
