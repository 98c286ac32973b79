/*
 * Declares the bag message processor by fixing AsyncMessageProcessor to BagMessage, BagCommand and
 * BagLogicalState, and adding CoroutineResultsHandler.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface BagAsyncStateMessageProcessor : AsyncMessageProcessor<BagMessage, BagCommand, BagLogicalState>,
    CoroutineResultsHandler
