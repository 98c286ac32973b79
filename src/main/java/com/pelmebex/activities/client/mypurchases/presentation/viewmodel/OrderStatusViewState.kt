/*
 * Holds the observable fields that a data-bound order status screen reads; nothing here computes
 * values, so whoever owns the instance sets the texts, items and visibilities. The tracking
 * number, progress bar, both buttons and the multi-order box and subtitle start hidden, while the
 * message starts visible but empty.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.ConstantTextColorAppearanceBinder
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.util.ObservableData

class OrderStatusViewState {

    val multiOrderTitle = ObservableData<TextDefinition>()
    val multiOrderSubtitle = ObservableData<CharSequence>()
    val orderNumberText = ObservableData<TextDefinition>()
    val returnsButtonText = ObservableData<TextDefinition>(Simple.ResourceText(R.string.myPurchases_details_exchangesReturns_buttom_title))
    val collectCodeButtonText = ObservableData<TextDefinition>(Simple.ResourceText(R.string.myPurchases_online_details_collectAtStore_button))
    /**
     * Null means no out-of-stock count has been set yet.
     */
    val outOfStockItems = ObservableData<Int?>(null)
    val messageText = ObservableData("")
    val messageStyle = ObservableData<ConstantTextColorAppearanceBinder>(ConstantTextColorAppearanceBinder(R.color.gray100))
    val messageVisibility = ObservableInt(View.VISIBLE)
    val trackingNumberText = ObservableData<TextDefinition>()
    val trackingNumberUnderlined = ObservableData(false)
    val trackingNumberVisibility = ObservableInt(View.GONE)
    /**
     * Starts false, like trackingNumberUnderlined, so the tracking number is neither clickable nor
     * underlined until set.
     */
    val trackingNumberClickable = ObservableBoolean()
    val progressBarItems = ObservableData<List<OrderStatusItem>>()
    val progressBarVisibility = ObservableInt(View.GONE)
    val returnsButtonVisibility = ObservableInt(View.GONE)
    val collectCodeButtonVisibility = ObservableInt(View.GONE)

    /**
     * A plain constant String rather than an observable, so it cannot change after construction.
     */
    val factoryName: String = GenericBindingAdapterFactory.KEY

    val multiOrderSubtitleVisibility = ObservableInt(View.GONE)
    val multiOrderBoxVisibility = ObservableInt(View.GONE)

}
