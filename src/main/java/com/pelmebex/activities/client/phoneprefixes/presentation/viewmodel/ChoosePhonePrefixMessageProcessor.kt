/*
 * Joins AsyncMessageProcessor, typed on this screen's messages, commands and logical state, with
 * CoroutineResultsHandler into one contract.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface ChoosePhonePrefixMessageProcessor : AsyncMessageProcessor<ChoosePhonePrefixMessage, ChoosePhonePrefixCommand, ChoosePhonePrefixLogicalState>, CoroutineResultsHandler
