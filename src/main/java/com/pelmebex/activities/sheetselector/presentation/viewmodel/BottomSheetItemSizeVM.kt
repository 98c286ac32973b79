/*
 * View model for one size row in the bottom sheet. It looks up the item's stock state once the
 * annotation LiveData is observed, then sets the icon, notify-me and last-units visibilities and
 * emits the annotation text from that one result. Delay text and its visibility are fixed at
 * construction by two companion helpers that share the same hasDelay check. The companion also
 * holds the size_name binding adapter, which styles the name, the optional extra label and
 * unavailable sizes.
 */
package com.pelmebex.activities.sheetselector.presentation.viewmodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import androidx.lifecycle.asLiveData
import com.pelmebex.activities.R
import com.pelmebex.activities.sheetselector.domain.ComputeStockStateUseCase
import com.pelmebex.activities.sheetselector.domain.analytic.MangoTrackerCoordinator
import com.pelmebex.activities.sheetselector.domain.model.SizeBottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.StockState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.emptyTextDefinition
import com.pelmebex.core.domain.model.garment.hasDelay
import com.pelmebex.core.presentation.VisibilityHelper
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class BottomSheetItemSizeVM(detailItem: SizeBottomSheetItem,
                            private val useCase: ComputeStockStateUseCase,
                            private val analyticCoordinator : MangoTrackerCoordinator) : BottomSheetItemVM<SizeBottomSheetItem>(detailItem) {

    /**
     * Holds the last computed stock state and stays null until the stock flow has run.
     */
    private var stockState : StockState? = null

    val iconVisibility = ObservableInt(View.GONE)

    /**
     * The cold flow becomes LiveData, so the stock lookup and the visibility updates run only when
     * an observer becomes active, and until then all three visibilities stay GONE. Because the
     * flow body runs later, it may read fields declared below this line.
     */
    val sizeAnnotationText = createStockCheckingFlow().asLiveData()

    val notifyMeVisibility = ObservableInt(View.GONE)

    val lastUnitsText: TextDefinition = Simple.ResourceString(R.string.pdp_modalSizes_lastItems_bodycopy)
    val lastUnitsVisibility = ObservableInt(View.GONE)

    val delayText = createDelayTextResource(detailItem)
    val delayTextVisibility = shouldDisplayDelayText(detailItem)

    override fun getItemType(): Int = R.layout.item_bottom_sheet_size

    private fun createStockCheckingFlow(): Flow<TextDefinition> = flow {
        // A failing use case is logged and mapped to GoodStock, so the row shows no icon, no
        // notify-me, no last-units hint and an empty annotation.
        val fail = { t: Throwable ->
            Timber.e(t,"Failed to compute stock state")
            // failure, assume normal
            StockState.GoodStock
        }
        val stockState = useCase.invoke(item).getOrElse { fail(it) }
        // NotAvailable turns on both the icon and notify-me, LowUnits turns on only the last-units
        // hint, and every other state leaves all three GONE.
        iconVisibility.set(with(VisibilityHelper) { (stockState is StockState.NotAvailable).toVisibility() })
        this@BottomSheetItemSizeVM.stockState = stockState
        notifyMeVisibility.set(with(VisibilityHelper) { (stockState is StockState.NotAvailable).toVisibility() })
        lastUnitsVisibility.set(with(VisibilityHelper) { (stockState is StockState.LowUnits).toVisibility() })
        emit(stockState.convertStockStateToResource())
    }

    companion object{
        @JvmStatic
        @BindingAdapter("size_name")
        fun bindSizeName(view: TextView, item: SizeBottomSheetItem?){
            // A null item clears the text instead of keeping whatever the view showed before.
            if (item == null) view.text = null
            else{
                val label = SpannableStringBuilder()
                label.append(item.name)
                item.extraLabel?.let { extraLabel ->
                    val extraStyle = arrayOf(
                        TypefaceUtils.getSpan(
                            TypefaceUtils.load(
                                view.context.assets,
                                "fonts/MangoSans_Light.otf"
                            )
                        ),
                        TextAppearanceSpan(view.context, R.style.Font_Mango_Body_S)
                    )
                    // The extra-label spans cover only the appended part. For name "M" and extra
                    // label "Tall", the text is "M (Tall)" and the light font and body style span
                    // indices 1 to 8.
                    val start = label.length
                    label.append(" (").append(extraLabel).append(")")
                    for (span in extraStyle) label.setSpan(span, start, label.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                val finalSpanned = SpannedString(label)
                val localLabel = SpannableStringBuilder()
                if (item.available){
                    localLabel.append(finalSpanned)
                } else{
                    val availableColor = ForegroundColorSpan(ContextCompat.getColor(view.context,R.color.gray50))
                    // An unavailable size gets a gray50 foreground span over the whole label, and
                    // newStart is 0 because localLabel is still empty here.
                    val newStart = localLabel.length
                    localLabel.append(finalSpanned)
                    localLabel.setSpan(availableColor,newStart,localLabel.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                view.text = SpannedString(localLabel)
            }
        }
        /**
         * Picks the delay wording from delayDaysRange. With no delay it returns empty constant
         * text. A one-day range such as 3..3 passes 3 to transito_multialmacen_estimado, and a
         * range such as 2..5 passes 2 and 5 to transito_multialmacen_almacen_base.
         */
        private fun createDelayTextResource(size : SizeBottomSheetItem): TextDefinition =
            (size.delayDeployInformationProvider.delayDaysRange).run {
                if (!size.delayDeployInformationProvider.hasDelay()) Simple.ConstantText("")
                else if (this.first == this.last){
                    Simple.ResourceString(R.string.transito_multialmacen_estimado, this.last)
                } else Simple.ResourceString(R.string.transito_multialmacen_almacen_base, this.first, this.last)
            }
        /**
         * Uses the same hasDelay check as createDelayTextResource, so the delay text and its
         * visibility follow one condition.
         */
        private fun shouldDisplayDelayText(size: SizeBottomSheetItem) : Int =
            if (!size.delayDeployInformationProvider.hasDelay()) View.GONE else View.VISIBLE

    }
}

/**
 * Null and every state other than NotAvailable map to empty text, so the annotation appears only
 * for NotAvailable.
 */
fun StockState?.convertStockStateToResource(): TextDefinition = when(this){
    is StockState.NotAvailable -> Simple.ResourceString(R.string.productlist_listadoProductoLoQuiero)
    else -> emptyTextDefinition
}
