/*
 * Binds create-account messages, commands and logical state into one async processor type that
 * also handles coroutine results.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface CreateAccountMessageProcessor : AsyncMessageProcessor<CreateAccountMessage, CreateAccountCommand, CreateAccountLogicalState>,
    CoroutineResultsHandler
