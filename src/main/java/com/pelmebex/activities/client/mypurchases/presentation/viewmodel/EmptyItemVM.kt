/*
 * List item shown when there are no purchases. It exposes the subtitle, tracking, e-receipt and
 * button texts as string resources for its layout, and its shopping button navigates home.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.R
import com.pelmebex.activities.home.navigation.HomeDestinationsFactory
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper

class EmptyItemVM(
    private val targetDestinationHelper: TargetDestinationHelper
) : MyPurchasesElementVM() {

    override fun getItemType() = R.layout.item_empty_my_purchases

    val emptyItemSubtitle = Simple.ResourceString(R.string.my_purchases_empty_subtitle)
    val emptyItemTracking = Simple.ResourceString(R.string.my_purchases_empty_text_tracking)
    val emptyItemEReceipt = Simple.ResourceString(R.string.my_purchases_empty_text_e_receipt)
    val continueShopButtonMessage = Simple.ResourceString(R.string.login_continueShop)

    /**
     * Called on the button's click. The home destination comes from the injected helper, is
     * wrapped by destinationsToHome and is sent through the clicked view's navigator.
     */
    fun onGoShoppingButtonClick(view: View) {
        view.oldNavigator.navigateTo(
            destinationsToHome {
                targetDestinationHelper.createJumpHomeDestination()
            }
        )
    }

}
