/*
 * Chooses the destination for the chat entry point. With the fashion assistant switch on, it opens
 * the assistant URL in a Genesis web view. Otherwise it resolves the chatbot URL, adds query
 * parameters through addParams from the current settings and user, and opens it in a basic web
 * view with the chatbot request code and page type. URL resolution depends on the settings'
 * country: the Iris use case is asked when its switch is on for that country, and the environment
 * URL is used otherwise.
 */
package com.pelmebex.activities.client.chatbot.navigation

import com.pelmebex.activities.R
import com.pelmebex.activities.client.help.domain.ChatbotWebIrisUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.common.webview.destinationsToWebView
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

import kotlin.jvm.JvmStatic

import timber.log.Timber

object ChatbotDestinationsFactory {

    private const val CHATBOT_PAGE_TYPE = "chatbot"

    @JvmStatic
    suspend fun openChatbotWebView(helper: TargetDestinationHelper): TargetDestination {
        // The assistant branch bypasses resolveChatbotURL and addParams, so its URL carries none
        // of those query parameters.
        return if (helper.featureSwitch.isFashionAssistantEnabled) {
            val assistantUrl = helper.webViewURLUtils.buildAssistantUrl()
            with(WebviewGenesisActivity) { helper.genesisWebViewDestination(
                url = assistantUrl,
                title = helper.appContext.getString(R.string.assistant_header_title)
            ) }
        } else {
            // Parameters are read from settings and user data on every call, so each opening
            // reflects the current locale and ids.
            val url = addParams(
                url = resolveChatbotURL(helper),
                context = helper.appContext,
                settingsRepository = helper.settingsRepository,
                userData = helper.userRepository.getSnapshotUser()
            )
            destinationsToWebView { helper.basicWebView(
                url = url,
                titleId = R.string.chat_general_name_title,
                requestCode = RequestCodes.RC_CHATBOT,
                pageType = CHATBOT_PAGE_TYPE
            ) }
        }
    }

    @JvmStatic
    suspend fun resolveChatbotURL(helper: TargetDestinationHelper): String {
        return helper.settingsRepository.getId().let {
            // The switch is checked per country id, so two countries can resolve to different
            // chatbot URLs.
            if (!helper.featureSwitch.isChatbotWebIrisEnabled(it.countryId)) {
                helper.environment.chatBotUrl
            } else {
                // A failed use-case result is logged and turned into an empty string instead of
                // being thrown, so callers always receive a String.
                helper.getUrlUseCase(GetUrlUseCase.Params(ChatbotWebIrisUrl)).getOrElse {
                    Timber.e(it, "Error retrieving chatbot web Iris url")
                    ""
                }
            }
        }
    }
}
