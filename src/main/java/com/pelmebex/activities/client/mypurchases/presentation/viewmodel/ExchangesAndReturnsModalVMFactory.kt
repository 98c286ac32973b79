/*
 * Turns each exchanges-and-returns modal row into its view model through createInternal. Each
 * injected dependency (destination helper, analytics, settings, download use case) goes only to
 * the view models whose rows use it. Plain Regular rows get none of them. The when is an
 * expression over a sealed type, so a new row variant stops compiling here until it gets a branch.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class ExchangesAndReturnsModalVMFactory @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val myPurchasesAnalytics: MyPurchasesAnalytics,
    private val settingsRepository: SettingsRepository,
    private val downloadPurchaseFileUseCase: DownloadPurchaseFileUseCase
): BaseItemViewModelFactory<ExchangesAndReturnsModalItem, ExchangesAndReturnsModalItemVM>() {

    override fun createInternal(item: ExchangesAndReturnsModalItem): ExchangesAndReturnsModalItemVM =
        when(item) {
            is ExchangesAndReturnsModalItem.Header -> HeaderExchangesAndReturnsModalItemVM(settingsRepository.blocking?.isKorea ?: false, item.isStoreOrder, item.conditions)
            is ExchangesAndReturnsModalItem.ExpandableBlock.ReturnInStore -> ExpandableStoreReturnsVM(item.barcode, targetDestinationHelper, myPurchasesAnalytics)
            is ExchangesAndReturnsModalItem.ExpandableBlock.Forms -> ExpandableDownloadLabelVM(item.barcode, myPurchasesAnalytics, downloadPurchaseFileUseCase, item.returnFormUrl, item.returnLabelUrl)
            is ExchangesAndReturnsModalItem.ExpandableBlock.Regular -> ExpandableReturnMethodVM(item.method)
            is ExchangesAndReturnsModalItem.HelpBlock -> HelpModalItemVM(myPurchasesAnalytics, targetDestinationHelper)
        }

}
