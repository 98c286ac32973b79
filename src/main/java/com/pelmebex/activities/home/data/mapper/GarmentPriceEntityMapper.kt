/*
 * Adapts a price entity into the domain price type by delegating to SimplePrice.
 */
package com.pelmebex.activities.home.data.mapper

import com.pelmebex.activities.home.data.model.GarmentPriceEntity
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.impl.SimplePrice

/**
 * Uses only the numeric sale price and crossed-out prices; salePrice text is not passed on.
 */
fun GarmentPriceEntity.toGarmentPrice(): GarmentPrice =
    SimplePrice.createFromActualAndCrossedPrices(salePriceNoCurrency, crossedOutPrices)
