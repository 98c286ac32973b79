/*
 * Holds shop picker state: text labels and a selected index, both refreshed from DiscoverMetadata,
 * with chosen indices reported back as shop keys through onShopSelected.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import androidx.databinding.ObservableField
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandFamily
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.unidirectionalField
import com.pelmebex.core.util.ObservableData
import kotlin.properties.Delegates

class ShopSelectionViewState(private val onShopSelected: (ShopAndBrandKey) -> Unit) {

    /**
     * Starts at -1; an index with no matching shop, or a missing collection, gives no callback
     * because getOrNull returns null.
     */
    private val _unidirectionalSelectedIdx = unidirectionalField(-1) { idx: Int ->
        metadata.shopCollection?.shops?.getOrNull(idx)?.let { onShopSelected(it.key) }
    }

    val selectedIdx by _unidirectionalSelectedIdx
    val shops: ObservableField<List<TextDefinition>?> = ObservableData(emptyList())

    var metadata: DiscoverMetadata by Delegates.observable(DiscoverMetadata()) { _, old, new ->
        if (old != new) {
            // Matches by shopId only; shops A, B, C with the current shopId of B gives 1, while no
            // match or no collection gives -1.
            val selectedIdx = new.shopCollection?.shops?.indexOfFirst { shop ->
                shop.key.shopId == new.currentShopAndBrandKey?.shopId
            } ?: -1
            shops.set(new.shopCollection?.shops?.toLabels())
            // The new index is pushed only when it differs from the current one.
            if (selectedIdx != this.selectedIdx.get()) {
                _unidirectionalSelectedIdx.updateUi(selectedIdx)
            }
        }
    }

    private fun List<ShopAndBrandFamily>.toLabels() = map { Simple.ConstantText(it.shopLabel) }
}
