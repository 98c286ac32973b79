/*
 * Turns a LoadData message into a stream of commands for a purchase detail screen. It sends
 * ShowLoading, records an analytics screen event, then fetches either an online or a store
 * purchase by id. It then sends ShowData with a mapped PurchaseDetail, or ShowError if the fetch
 * fails. processMessage opens a producer channel, getPurchaseDetail picks the branch, and
 * getOnlineOrder or getStoreOrder call their use cases and build the price through one of the two
 * createPrice overloads. Online purchases map every order with numbering, out-of-stock counts and
 * multi-order flags, while store purchases map only their first order.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl

import com.pelmebex.activities.client.mypurchases.data.mapper.toPurchasesDate
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.OrderDetail.OnlineOrder
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail.OnlinePurchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail.StorePurchase
import com.pelmebex.activities.client.mypurchases.domain.model.ShippingPrice
import com.pelmebex.activities.client.mypurchases.domain.model.isSomeFieldEmpty
import com.pelmebex.activities.client.mypurchases.domain.model.outOfStock
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetOnlinePurchaseUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPriceMultiCurrencyUseCase
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetStorePurchaseUseCase
import com.pelmebex.activities.client.mypurchases.presentation.mapper.serverKey
import com.pelmebex.activities.client.mypurchases.presentation.mapper.toOnlineOrderItem
import com.pelmebex.activities.client.mypurchases.presentation.mapper.toStoreOrderItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OnlineVisualStatus
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.Price
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetail
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailCommand
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailMessage
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseDetailMessageProcessor
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.onlineStatusMap
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * The primary constructor takes the results handler as a parameter, and the class delegates every
 * CoroutineResultsHandler member to that handler.
 */
