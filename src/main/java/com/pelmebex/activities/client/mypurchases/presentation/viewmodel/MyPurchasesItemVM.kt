/*
 * Turns one PurchaseItem into the display values of a purchase row: order title, type and article
 * count, multi-order and multi-delivery visibility flags, and an optional list of order summaries
 * rendered through a factory. Prices are formatted once, during construction, through the
 * multi-currency use case and are exposed as observable data. A click builds the purchase detail
 * destination and hands it to the view's navigator.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrderType
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPriceMultiCurrencyUseCase
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.presentation.GenericBindingAdapterFactory
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.util.ObservableData

class MyPurchasesItemVM(
    private val purchaseItem: PurchaseItem,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
    textFormatter: TextFormatter,
    itemViewModelFactories: ItemViewModelFactories,
    private val getPriceMultiCurrencyUseCase: GetPriceMultiCurrencyUseCase
) : MyPurchasesElementVM() {
    override fun getItemType(): Int {
        return R.layout.item_my_purchase
    }

    val purchaseId = purchaseItem.purchaseId
    /**
     * Needs at least one order, because first() throws on an empty order list; orderTitle,
     * orderIdText and the single-order summary rely on this too.
     */
    val imageUrl = purchaseItem.orders.first().orderImage
    val emptyImageUrlMessage = Simple.ResourceString(R.string.common_alertNoImage)
    val totalPrice = purchaseItem.totalPrice
    val totalPriceFormatted = ObservableData<String?>(null)
    val totalAdditionalPriceFormatted = ObservableData<String?>(null)
    val showAdditionalPrice = ObservableData(false)
    /**
     * Online and store purchases use different numbering strings with the first order's id as the
     * argument, while unknown types show the raw id.
     */
    val orderTitle: Simple = when (purchaseItem.type) {
        PurchaseOrderType.Online -> orderIdText(R.string.miscompras_myordersMyOrdersOrderNumber)
        PurchaseOrderType.Store -> orderIdText(R.string.miscompras_myordersTicketdetailTicketNumber)
        PurchaseOrderType.Unknown -> Simple.ConstantText(purchaseItem.orders.first().id)
    }
    val purchaseDate = purchaseItem.creationDate

    private val typeStore = Simple.ResourceString(purchaseItem.type.orderTypeResource)
    private val separator = Simple.ConstantText(" | ")
    /**
     * Sums orderLineCount over all orders to choose the plural form; for example, orders with 2
     * and 3 lines give 5 articles.
     */
    private val numArticles = Simple.QuantityString(
        R.plurals.miscompras_myordersMyordersItems,
        purchaseItem.orders.sumBy { it.orderLineCount }
    )

    /**
     * Three or more orders count as multi-delivery, so purchases with one or two orders keep the
     * summary layout.
     */
    private val isMultiDelivery = purchaseItem.orders.size >= 3

    val orderDescription: TextDefinition = Compound.JoinerDefinition(
        separator,
        listOf(typeStore, numArticles)
    )

    /**
     * Shows the badge for an active multi-order purchase or for any multi-delivery purchase, so an
     * inactive purchase with fewer than three orders hides it.
     */
    val multiOrderVisibility = if (
        (purchaseItem.isMultiOrder && purchaseItem.active) ||
        isMultiDelivery
    ) View.VISIBLE else View.GONE
    val multiDeliveryText =
        textFormatter.formatHtmlTextWithCdataWrapper(
            textFormatter.context.getString(
                R.string.myPurchases_online_multiorder_text,
                purchaseItem.orders.size
            )
        )
    /**
     * Multi-delivery and summary visibility are always opposite, so exactly one of the two is
     * shown.
     */
    val multiDeliveryVisibility = if (isMultiDelivery) View.VISIBLE else View.GONE
    val summaryVisibility = if (isMultiDelivery) View.GONE else View.VISIBLE
    val factoryName = GenericBindingAdapterFactory.KEY
    val itemFactory: PurchaseOrderSummaryVMFactory =
        itemViewModelFactories.itemFactory(PurchaseOrderSummaryVMFactory::class.java)
    /**
     * Only online purchases get summaries; store and unknown types yield null.
     */
    val items: List<OrderSummary>? = when (purchaseItem.type) {
        PurchaseOrderType.Online ->
            if (purchaseItem.isMultiOrder) {
                val total = purchaseItem.orders.size
                // Each summary gets its position and the order count; for example, the second of
                // three orders gets 2 and 3.
                purchaseItem.orders.mapIndexed { index, purchaseOrder ->
                    OrderSummary.MultiOrderItem(
                        purchaseOrder,
                        total,
                        index + 1 // one based index
                    )
                }
            } else {
                listOf(OrderSummary.SingleOrderItem(purchaseItem.orders.first()))
            }
        else -> null
    }

    /**
     * Runs after the property initializers above it, so the price observables exist but hold null
     * until this call sets them.
     */
    init {
        initMultiCurrency()
    }

    private fun initMultiCurrency() {
        val (localized, additional) = getPriceMultiCurrencyUseCase.invoke(
            GetPriceMultiCurrencyUseCase.Params(
                purchaseItem.totalPriceAmount,
                purchaseItem.totalPriceCurrency
            )
        )
        totalPriceFormatted.set(localized)
        totalAdditionalPriceFormatted.set(additional)
        // Shows the additional price only when both formatted strings are non-empty; a null or
        // empty result from either one hides it.
        showAdditionalPrice.set(
            localized.isNullOrEmpty().not() &&
                additional.isNullOrEmpty().not()
        )
    }

    fun performClick(view: View) {
        // Asks the helper for the detail destination, passing the purchase id and whether the
        // purchase is online, and wraps the call in destinationsToMyPurchases.
        val destination: TargetDestination = destinationsToMyPurchases {
            targetDestinationHelper.createPurchaseDetailDestination(
                purchaseItem.purchaseId,
                purchaseItem.type == PurchaseOrderType.Online
            )
        }
        view.getOldNavigator().navigateTo(destination)
    }

    /**
     * Formats a numbering resource with the first order's id as its argument.
     */
    private fun orderIdText(id: Int) = Simple.ResourceString(id, purchaseItem.orders.first().id)
}
