/*
 * Binds the generic AsyncMessageProcessor to this flow's message, command and logical state types,
 * also requires CoroutineResultsHandler, and adds no members.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface SubscriptionLinesMessageProcessor : AsyncMessageProcessor<SubscriptionLinesMessage, SubscriptionLinesCommand, SubscriptionLinesLogicalState>,
    CoroutineResultsHandler
