/*
 * Supplies the view model for each inbox list entry. Every InboxItem becomes an
 * InboxMessageItemVMImpl that receives the item together with the injected navigation, analytics,
 * deeplink resolution, item validity check and date formatting collaborators. The collaborators
 * are shared across all rows, while each row gets its own view model wrapping its own item.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.usecase.CheckSalesforceInboxItemUseCase
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.DateFormatter

import javax.inject.Inject

class InboxItemVMFactory @Inject constructor(
    val targetDestinationHelper: TargetDestinationHelper,
    private val inboxAnalytic: InboxAnalytic,
    private val deeplinkResolverInitializer: DeeplinkResolverInitializer,
    private val getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    private val checkSalesforceInboxItemUseCase: CheckSalesforceInboxItemUseCase,
    private val dateFormatter: DateFormatter,
) : BaseItemViewModelFactory<InboxItem, InboxItemVM>() {
    /**
     * Builds a new view model on each call with no caching here, so repeated calls for the same
     * item give separate instances.
     */
    override fun createInternal(
        item: InboxItem
    ): InboxItemVM {
        return InboxMessageItemVMImpl(
            inboxItem = item,
            targetDestinationHelper = targetDestinationHelper,
            inboxAnalytic = inboxAnalytic,
            deeplinkResolverInitializer = deeplinkResolverInitializer,
            getDeepLinkInfoUseCase = getDeepLinkInfoUseCase,
            checkValidInboxItemUseCase = checkSalesforceInboxItemUseCase,
            dateFormatter = dateFormatter
        )
    }
}
