/*
 * A source of help content: the purchases contextual help comes wrapped in Result, while getFaqs
 * returns models for the given keys unwrapped.
 */
package com.pelmebex.activities.client.help.domain

import com.pelmebex.activities.client.help.domain.model.FaqDetail
import com.pelmebex.activities.client.help.domain.model.FaqModel

interface HelpRepository {

    suspend fun getMyPurchasesContextualHelp(): Result<List<FaqDetail>>

    suspend fun getFaqs(faqKeys: List<String>): List<FaqModel>
}
