/*
 * Inbox option row whose badge shows the number of unread messages, taken from
 * GetInboxMessagesUseCase.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelmebex.activities.client.moreoptions.domain.OptionItem
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.usecase.GetInboxMessagesUseCase
import com.pelmebex.activities.utils.BadgeNotificationUtils
import com.pelmebex.core.presentation.VisibilityHelper

class InboxItemVM(
        option: OptionItem.InboxOptionItem,
        getInboxMessagesUseCase: GetInboxMessagesUseCase
) : RegularOptionVM(option) {

    /**
     * Recomputed on every inbox update: five messages with two read give a count of 3, which goes
     * through limitBadgeCount before display.
     */
    override val badgeNumber: LiveData<String> = getInboxMessagesUseCase.map { inbox ->
        BadgeNotificationUtils.limitBadgeCount(getInboxCount(inbox))
    }

    /**
     * Visibility is set apart from the number and follows whether the unread count is above zero.
     */
    init {
        getInboxMessagesUseCase.initialize(NoParameter) { inbox ->
            val inboxCount = getInboxCount(inbox)
            badgeVisibility.set(VisibilityHelper.toVisibility(inboxCount > 0))
        }
    }


    private fun getInboxCount(inboxItems: List<InboxItem>): Int {
        // Counts the items whose read flag is false; an empty list gives 0.
        return inboxItems.filterNot { it.read }.size
    }
}
