/*
 * View model for one purchase's detail screen. It takes the purchase id and online flag, which
 * come from the launching activity's intent extras. It posts a LoadData message as soon as it is
 * built, and again on each retry from the error placeholder. The supplied message processor and
 * state merger are handed to AsyncStateViewModel. The same PurchaseDetailViewState also serves as
 * the error placeholder state.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.os.Bundle
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.view.PurchaseDetailActivity
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.PurchaseDetailLogicalState
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.PurchaseDetailMessageProcessorImpl
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.PurchaseDetailStateMergerImpl
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.core.presentation.AsyncStateViewModel
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.presenters.async.AsyncStateMerger

import javax.inject.Inject

/**
 * The id and online flag are fixed for each instance and reused by every load request.
 */
internal class PurchaseDetailVM(
    private val purchaseId: String,
    private val onlineOrder: Boolean,
    stateMerger: AsyncStateMerger<in PurchaseDetailCommand, PurchaseDetailLogicalState>,
    messageProcessor: PurchaseDetailMessageProcessor,
    val itemFactory: OrderItemVMFactory
) :
    AsyncStateViewModel<PurchaseDetailMessage, PurchaseDetailCommand, PurchaseDetailLogicalState, PurchaseDetailViewState>(
        stateMerger,
        messageProcessor
    ),
    DefaultLifecycleObserver, ErrorPlaceHolderVM {

    val factoryName: String = GenericBindingAdapterFactory.KEY
    val listDivider = R.drawable.list_item_divider

    /**
     * Loading starts in the constructor, so creating the view model posts the first LoadData with
     * no further call.
     */
    init {
        loadData()
    }

    override fun createViewState(): PurchaseDetailViewState = PurchaseDetailViewState()

    /**
     * A retry re-posts the same LoadData with the stored id and flag; the view argument is
     * ignored.
     */
    override fun startErrorRecovery(view: View?) = loadData()

    /**
     * The error placeholder reads this screen's own view state, whose error fields are delegated
     * to CommonErrorPlaceHolderViewState.
     */
    override val errorState: ErrorPlaceHolderViewState
        get() = viewState

    /**
     * Each call builds a fresh LoadData from the constructor values, so the first load and every
     * retry request identical data.
     */
    private fun loadData() = postMessage(PurchaseDetailMessage.LoadData(purchaseId, onlineOrder))

    /**
     * Built by injection, it reads the id and flag once from the activity intent, so every
     * instance it creates targets the same purchase.
     */
    internal class PurchaseDetailVMInstantiator @Inject constructor(
        baseActivity: BaseActivity,
        private val stateMerger: PurchaseDetailStateMergerImpl,
        private val messageProcessor: PurchaseDetailMessageProcessorImpl,
        private val itemFactory: OrderItemVMFactory
    ) : Instantiator<PurchaseDetailVM> {
        private val purchaseId: String
        private val onlineOrder: Boolean

        init {
            // If the intent has no extras, this throws IllegalArgumentException before any view
            // model exists.
            val bundle: Bundle = requireNotNull(baseActivity.intent.extras) { "Extras cannot be null" }
            // Bundle extension properties in PurchaseDetailActivity's companion scope read the
            // values out of the extras.
            purchaseId = with(PurchaseDetailActivity) { bundle.purchaseId }
            onlineOrder = with(PurchaseDetailActivity) { bundle.onlineOrder }
        }

        // Each call builds a new view model that shares the injected merger, processor and item
        // factory, and its init block starts a new load.
        override fun createInstance(): PurchaseDetailVM {
            return PurchaseDetailVM(
                purchaseId,
                onlineOrder,
                stateMerger,
                messageProcessor,
                itemFactory
            )
        }
    }
}
