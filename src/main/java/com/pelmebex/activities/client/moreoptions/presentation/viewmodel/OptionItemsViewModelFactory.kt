/*
 * Turns each OptionItem into the view model for its row, passing the inbox use case only to the
 * inbox row.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import com.pelmebex.activities.client.moreoptions.domain.OptionItem
import com.pelmebex.activities.inboxnotifications.domain.usecase.GetInboxMessagesUseCase
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class OptionItemsViewModelFactory @Inject constructor(
    private val getInboxMessagesUseCase: GetInboxMessagesUseCase
) : BaseItemViewModelFactory<OptionItem, OptionVM>() {

    /**
     * The when must cover every OptionItem case. Inbox and Account are tested before
     * RegularOptionItem, so they keep their own view models even if they are also regular items.
     */
    override fun createInternal(item: OptionItem): OptionVM = when (item) {
        is OptionItem.InboxOptionItem -> InboxItemVM(item, getInboxMessagesUseCase)
        is OptionItem.AccountOptionItem -> AccountItemVM(item)
        is OptionItem.RegularOptionItem -> RegularOptionVM(item)
        // AppVersionItem is a single object, matched by equality.
        OptionItem.AppVersionItem -> VersionVM()
    }
}
