/*
 * Joins the async processor for login messages, commands and state with CoroutineResultsHandler,
 * adding no members.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

interface LoginMessageProcessor :
    AsyncMessageProcessor<LoginMessage, LoginCommand, LoginLogicalState>,
    CoroutineResultsHandler
