/*
 * Turns the loading, error and purchase-detail state of a purchase detail screen into values on a
 * PurchaseDetailViewState. applyTo always sets the progress, error and action-button visibilities
 * from the two flags. Only when a detail is present does it also fill the summary, the order list,
 * the scroll visibility and two expandable sections. What those two sections show depends on
 * whether the detail is an online or a store purchase. The formatters and analytics are carried in
 * the state so that each expandable view model is built with them.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableItemPurchase
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetail
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailViewState
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presenters.ViewState
import com.pelmebex.core.util.ObservableData

/**
 * Immutable snapshot that gets copied and replaced as state changes; the analytics and formatter
 * fields are passed through unchanged into every expandable view model built here.
 */
internal data class PurchaseDetailLogicalState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val purchaseDetail: PurchaseDetail? = null,
    val myPurchasesAnalytics: MyPurchasesAnalytics,
    val textFormatter: TextFormatter,
    val dateFormatter: DateFormatter
) : ViewState<PurchaseDetailViewState> {
    override fun applyTo(viewModel: PurchaseDetailViewState) {
        viewModel.progressVisibility.set(VisibilityHelper.toVisibility(loading))
        viewModel.errorVisibility.set(VisibilityHelper.toVisibility(error))
        // The action button shares its visibility with the error view, so it is shown only when
        // error is true.
        viewModel.actionButtonVisibility.set(VisibilityHelper.toVisibility(error))
        // With a null detail, as after a loading or error step, the summary, items, scroll and
        // expandable fields are not written by this call.
        this.purchaseDetail?.let { purchaseDetail ->
            viewModel.summary.set(SummaryPurchasesVM(purchaseDetail.orders, purchaseDetail.price))
            viewModel.items.set(purchaseDetail.orders)
            // The scroll area is shown only while not loading, even when a detail is present.
            viewModel.scrollVisibility.set(VisibilityHelper.toVisibility(loading.not()))
            when (purchaseDetail) {
                is PurchaseDetail.OnlinePurchase -> {
                    // Every order in an online purchase is cast to OnlineOrderItem, so a different
                    // order type in the list throws ClassCastException; the delivery addresses are
                    // gathered in order order.
                    viewModel.firstExpandable.setExpandablePurchase(
                        id = R.string.miscompras_myordersTicketdetailShipmentData,
                        item = ExpandableItemPurchase.AddressItem(purchaseDetail.orders.map { (it as OrderItem.OnlineOrderItem).delivery }),
                        type = MyPurchasesAnalytics.PurchaseInformationType.Delivery,
                        textFormatter = textFormatter,
                        dateFormatter = dateFormatter,
                        orders = purchaseDetail.orders
                    )
                    // The single billing address is wrapped in a one-element list to fit the same
                    // AddressItem shape as the delivery addresses.
                    viewModel.secondExpandable.setExpandablePurchase(
                        id = R.string.miscompras_myordersTicketdetailBillingData,
                        item = ExpandableItemPurchase.AddressItem(listOf(purchaseDetail.billing)),
                        type = MyPurchasesAnalytics.PurchaseInformationType.Billing,
                        textFormatter = textFormatter,
                        dateFormatter = dateFormatter,
                        orders = purchaseDetail.orders
                    )
                }
                is PurchaseDetail.StorePurchase -> {
                    // The store section takes its id from the first order, so a store purchase
                    // needs a non-empty orders list or orders[0] throws IndexOutOfBoundsException.
                    viewModel.firstExpandable.setExpandablePurchase(
                        id = R.string.myPurchases_store_details_purchaseData_title,
                        item = ExpandableItemPurchase.PurchaseDetail(
                            id = purchaseDetail.orders[0].id,
                            creationDate = purchaseDetail.creationDate,
                            storeNumber = purchaseDetail.storeNumber,
                            address = purchaseDetail.storeAddress
                        ),
                        type = MyPurchasesAnalytics.PurchaseInformationType.Data,
                        textFormatter = textFormatter,
                        dateFormatter = dateFormatter,
                        orders = purchaseDetail.orders
                    )
                    viewModel.secondExpandable.setExpandablePurchase(
                        id = R.string.my_purchases_subtitle_payment_details,
                        item = ExpandableItemPurchase.PaymentItem(
                            paymentMethod = purchaseDetail.payment,
                            fiscalDataList = purchaseDetail.fiscalDataList
                        ),
                        type = MyPurchasesAnalytics.PurchaseInformationType.Payment,
                        textFormatter = textFormatter,
                        dateFormatter = dateFormatter,
                        orders = purchaseDetail.orders
                    )
                }
            }
        }
    }

    /**
     * Always uses this state's myPurchasesAnalytics rather than a parameter, then publishes the
     * new view model through the observable's set.
     */
    private fun ObservableData<ExpandablePurchaseVM>.setExpandablePurchase(
        @StringRes id: Int,
        item: ExpandableItemPurchase,
        type: MyPurchasesAnalytics.PurchaseInformationType,
        textFormatter: TextFormatter,
        dateFormatter: DateFormatter,
        orders: List<OrderItem>
    ) =
        set(
            ExpandablePurchaseVM(
                id,
                item,
                type,
                myPurchasesAnalytics,
                textFormatter,
                dateFormatter,
                orders
            )
        )

    companion object {
        // Starts with loading and error false and no detail, so a first applyTo shows neither
        // progress nor error and leaves the detail fields unset.
        fun createInitialState(
            myPurchasesAnalytics: MyPurchasesAnalytics,
            textFormatter: TextFormatter,
            dateFormatter: DateFormatter
        ): PurchaseDetailLogicalState =
            PurchaseDetailLogicalState(
                myPurchasesAnalytics = myPurchasesAnalytics,
                textFormatter = textFormatter,
                dateFormatter = dateFormatter
            )
    }
}
