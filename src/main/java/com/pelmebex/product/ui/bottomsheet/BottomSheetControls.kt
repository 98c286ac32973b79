/*
 * Shows the product bottom sheet held by a view model and routes the size and color choices made
 * in it. The public composable reads the sheet and location from the view model. It builds
 * remembered callbacks that pick between notify-me, returning a size to the caller, or adding the
 * item to the bag, then passes plain values and lambdas to a private overload. The overload
 * switches on the sheet type. Color sheets close after an optional two-second delay, and size
 * sheets either apply a default size once and close or show the size selector.
 */
package com.pelmebex.product.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.navigator.getActivity
import com.pelmebex.product.analytics.logClickSizeEvent
import com.pelmebex.product.analytics.logSizeGuideEvent
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BottomSheetControls(
    colorSelected: (ProductItem, ColorInfo) -> Unit,
    model: BottomSheetControlsViewModel = hiltViewModel(),
    source: BottomSheetSource? = null,
    onItemAdded:(id: Id)-> Unit = {},
    sizeSelected: (ProductItem, SizeInfo, Stock?) -> Unit= { _, _, _ -> }
) {
    val helper = LocalMangoAnalytics.current
    val context = LocalContext.current
    val activity = context.getActivity()
    val oldNavigator = activity?.getOldNavigator()

    // Nothing is composed while the view model holds no sheet.
    model.bottomSheet?.let { sheet ->
        val location = model.location
        val closeBottomSheet = remember(model) { model::closeBottomSheet }
        val openSizesGuide: (ProductItem) -> Unit = remember<(ProductItem) -> Unit>(model) { { model.openSizesGuide(it) } }

        // The lambda is rebuilt only when one of these keys changes, so it always sees the current
        // sheet, navigator and caller callbacks.
        val onSizeSelected: (ProductItem, SizeInfo, Stock?) -> Unit =
            remember(sheet, oldNavigator, model, helper, source, onItemAdded, sizeSelected) {
                { item, sizeInfo, stock ->
                    // Size-only sheets hand related sizes back to the caller instead of adding them to the bag
                    if((sheet as ProductBottomSheet.Size).onlySelectSize && sizeInfo is RelatedSize){
                        // A null stock counts as available here, because null == false is false.
                        // Only an explicit unavailable stock opens notify-me.
                        if (stock?.available == false){
                            // Notify-me needs the old navigator, so with no activity or navigator
                            // the tap does nothing.
                            oldNavigator?.let { model.openNotifyMe(item, sizeInfo ,it) }
                        } else {
                            // A missing lastUnits value is logged as false.
                            helper.logClickSizeEvent(item, stock?.lastUnits ?: false)
                            sizeSelected(item, sizeInfo, stock)
                        }
                    } else if (stock?.available == false) {
                        oldNavigator?.let { model.openNotifyMe(item, sizeInfo ,it) }
                    } else {
                        // The bag path receives the caller's source and onItemAdded so the view
                        // model can report the added item back.
                        model.addItemToBagCheckingLimits(item, sizeInfo, stock, source, onItemAdded)
                    }
                }
            }

        BottomSheetControls(
            sheet,
            location,
            closeBottomSheet,
            openSizesGuide,
            onSizeSelected,
            colorSelected
        )
    }
}

@Composable
private fun BottomSheetControls(
    sheet: ProductBottomSheet,
    location: String,
    closeBottomSheet: () -> Unit,
    openSizesGuide: (ProductItem) -> Unit,
    sizeSelected: (ProductItem, SizeInfo, Stock?) -> Unit,
    colorSelected: (ProductItem, ColorInfo) -> Unit
) {
    val helper = LocalMangoAnalytics.current
    val scope = rememberCoroutineScope()
    // This is a plain local, not remembered, so each recomposition starts it again at null.
    var timer: Job? = null

    when (sheet) {
        is ProductBottomSheet.Color -> {
            val data = sheet.item
            val stocks = sheet.stocks
            val updateAndDelayBeforeClose = sheet.updateAndDelayBeforeClose
            // The default applies no filtering: it answers true for every color, remembered so the
            // same lambda is kept across recompositions.
            val shouldShowColor = sheet.shouldShowColor ?: remember { { _: ColorInfo -> true } }
            val colorSelectedInternal: (colorInfo: ColorInfo) -> Unit = { colorInfo ->
                colorSelected(sheet.item, colorInfo)
                timer?.cancel()
                timer = scope.launch {
                    // Without updateAndDelayBeforeClose the launch still goes through the
                    // coroutine scope, so closing happens just after the selection callback
                    // instead of inside it.
                    val delayTimeInMillis = if (sheet.updateAndDelayBeforeClose) 2000L else 0L
                    delay(delayTimeInMillis)
                    closeBottomSheet()
                }
            }

            ColorSelectorModal(
                data,
                updateAndDelayBeforeClose,
                stocks,
                shouldShowColor,
                closeBottomSheet,
                colorSelectedInternal
            )

        }
        is ProductBottomSheet.Size -> {
            // A default size skips the selector entirely. The effect runs once per sheet value.
            sheet.defaultSize?.let {
                LaunchedEffect(sheet) {
                    // The default is applied only when stocks are known, but the sheet closes in
                    // either case.
                    if (sheet.stocks != null) {
                        sizeSelected(sheet.data, sheet.defaultSize, sheet.defaultSizeStock)
                    }
                    closeBottomSheet()
                }
            } ?: run {
                val data = sheet.data
                val stocks = sheet.stocks
                // The guide click logs analytics before opening the guide for this sheet's item.
                val sizesGuideClick = remember(sheet, helper, openSizesGuide) {
                    {
                        helper.logSizeGuideEvent()
                        openSizesGuide(sheet.data)
                    }
                }
                // Adapts the selector's two-argument callback by binding it to the sheet's item.
                val sizeSelectedInternal = remember(sheet, sizeSelected) {
                    { sizeInfo: SizeInfo, stock: Stock? -> sizeSelected(sheet.data, sizeInfo, stock) }
                }

                SizeSelectorModal(
                    data,
                    stocks,
                    location,
                    closeBottomSheet,
                    sizesGuideClick,
                    sizeSelectedInternal
                )

            }
        }
    }
}
