/*
 * Keeps a bottom sheet's settings in an extras bundle through the bundled delegates, so options
 * can be built directly, rebuilt from a bundle, or filled through the builder DSL. The DSL
 * constructor runs the caller's block on one anonymous object that implements all three builder
 * interfaces and writes straight into these properties.
 */
package com.pelmebex.activities.sheetselector.domain.model

import androidx.annotation.StringRes
import com.pelmebex.core.delegates.bundledBool
import com.pelmebex.core.delegates.bundledInt
import com.pelmebex.core.delegates.bundledNullableString
import com.pelmebex.core.delegates.bundledParcelable
import com.pelmebex.core.delegates.bundledParcelableList
import com.pelmebex.core.delegates.bundledString
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.util.ExtrasBundleInitializer
import com.pelmebex.core.util.ExtrasBundleProvider

class BottomSheetOptions : ExtrasBundleProvider {

    var title by bundledInt()
        private set

    /**
     * The fallback block throws, so sheets built without a garment reference must not read this.
     */
    var itemRef: ClothingRef by bundledParcelable {
        throw IllegalArgumentException("This parameter is compulsory for sizes")
    }
        private set

    var selectedItemId by bundledNullableString()

    var sizeGuideEnabled by bundledBool(defaultValue = false)

    var sheetItems: List<BottomSheetItem> by bundledParcelableList()

    var productDisclaimer by bundledString()

    constructor(
        @StringRes title: Int,
        items: List<BottomSheetItem>,
        selectedItem: BottomSheetItem? = null,
        itemRef: ClothingRef? = null,
    ) {
        // Empty lists throw IllegalArgumentException; the DSL constructor has no such check.
        require(items.isNotEmpty())
        this.title = title
        this.sheetItems = items
        // A null reference leaves the property unset instead of storing null.
        itemRef?.let { this.itemRef = it }
        // Only the id is kept; BaseSelectorDelegate resolves it against sheetItems.
        selectedItemId = selectedItem?.itemId
    }

    constructor(initializer: ExtrasBundleInitializer) : super(initializer)

    constructor(builderBlock: OptionsBuilder.() -> Unit) {
        // The same object is the receiver of nested blocks, so setColors and setSizes both
        // overwrite sheetItems and the last call wins.
        object : OptionsBuilder, SizeOptionsBuilder, ColorOptionsBuilder {

            override fun setTitleRes(titleResId: Int) {
                title = titleResId
            }

            override fun sizesForGarment(garmentRef: ClothingRef, block: SizeOptionsBuilder.() -> Unit) {
                itemRef = garmentRef
                block.invoke(this)
            }

            override fun colors(block: ColorOptionsBuilder.() -> Unit) {
                block.invoke(this)
            }

            override fun setColors(items: List<ColorBottomSheetItem>) {
                this@BottomSheetOptions.sheetItems = items
            }

            override fun setSelected(item: ColorBottomSheetItem?) {
                selectedItemId = item?.itemId
            }

            override fun setSelected(item: SizeBottomSheetItem) {
                selectedItemId = item.itemId
            }

            override fun setSizes(items: List<SizeBottomSheetItem>) {
                this@BottomSheetOptions.sheetItems = items
            }

            override fun enableSizeGuide() {
                sizeGuideEnabled = true
            }

            override fun setDisclaimer(disclaimer: String) {
                productDisclaimer = disclaimer
            }
        }.builderBlock()
    }
}
