package com.pelmebex.activities.inspiration.product.analytic

import android.os.Bundle
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.StockState
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.navigator.ResponseProcessor
import com.pelmebex.core.navigator.processors.SelectSizeResult

private const val EVENT_NAME_SIZE_ITEM = "size_selector"
private const val EVENT_PARAM_SIZE = "size"
private const val EVENT_PARAM_STOCK = "stock"

/**
 * Wraps a size-selector result processor: the result is passed through unchanged, and a picked
 * size is reported as a [SheetSizeAction.Click] on that size item (event category [category], the
 * size name, its stock label as [StockState] names it, and the garment's analytic values). A
 * cancelled selector or the size-guide link sends nothing here (the callers report those).
 */
fun wrapProcessorWithVioletaAnalytic(
    tracker: MangoTracker,
    category: AnalyticCategorySource,
    analytics: GarmentAnalytic,
    processor: ResponseProcessor<SelectSizeResult>,
): ResponseProcessor<SelectSizeResult> = { resultCode, data ->
    processor(resultCode, data).also { result ->
        if (result is SelectSizeResult.Selected) {
            tracker.sendSafeSingleEvent { createSizeItemEvent(category, analytics, result.size, SheetSizeAction.Click) }
        }
    }
}

/**
 * Receiver form of [wrapProcessorWithVioletaAnalytic].
 */
@JvmName("wrapTrackerProcessorWithVioletaAnalytic")
fun MangoTracker.wrapProcessorWithVioletaAnalytic(
    category: AnalyticCategorySource,
    analytics: GarmentAnalytic,
    processor: ResponseProcessor<SelectSizeResult>,
): ResponseProcessor<SelectSizeResult> = wrapProcessorWithVioletaAnalytic(this, category, analytics, processor)

private fun SizeBottomSheetItem.stockState(): StockState = when {
    !available -> StockState.NotAvailable
    lastUnits -> StockState.LowUnits(stockCount)
    else -> StockState.GoodStock
}

private fun createSizeItemEvent(
    category: AnalyticCategorySource,
    analytics: GarmentAnalytic,
    size: SizeBottomSheetItem,
    action: SheetSizeAction,
): MangoEvent<*> {
    val data = Bundle().apply {
        putString(EVENT_PARAM_SIZE, size.name)
        putString(EVENT_PARAM_STOCK, size.stockState().label)
        with(analytics) { addExtraAnalyticValuesIfMatches() }
    }
    val event = EventAnalytics.EventBuilder(EVENT_NAME_SIZE_ITEM)
        .category(category.eventCategory)
        .action(action.name)
        .label(size.name)
        .bundleData(data)
        .create()
    return MangoEvent.TagManagerEvent(event)
}
