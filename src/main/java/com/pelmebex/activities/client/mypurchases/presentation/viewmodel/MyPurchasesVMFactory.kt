/*
 * Turns each purchases list element into the item VM that displays it. Headers and error rows only
 * receive their type, which later decides their title or which section a retry reloads. Purchase
 * rows get the analytics, navigation, formatting, nested item factory and price conversion
 * dependencies. The when expression has no else branch, so every new element subtype needs its own
 * branch here to compile.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPriceMultiCurrencyUseCase
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject

class MyPurchasesVMFactory @Inject constructor(
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val itemViewModelFactories: ItemViewModelFactories,
    private val textFormatter: TextFormatter,
    private val getPriceMultiCurrencyUseCase: GetPriceMultiCurrencyUseCase,
) : BaseItemViewModelFactory<MyPurchasesElement, MyPurchasesElementVM>() {

    override fun createInternal(item: MyPurchasesElement): MyPurchasesElementVM {
        return when (item) {
            is MyPurchasesElement.ActiveHeader -> {
                MyPurchasesHeaderVM(HeaderType.ActiveHeader)
            }
            is MyPurchasesElement.InactiveHeader -> {
                MyPurchasesHeaderVM(HeaderType.InactiveHeader)
            }
            is MyPurchasesElement.Purchase -> {
                // Only the wrapped item is passed, not the element that holds it.
                MyPurchasesItemVM(
                    item.item,
                    myPurchasesAnalytics,
                    targetDestinationHelper,
                    textFormatter,
                    itemViewModelFactories,
                    getPriceMultiCurrencyUseCase
                )
            }
            is MyPurchasesElement.Empty -> {
                // Each Empty element gets a new instance, separate from the emptyItemVM held by
                // the screen VM.
                EmptyItemVM(targetDestinationHelper)
            }

            is MyPurchasesElement.ActiveErrorElement -> {
                // This error type is what the screen VM reads to repost the active load on retry.
                ErrorItemVM(ErrorType.ActiveError)
            }
            is MyPurchasesElement.InactiveErrorElement -> {
                ErrorItemVM(ErrorType.InactiveError)
            }
        }
    }

}
