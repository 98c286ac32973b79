/*
 * Builds the body text for one collapsible section of a purchase's detail screen. The subtype of
 * the item passed in picks the content: payment, delivery addresses or the store purchase details.
 * That text is computed once at construction into `text` as a TextDefinition, put together from
 * resource strings and constant text joined by newlines, while init puts the header resource on
 * the inherited expandable state. Address text also reads the orders list, so each delivery
 * address can be labelled with the online orders sent to it.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.PaymentType
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.bindingadapter.join
import com.pelmebex.core.bindingadapter.surroundWithSpans
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.viewmodel.ExpandableVMImpl
import java.util.Locale

class ExpandablePurchaseVM(@StringRes headerRes: Int,
                           expandableItem: ExpandableItemPurchase,
                           private val type: MyPurchasesAnalytics.PurchaseInformationType,
                           private val myPurchasesAnalytics: MyPurchasesAnalytics,
                           private val textFormatter: TextFormatter,
                           private val dateFormatter: DateFormatter,
                           private val orders: List<OrderItem>) : ExpandableVMImpl() {
    /**
     * Evaluated once during construction, before the init block below. It can use textFormatter,
     * dateFormatter and orders because constructor properties are assigned before body
     * initializers run.
     */
    val text = when (expandableItem) {
        is ExpandableItemPurchase.PaymentItem -> createPaymentText(expandableItem)
        is ExpandableItemPurchase.AddressItem -> createAddressesText(expandableItem)
        is ExpandableItemPurchase.PurchaseDetail -> createDetailPurchaseText(expandableItem)
    }

    init {
        expandableviewState.titleHeader.set(Simple.ResourceString(headerRes))
    }

    override fun performClick(view: View) {
        // The expanded flag is read before the base handler runs, so the analytics event is sent
        // only for clicks made while the section is collapsed.
        if (!expandableviewState.isExpanded.get()) {
            myPurchasesAnalytics.onClickInformationDataEvent(type)
        }
        super.performClick(view)
    }

    private fun createPaymentText(expandableItem: ExpandableItemPurchase.PaymentItem): TextDefinition {
        val payment = expandableItem.paymentMethod
        // Any payment that is not a Payment.Card is shown as cash, and only a card adds a
        // card-number line.
        val number = (payment as? Payment.Card)?.number
        val type = if (payment is Payment.Card) PaymentType.Card else PaymentType.Cash

        val items = mutableListOf<TextDefinition>(
            Simple.ResourceString(R.string.myPurchases_purchasesDetails_paymentDetails_text_paymentMethod, getPaymentTypeText(type))
        )
        number?.let { items.add(Simple.ResourceString(R.string.myPurchases_purchasesDetails_paymentDetails_text_numberCard, number)) }

        // Fiscal values go one per line; an empty list, or only empty values, yields "" and adds
        // no line.
        val fiscalText = expandableItem.fiscalDataList.joinToString("\n") { fiscalData -> fiscalData.value }
        if (fiscalText.isNotEmpty()) {
            items.add(Simple.ConstantText(fiscalText))
        }

        return items.join("\n")
    }

    private fun getPaymentTypeText(paymentType: PaymentType): CharSequence {
        return textFormatter.format(
            when (paymentType) {
                PaymentType.Cash -> Simple.ResourceString(R.string.myPurchases_purchasesDetails_paymentDetails_text_cash)
                PaymentType.Card -> Simple.ResourceString(R.string.myPurchases_purchasesDetails_paymentDetails_text_card)
            }
        )
    }


    private fun createAddressesText(expandableItem: ExpandableItemPurchase.AddressItem): TextDefinition {
        val addresses = expandableItem.addresses
        // Addresses are compared by fullAddress alone, so two entries at the same street address
        // count as one even if their names differ.
        val hasMultipleAddresses = addresses.distinctBy { it.fullAddress }.size > 1
        val items = mutableListOf<TextDefinition>()
        if (hasMultipleAddresses) {
            createMultipleAddressesText(items, addresses)
        } else {
            // Reached with zero or one distinct fullAddress; with an empty list, first() throws
            // NoSuchElementException.
            items.add(createSingleAddressText(addresses.first()))
        }
        return items.toList().join("\n")
    }

    /**
     * For each distinct fullAddress, appends an uppercase-styled header with its online order
     * numbers, followed by the contact block of the first address having that fullAddress.
     */
    private fun createMultipleAddressesText(definitions: MutableList<TextDefinition>, addresses: List<Address>) {
        val uniqueAddresses = addresses.distinctBy { it.fullAddress }
        // Each address gets a styled header with the online orders delivered to it
        uniqueAddresses.forEach { address ->
            definitions.add(Compound.SpanBuilderDefinition {
                surroundWithSpans(
                    this,
                    TextAppearanceSpan(context,
                        R.style.Base_TextAppearance_Mango_Uppercase_M)) {
                    // Only OnlineOrderItem entries are considered; any other subtype is skipped
                    // here.
                    val onlineOrders = orders.filterIsInstance<OrderItem.OnlineOrderItem>()
                    // For example, two online orders whose delivery equals this address make one
                    // combined line with both numbers. Three such orders, or two to different
                    // addresses, fall through to one line per matching order.
                    val uniqueDelivery = onlineOrders.distinctBy { it.delivery }.size == 1
                    val sameDelivery = onlineOrders.firstOrNull()?.delivery == address
                    if (onlineOrders.size == 2 && uniqueDelivery && sameDelivery) {
                        append(
                            String.format(
                                textFormatter.getText(R.string.myPurchases_online_multiorder_delivery_text),
                                onlineOrders[0].numOrder,
                                onlineOrders[1].numOrder,
                            ) + "\n"
                        )
                    } else {
                        // Walks the full orders list in its original order, emitting a line only
                        // for online orders whose delivery equals this address.
                        orders.forEach { order ->
                            if (order is OrderItem.OnlineOrderItem && order.delivery == address) {
                                append(String.format(textFormatter.getText(R.string.myPurchases_online_order_text), order.numOrder) + "\n")
                            }
                        }
                    }

                }
            })

            definitions.add(createSingleAddressText(address))
        }
    }

    /**
     * Name, formatted address, lowercased email (default locale) and phone, one per line, with a
     * trailing newline because of the postfix.
     */
    private fun createSingleAddressText(address: Address): TextDefinition {
        return Simple.ConstantText(
            listOf(
                address.fullName,
                toStringFormat(address),
                address.email.lowercase(Locale.getDefault()),
                address.phoneNumber
            ).joinToString("\n", postfix = "\n")
        )
    }

    /**
     * Four lines: ticket id, creation date formatted by dateFormatter, store number, and the
     * store's address with its city.
     */
    private fun createDetailPurchaseText(detailPurchase: ExpandableItemPurchase.PurchaseDetail) =
        listOf<TextDefinition>(
                Simple.ResourceString(R.string.miscompras_myordersTicketdetailTicketNumber, detailPurchase.id),
                Simple.ResourceString(R.string.myPurchases_details_purchaseDate_title, dateFormatter.format(detailPurchase.creationDate)),
                Simple.ResourceString(R.string.miscompras_myordersTicketdetailShopNumber, detailPurchase.storeNumber),
                Simple.ResourceString(R.string.myPurchases_store_details_formatAdress, detailPurchase.address.address, detailPurchase.address.city)
            ).join("\n")

    /**
     * listOfNotNull drops missing parts, so a null zipCode gives "fullAddress, city" with no empty
     * slot between commas.
     */
    private fun toStringFormat(address: Address) = listOfNotNull(
        address.fullAddress,
        address.zipCode,
        address.city
    ).joinToString(", ")
}
