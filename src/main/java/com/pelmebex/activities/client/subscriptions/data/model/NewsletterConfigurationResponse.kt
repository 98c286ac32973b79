/*
 * Lists the offered communication lines, channels and languages; lines and channels share
 * CommunicationItemResp.
 */
package com.pelmebex.activities.client.subscriptions.data.model

data class NewsletterConfigurationResponse(
    val communicationLines: List<CommunicationItemResp>,
    val communicationChannels: List<CommunicationItemResp>,
    val communicationLanguages: List<CommunicationLanguageResp>
)
