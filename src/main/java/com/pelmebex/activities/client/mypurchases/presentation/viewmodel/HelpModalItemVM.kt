/*
 * Help item of the exchanges-and-returns modal. Its message contains a bold clickable link; a
 * click logs an analytics event and then opens the exchanges-and-returns help page as a modal,
 * through the navigator of the clicked view.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.text.style.ClickableSpan
import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.ExchangesAndReturnsUrl
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.help.HelpDestinationFactory
import com.pelmebex.activities.client.mypurchases.presentation.view.ReturnsActivity
import com.pelmebex.core.bindingadapter.Compound
import com.pelmebex.core.bindingadapter.createBoldClickableSubstitutions
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator

class HelpModalItemVM(
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
) : ExchangesAndReturnsModalItemVM {
    override fun getItemType() = R.layout.item_help_exchanges_returns_modal
    /**
     * Built once at construction; createHelpUrl runs here, after the constructor properties it
     * captures are already set.
     */
    val helpMessage: Compound = createBoldClickableSubstitutions(
        R.string.myPurchases_details_exchangesReturns_methods_modal_text,
        mapOf(R.string.myPurchases_details_exchangesReturns_returns_modal_link to createHelpUrl())
    )

    private fun createHelpUrl(): ClickableSpan {
        return object : ClickableSpan() {
            /**
             * The analytics event is logged before navigation, so it is recorded even if
             * navigation throws.
             */
            override fun onClick(view: View) {
                myPurchasesAnalytics.onOpenHelpEvent()
                navigateToHelp(view, ExchangesAndReturnsUrl)
            }
        }
    }

    private fun navigateToHelp(view: View, urlField: UrlField) {
        // The help page opens as a modal, resolved through the navigator attached to the
        // clicked view.
        with(HelpDestinationFactory) {
            // with(HelpDestinationFactory) is the scope in which helpAsModal is called; its result
            // becomes this in the following run block.
            targetDestinationHelper.helpAsModal(urlField, pageType = ReturnsActivity.EXCHANGE_AND_RETURNS_PAGE_TYPE)
        }.run {
            view.getNavigator().navigateTo(this)
        }
    }
}
