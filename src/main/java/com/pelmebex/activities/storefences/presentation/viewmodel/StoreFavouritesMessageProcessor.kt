/*
 * Joins the async processor over these message, command and state types with coroutine result
 * handling in one contract.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface StoreFavouritesMessageProcessor : AsyncMessageProcessor<StoreFavouritesMessage, StoreFavouritesCommand, StoreFavouritesLogicalState>, CoroutineResultsHandler
