/*
 * Binds the async message processor to the personalization message, command and logical state
 * types and adds CoroutineResultsHandler, so one implementation must provide both.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface AccountPersonalizationMessageProcessor :
    AsyncMessageProcessor<AccountPersonalizationMessage,
            AccountPersonalizationCommand,
            AccountPersonalizationLogicalState>,
    CoroutineResultsHandler
