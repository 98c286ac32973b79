/*
 * Backs the chatbot banner: its visibility follows a feature switch checked for the country in
 * settings, set at construction and refreshed on resume. A timed coroutine briefly shows the
 * teaser text. Taps log a screen view and open the chatbot web view, and impressions carry the
 * hosting screen's name.
 */
package com.pelmebex.activities.client.chatbot.presentation.viewmodel

import android.view.View

import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.R
import com.pelmebex.activities.client.chatbot.domain.analytics.ChatbotAnalyticEventFactory
import com.pelmebex.activities.client.chatbot.navigation.ChatbotDestinationsFactory
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ChatbotComponentVM @Inject constructor(
    private val featureSwitch: FeatureSwitch,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val mangoTracker: MangoTracker,
    private val settingsRepository: SettingsRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Evaluated during construction, so building this view model already reads settings
     * synchronously through getSelectedCountry.
     */
    val visibility = ObservableInt(VisibilityHelper.toVisibility(isChatbotEnabled()))

    val textVisibility = ObservableInt(View.GONE)

    val text = Simple.ResourceString(R.string.chat_general_animation_title)
    val title = Simple.ResourceString(R.string.chat_general_banner_title)
    val subtitle = Simple.ResourceString(R.string.chat_general_banner_subtitle)

    init {
        viewModelScope.launch {
            // The teaser text is visible from one second to five seconds after creation, once per
            // instance.
            delay(1000)
            textVisibility.set(View.VISIBLE)
            delay(4000)
            textVisibility.set(View.GONE)
        }
    }


    /**
     * runBlocking holds the calling thread until the repository returns the settings id, so
     * callers get the country as a plain value.
     */
    fun getSelectedCountry(): String = runBlocking {
        settingsRepository.getId().countryId
    }
    private fun isChatbotEnabled() = featureSwitch.isChatbotEnabled(getSelectedCountry())

    /**
     * Takes effect only if this object is added as an observer to a lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        visibility.set(VisibilityHelper.toVisibility(isChatbotEnabled()))
    }

    /**
     * Records which screen hosts the chatbot banner and sends its impression with that page type.
     */
    fun onShowScreenAnalytics(screenName: String) {
        // screenName is set through the class rather than an instance, so it must be assigned
        // before the event is built and stays for later events.
        ChatbotAnalyticEventFactory.screenName = screenName
        mangoTracker.sendSafeSingleEvent { ChatbotAnalyticEventFactory().onShowChatbot() }
    }

    fun onOpenChatbot(view: View) {
        // Logged before navigation is launched, so it is recorded even if the coroutine is
        // cancelled.
        analyticsHelper.logScreenView("chatbot")
        viewModelScope.launch {

            view.oldNavigator.navigateTo(
                ChatbotDestinationsFactory.openChatbotWebView(
                    targetDestinationHelper
                )
            )
        }
    }

}