internal class PurchaseDetailMessageProcessorImpl(
    private val getOnlinePurchaseUseCase: GetOnlinePurchaseUseCase,
    private val getStorePurchaseUseCase: GetStorePurchaseUseCase,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    coroutineResultsHandler: CoroutineResultsHandler,
    private val getPriceMultiCurrencyUseCase: GetPriceMultiCurrencyUseCase
) : PurchaseDetailMessageProcessor, CoroutineResultsHandler by coroutineResultsHandler {

    /**
     * Dependency injection uses this constructor, which supplies standardCoroutinesResultHandler()
     * so the handler does not have to be bound in the graph.
     */
    @Inject
    constructor(
        getOnlinePurchaseUseCase: GetOnlinePurchaseUseCase,
        getStorePurchaseUseCase: GetStorePurchaseUseCase,
        myPurchasesAnalytics: MyPurchasesAnalytics,
        getPriceMultiCurrencyUseCase: GetPriceMultiCurrencyUseCase
    ) : this(
        getOnlinePurchaseUseCase,
        getStorePurchaseUseCase,
        myPurchasesAnalytics,
        standardCoroutinesResultHandler(),
        getPriceMultiCurrencyUseCase
    )

    /**
     * Each message gets its own named producer channel, and produce closes that channel when the
     * block returns, so every command for the message is sent before the channel closes.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<PurchaseDetailLogicalState>,
        message: PurchaseDetailMessage
    ): ReceiveChannel<PurchaseDetailCommand> = produce<PurchaseDetailCommand>(CoroutineName("purchase-detail-message-processor")) {
        // LoadData is the only message handled, and it carries both the purchase id and the flag
        // that chooses between the online and store paths.
        when (message) {
            is PurchaseDetailMessage.LoadData -> {
                getPurchaseDetail(
                    purchaseId = message.purchaseId,
                    onlinePurchase = message.onlinePurchase
                )
            }
        }
    }

    private suspend fun ProducerScope<PurchaseDetailCommand>.getPurchaseDetail(
        purchaseId: String,
        onlinePurchase: Boolean
    ) {
        // Loading is sent before any fetch, so the screen shows loading until ShowData or
        // ShowError follows on the same channel.
        send(PurchaseDetailCommand.ShowLoading)

        // The screen event is sent before the fetch, so it is recorded even when the fetch then
        // fails.
        if (onlinePurchase) {
            myPurchasesAnalytics.sendMyPurchasesOnlineDetailScreenEvent()
            getOnlineOrder(purchaseId)
        } else {
            myPurchasesAnalytics.sendMyPurchasesStoreDetailScreenEvent()
            getStoreOrder(purchaseId)
        }
    }

    private suspend fun ProducerScope<PurchaseDetailCommand>.getOnlineOrder(purchaseId: String) {
        // The success block reads orders[0], so it needs at least one order, because the country
        // code, creation date and billing come from that first order.
        getOnlinePurchaseUseCase.invoke(purchaseId).onSuccess {
            val order = it.orders[0]
            send(
                PurchaseDetailCommand.ShowData(
                    PurchaseDetail.OnlinePurchase(
                        price = createPrice(it),
                        orders = orderItemList(
                            it.orders,
                            purchaseId,
                            order.countryIso,
                            it.totalPrice.purchasePrice,
                            order.creationDate.toString()
                        ),
                        billing = order.billing
                    )
                )
            )
        }.onFailure {
            // Every failure maps to the same ShowError command, and no detail from the failure
            // reaches the screen.
            send(PurchaseDetailCommand.ShowError)
        }
    }

    private fun orderItemList(
        ordersList: List<OnlineOrder>,
        purchaseId: String,
        countryIso: String?,
        totalPrice: String,
        creationDate: String
    ): List<OrderItem.OnlineOrderItem> {
        // mapIndexed gives a 0-based index, so with three orders numOrder becomes 1, 2 and 3, each
        // with numTotalOrders set to 3.
        return ordersList.mapIndexed { index, order ->
            val numOrder = index.plus(1)
            // The empty-field analytics event can fire once for each order that has an empty line
            // field, so one purchase may send it several times.
            if (order.lines.isSomeFieldEmpty())
                myPurchasesAnalytics.sendItemWithEmptyFieldsEvent()
            val numTotalOrders = ordersList.size
            val isMultiOrder = numTotalOrders > 1
            // The result depends only on the whole list, so every order in the purchase gets the
            // same someMultiOrderActive value.
            val someMultiOrderActive = isSomeMultiOrderActive(ordersList, isMultiOrder)
            order.toOnlineOrderItem(
                purchaseId,
                countryIso,
                totalPrice,
                creationDate.toPurchasesDate()
            ).apply {
                // These fields are assigned on the item after toOnlineOrderItem builds it, so that
                // mapping does not have to know the item's position in the list.
                this.numOrder = numOrder
                this.numTotalOrders = numTotalOrders
                // Counts the lines for which outOfStock() is true, so an order with two such lines
                // among five gets 2.
                this.numOutOfStockItems = order.lines.count { it.outOfStock() }
                this.isMultiOrder = isMultiOrder
                this.someMultiOrderActive = someMultiOrderActive
            }
        }
    }

    private fun createPrice(onlinePurchase: OnlinePurchase): Price {
        // The total amount and currency are converted, and the online total falls back to the
        // purchase's own price string when the converted main price is empty. The shipping price
        // stays empty unless shipping is PaidShipping, and hasFreeShipping is true only for
        // FreeShipping.
        val mapResponse = getPriceMultiCurrencyUseCase(
            GetPriceMultiCurrencyUseCase.Params(
                onlinePurchase.totalPrice.purchaseAmount,
                onlinePurchase.totalPrice.purchaseCurrency
            )
        )
        // The purchase subtotal is only shown for a single order, so it is that order's subtotal.
        return Price(
            totalPrice = mapResponse.mainPrice.ifEmpty { onlinePurchase.totalPrice.purchasePrice },
            totalAdditionalPrice = mapResponse.additionalPrice,
            tax = onlinePurchase.tax?.purchasePrice,
            subtotalPrice = onlinePurchase.orders.firstOrNull()?.subTotalPrice?.purchasePrice.orEmpty(),
            shippingPrice = (onlinePurchase.shippingPrice as? ShippingPrice.PaidShipping)?.price?.purchasePrice.orEmpty(),
            hasFreeShipping = onlinePurchase.shippingPrice is ShippingPrice.FreeShipping
        )
    }

    private fun createPrice(storePurchase: StorePurchase): Price {
        // Uses the same amount and currency as the online conversion, but here only the converted
        // main price is used.
        val mapResponse = getPriceMultiCurrencyUseCase(
            GetPriceMultiCurrencyUseCase.Params(
                storePurchase.totalPrice.purchaseAmount,
                storePurchase.totalPrice.purchaseCurrency
            )
        )
        // Unlike the online case, the store total is always the purchase's own string, and the
        // converted main price is shown only as the approximation.
        // A store purchase has no shipping, so those fields keep Price's defaults.
        return Price(
            totalPrice = storePurchase.totalPrice.purchasePrice,
            totalAdditionalPrice = mapResponse.mainPrice,
            tax = storePurchase.tax?.purchasePrice,
            subtotalPrice = storePurchase.orders.firstOrNull()?.subTotalPrice?.purchasePrice.orEmpty()
        )
    }

    // An active order whose status is missing from the status map is not counted as active
    private fun isSomeMultiOrderActive(orders: List<OnlineOrder>, isMultiOrder: Boolean): Boolean {
        // When isMultiOrder is false, the filter rejects every order, so a single-order purchase
        // always gives false. For two orders where one is active with a mapped status other than
        // delivered or refunded, the result is true.
        return orders.filter { order ->
            isMultiOrder && order.active && run {
                // This labelled return ends only this order's check, leaving the other orders
                // to be checked.
                val (_, visualStatus) = onlineStatusMap[order.status.serverKey] ?: return@filter false
                // An active order that is already delivered or refunded does not count as ongoing.
                visualStatus != OnlineVisualStatus.DELIVERED && visualStatus != OnlineVisualStatus.REFUNDED
            }
        }.isNotEmpty()
    }

    private suspend fun ProducerScope<PurchaseDetailCommand>.getStoreOrder(purchaseId: String) {
        getStorePurchaseUseCase.invoke(purchaseId).onSuccess {
            // Only the first order of a store purchase is mapped and shown, and the ticket fields
            // (address, store number, payment and fiscal data) come from it as well.
            val order = it.orders[0]
            // The ticket date is the store order's creation date.
            val storeDate = order.creationDate.toString().toPurchasesDate()
            // Unlike the online path, only the first order's lines are checked for empty fields,
            // so at most one event is sent for each store purchase.
            if (order.lines.isSomeFieldEmpty())
                myPurchasesAnalytics.sendItemWithEmptyFieldsEvent()
            send(
                PurchaseDetailCommand.ShowData(
                    PurchaseDetail.StorePurchase(
                        price = createPrice(it),
                        orders = listOf(
                            order.toStoreOrderItem(
                                purchaseId,
                                null,
                                it.totalPrice.purchasePrice,
                                storeDate
                            )
                        ),
                        creationDate = storeDate,
                        storeAddress = order.storeAddress,
                        storeNumber = order.storeNumber,
                        payment = order.payment,
                        fiscalDataList = order.fiscalData
                    )
                )
            )
        }.onFailure {
            // A failed store fetch sends the same generic error as the online path, after the
            // loading command that was already sent.
            send(PurchaseDetailCommand.ShowError)
        }
    }
}
