/*
 * Domain inbox message that exposes selected fields of its private Salesforce inbox detail.
 */
package com.pelmebex.activities.inbox.domain.model

import com.pelmebex.activities.salesforce.domain.SalesforceInboxDetail
import java.util.Date

data class InboxMessageModel(
    val id: String,
    val subject: String,
    val sendDate: Date?,
    val read: Boolean,
    val customKeys: Map<String, String?>? = null,
    private val inboxDetail: SalesforceInboxDetail
) {
    /**
     * These body properties are read once at construction and, unlike constructor parameters, are
     * left out of equals, hashCode and toString.
     */
    val image = inboxDetail.imageInbox
    val title = inboxDetail.titleInbox
    val text = inboxDetail.descriptionInbox
}
