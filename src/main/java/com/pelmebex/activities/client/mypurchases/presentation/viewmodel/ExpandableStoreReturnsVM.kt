/*
 * Models the in-store returns entry of the exchanges-and-returns modal: return text with a bold
 * clickable help link, a barcode URI and label for the purchase, and a find-store action. The
 * entry starts expanded only for a non-blank barcode. Both click paths first log an analytics
 * event and then navigate through the clicked view's navigator, one to the help page as a modal
 * and one to the stores destination.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.text.style.ClickableSpan
import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.help.domain.ExchangesAndReturnsUrl
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.presentation.view.ReturnsActivity
import com.pelmebex.activities.inspiration.shops.destinationsToStores
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.createBoldClickableSubstitutions
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.viewmodel.ExpandableVMImpl

class ExpandableStoreReturnsVM(purchaseBarcode: String,
                               private val targetDestinationHelper: TargetDestinationHelper,
                               private val myPurchasesAnalytics: MyPurchasesAnalytics): ExpandableVMImpl(), ExchangesAndReturnsModalItemVM {
    override fun getItemType() = R.layout.expandable_purchase_store_return

    /**
     * createHelpUrl runs during construction; the map pairs the link's string resource with the
     * ClickableSpan used for that substitution.
     */
    val storeReturnMessage = createBoldClickableSubstitutions(
            R.string.myPurchases_details_exchangesReturns_storeReturns_text,
            mapOf(R.string.myPurchases_details_exchangesReturns_storeReturns_exceptions_link to createHelpUrl())
    )
    val storeReturnBarcode = "$PURCHASE_BARCODE_SCHEME://$purchaseBarcode"
    val barcodeText = Simple.ConstantText(purchaseBarcode)
    val findStoreText = Simple.ResourceString(R.string.miscompras_myordersEmptyOfflineCta)

    init {
        expandableviewState.titleHeader.set(Simple.ResourceString(R.string.myPurchases_details_exchangesReturns_storeReturns_title))
        // isBlank also covers whitespace-only input, so only a barcode with visible characters
        // passes true.
        toggleExpandedState(!purchaseBarcode.isBlank())
    }

    /**
     * Each instance gets its own span, which logs the help event before navigating.
     */
    private fun createHelpUrl() = object: ClickableSpan() {
        override fun onClick(view: View) {
            myPurchasesAnalytics.onOpenHelpEvent()
            view.navigateToHelp(ExchangesAndReturnsUrl)
        }
    }

    /**
     * Declared on View so that navigation is resolved from the view that was clicked; the help
     * target is opened as a modal with the exchanges-and-returns page type.
     */
    private fun View.navigateToHelp(urlField: UrlField) {
        val destination = with(HelpDestinationFactory) {
            targetDestinationHelper.helpAsModal(urlField,
                    pageType = ReturnsActivity.EXCHANGE_AND_RETURNS_PAGE_TYPE)
        }
        navigator.navigateTo(destination)
    }

    /**
     * Logs the find-store event, then wraps the stores destination with destinationsToStores and
     * navigates from the clicked view.
     */
    fun navigateToStoreDestinationClick(view: View) {
        myPurchasesAnalytics.onFindStoreEvent()
        val destination = destinationsToStores {
            targetDestinationHelper.storesDestination()
        }
        view.navigator.navigateTo(destination)
    }

    companion object {
        private const val PURCHASE_BARCODE_SCHEME = "barcode"
    }
}
