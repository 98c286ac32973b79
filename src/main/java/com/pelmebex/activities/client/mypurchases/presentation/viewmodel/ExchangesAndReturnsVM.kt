/*
 * Builds the item list shown by the exchanges and returns bottom sheet from an order's data and
 * the seller's return conditions. The instantiator reads the order data from that fragment's
 * arguments and passes it, with the injected dependencies, to the view model. On creation the view
 * model fetches the seller's conditions in a coroutine and publishes the built list through the
 * observable items. As a lifecycle observer it also sends an analytics event on each resume and
 * detaches itself on destroy.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.SellerReturnsConditions
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetExchangesReturnsConditionsUseCase
import com.pelmebex.activities.client.mypurchases.presentation.view.ExchangesAndReturnsBottomSheetFragment
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class ExchangesAndReturnsVM(
    val settingsRepository: SettingsRepository,
    data: ExchangesAndReturnsOrderData,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    itemViewModelFactories: ItemViewModelFactories,
    getExchangesReturnsConditionsUseCase: GetExchangesReturnsConditionsUseCase
) :
    ViewModel(),
    DefaultLifecycleObserver {
    val itemFactory: ExchangesAndReturnsModalVMFactory =
        itemViewModelFactories.itemFactory(ExchangesAndReturnsModalVMFactory::class.java)

    /**
     * Starts empty, so observers see no items until the conditions request finishes.
     */
    val items = ObservableData<List<ExchangesAndReturnsModalItem>>(listOf())

    init {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            val result = getExchangesReturnsConditionsUseCase.invoke(data.sellerName)

            // On failure the list is still built, just without seller conditions, so the sheet
            // never stays empty.
            if (result.isFailure) {
                items.set(presentMangoInfo(data))
            }

            if (result.isSuccess) {
                items.set(presentMangoInfo(data, result.getOrThrow()))
            }
        }
    }

    private fun presentMangoInfo(
        orderData: ExchangesAndReturnsOrderData,
        sellerConditions: SellerReturnsConditions? = null
    ): List<ExchangesAndReturnsModalItem> {
        val items: MutableList<ExchangesAndReturnsModalItem> = mutableListOf()
        items.add(ExchangesAndReturnsModalItem.Header(orderData.isStoreOrder, sellerConditions))

        // Null conditions give false. On the failure path the in-store return block is therefore
        // never added.
        val hasReturnInStore = sellerConditions?.returnMethods?.any {
            it.type == RETURN_IN_STORE
        } ?: false

        // Both conditions are needed: a "returnInStore" method with an empty barcode adds nothing.
        if (orderData.barcode.isNotEmpty() && hasReturnInStore) {
            items.add(
                ExchangesAndReturnsModalItem.ExpandableBlock.ReturnInStore(
                    orderData.barcode
                )
            )
        }

        // Either URL being non-blank is enough. Example: a form URL with a null label URL still
        // adds the block, passing the null on.
        if (!orderData.returnFormUrl.isNullOrBlank() || !orderData.returnLabelUrl.isNullOrBlank()) {
            items.add(
                ExchangesAndReturnsModalItem.ExpandableBlock.Forms(
                    orderData.barcode,
                    orderData.returnFormUrl,
                    orderData.returnLabelUrl
                )
            )
        }

        // Always appended last, after the optional blocks.
        items.add(ExchangesAndReturnsModalItem.HelpBlock)
        return items
    }

    /**
     * Fires on every resume, not only the first display.
     */
    override fun onResume(owner: LifecycleOwner) {
        myPurchasesAnalytics.sendMyPurchasesChangesAndRefundsScreenEvent()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters so the destroyed owner no longer holds this view model as an observer.
        owner.lifecycle.removeObserver(this)
    }

    class ExchangesAndReturnsVMInstantiator @Inject constructor(
        baseActivity: BaseActivity,
        private val settingsRepository: SettingsRepository,
        private val myPurchasesAnalytics: MyPurchasesAnalytics,
        private val itemViewModelFactories: ItemViewModelFactories,
        private val getExchangesReturnsConditionsUseCase: GetExchangesReturnsConditionsUseCase
    ) : Instantiator<ExchangesAndReturnsVM> {
        /**
         * The default is always replaced in init, or construction throws.
         */
        private var exchangesAndReturnsData: ExchangesAndReturnsOrderData = ExchangesAndReturnsOrderData()

        /**
         * Must run while the bottom sheet is attached under its TAG. A missing fragment, missing
         * arguments or missing order data throws IllegalArgumentException.
         */
        init {
            val fragment = baseActivity.supportFragmentManager
                .findFragmentByTag(ExchangesAndReturnsBottomSheetFragment.TAG)
            val arguments =
                requireNotNull(fragment?.arguments) { "Arguments can not be null" }
            val exchangesAndReturnsOrder: ExchangesAndReturnsOrderData? =
                with(ExchangesAndReturnsBottomSheetFragment) { arguments.exchangesAndReturnsOrder }
            exchangesAndReturnsData =
                requireNotNull(exchangesAndReturnsOrder) { "Exhanges and return data can not be null" }
        }

        override fun createInstance(): ExchangesAndReturnsVM =
            ExchangesAndReturnsVM(
                settingsRepository,
                exchangesAndReturnsData,
                myPurchasesAnalytics,
                itemViewModelFactories,
                getExchangesReturnsConditionsUseCase
            )
    }

    companion object {
        /**
         * Compared with each return method's type to decide whether the in-store block is shown.
         */
        const val RETURN_IN_STORE = "returnInStore"
    }
}
