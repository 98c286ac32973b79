/*
 * On invoke, looks up the garment preview for the stored itemId through getGarmentDetail and hands
 * it to openSizeSelector.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.product.domain.model.Item

private class MenuScreenSizeSelectorAction(
    private val openSizeSelector: (garmentPreview: GarmentPreview) -> Unit,
    private val getGarmentDetail: (id: Item.Id) -> GarmentPreview,
    private val itemId: Item.Id,
) : () -> Unit {

    override fun invoke() {
        openSizeSelector(getGarmentDetail(itemId))
    }
}
