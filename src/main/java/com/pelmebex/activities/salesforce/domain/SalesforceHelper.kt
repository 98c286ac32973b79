/*
 * Declares the contract for registering a contact key and updating attributes, plus static helpers
 * that read known custom keys from a push message map. Each helper accepts a null map and then
 * yields null fields or a null result.
 */
package com.pelmebex.activities.salesforce.domain

interface SalesforceHelper {
    fun setContactKey(contactKey: String?)
    fun updateParams(extraMap: Map<String, String> = emptyMap())

    companion object {
        private const val KEY_DESTINATION_URL = "destination_url"
        private const val KEY_DESTINATION_INBOX_URL = "inbox_des_url"
        private const val KEY_ITEM_INBOX_IMAGE = "image_inbox"
        private const val KEY_ITEM_INBOX_TITLE = "title_inbox"
        private const val KEY_ITEM_INBOX_TEXT = "text_inbox"
        private const val KEY_ITEM_INBOX_CTA_BTN = "cta_btn_inbox"

        // Lookups are passed in explicitly, so a null map or missing keys give null fields rather
        // than the empty-string defaults of SalesforceInboxDetail.
        fun extractInboxDetail(customKeys: Map<String, String?>?) = SalesforceInboxDetail(
            titleInbox = customKeys?.get(KEY_ITEM_INBOX_TITLE),
            imageInbox = customKeys?.get(KEY_ITEM_INBOX_IMAGE),
            descriptionInbox = customKeys?.get(KEY_ITEM_INBOX_TEXT),
            ctaButtonInbox = customKeys?.get(KEY_ITEM_INBOX_CTA_BTN),
        )

        fun extractDestinationInboxUrl(customKeys: Map<String, String?>?): SalesforceKeys? {
            return customKeys?.get(KEY_DESTINATION_INBOX_URL)?.let { value -> SalesforceKeys(value) }
        }

        fun extractDestinationUrl(customKeys: Map<String, String?>?): SalesforceKeys? {
            return customKeys?.get(KEY_DESTINATION_URL)?.let { value -> SalesforceKeys(value) }
        }
    }
}
