/*
 * Binds purchase detail messages, commands and logical state into one async message processor
 * type. It also takes on coroutine result handling through CoroutineResultsHandler.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.PurchaseDetailLogicalState
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

internal interface PurchaseDetailMessageProcessor :
    AsyncMessageProcessor<PurchaseDetailMessage, PurchaseDetailCommand, PurchaseDetailLogicalState>,
    CoroutineResultsHandler
