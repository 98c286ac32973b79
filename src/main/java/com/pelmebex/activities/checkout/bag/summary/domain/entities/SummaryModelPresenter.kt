package com.pelmebex.activities.checkout.bag.summary.domain.entities

/**
 * A way of representing different possible Bag summaries.
 */
sealed class SummaryModelPresenter {
    /**
     * It is represented as an empty bag.
     */
    object Empty : SummaryModelPresenter()
    /**
     * It is a full bag with formatted prices.
     *
     * @param totalItems number of items in the bag
     * @param totalPrice total price of the bag
     * @param subtotalPrice subtotal price of items
     * @param freeDelivery true if the bag provides free delivery
     * @param deliveryCost cost of the delivery
     * @param leftOver left amount to fulfill minimum of free delivery
     * @param minAmountFreeDelivery minimum amount needed to get a free delivery
     * @param totalPriceFormatted formatted total price
     */
    data class Regular(
        val totalItems: Int,
        val totalPrice: Double,
        val subtotalPrice: Double,
        val freeDelivery: Boolean,
        val deliveryCost: Double,
        val leftOver: Double,
        val minAmountFreeDelivery: Double,
        val totalPriceFormatted: String
    ) : SummaryModelPresenter()

    /**
     * It is represented as a bag not available in country receiving the bag
     */
    object NoCountrySale: SummaryModelPresenter()
}
