/*
 * Joins the purchases messages, commands and logical state into one asynchronous processor type
 * that also acts as a coroutine results handler.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.impl.MyPurchasesLogicalState
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface MyPurchasesMessageProcessor : AsyncMessageProcessor<MyPurchasesMessage, MyPurchasesCommand, MyPurchasesLogicalState>, CoroutineResultsHandler
