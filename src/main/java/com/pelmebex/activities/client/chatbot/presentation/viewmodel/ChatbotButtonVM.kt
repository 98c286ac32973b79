/*
 * Opens the chatbot web view on request: the caller supplies a navigator, and a coroutine
 * navigates it to a destination the factory builds from the injected helper.
 */
package com.pelmebex.activities.client.chatbot.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.client.chatbot.navigation.ChatbotDestinationsFactory
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChatbotButtonVM @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper
) : ViewModel() {

    fun onOpenChatbot(oldNavigator: MangoNavigator) {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            oldNavigator.navigateTo(
                ChatbotDestinationsFactory.openChatbotWebView(
                    targetDestinationHelper
                )
            )
        }
    }
}
