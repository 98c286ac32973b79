/*
 * Wraps the Firebase In-App Messaging singleton as the app's InAppMessagingInstance. "Enabled" is
 * the inverse of Firebase's message suppression, and it is seeded from the feature switch at
 * construction. Listeners forward impressions, clicks and display errors to analytics, and they
 * are installed only through attachListeners while messaging is enabled.
 */
package com.pelmebex.activities.inappmessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.pelmebex.core.featureswitch.FeatureSwitch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseInAppMessagingImpl @Inject constructor(
    featureSwitch: FeatureSwitch,
) : InAppMessagingInstance {

    private val instance: FirebaseInAppMessaging = FirebaseInAppMessaging.getInstance()

    override var messagingEnabled: Boolean
        get() = !instance.areMessagesSuppressed()
        set(value) {
            instance.setMessagesSuppressed(!value)
        }

    init {
        messagingEnabled = featureSwitch.isInAppMessagingEnabled
    }

    private fun setUpListeners() {
        instance.apply {
            // Clearing first means repeated attachListeners calls don't register duplicate
            // listeners that would send each event twice.
            removeAllListeners()
            addImpressionListener { sendTracking(it) { InAppAnalyticsEventFactory.createImpressionEvent(it) } }
            addClickListener { message, action -> sendTracking(message) { InAppAnalyticsEventFactory.createClickEvent(message, action) } }
            addDisplayErrorListener { message, error -> sendTracking(message) { InAppAnalyticsEventFactory.createDisplayErrorEvent(message, error) } }
        }
    }

    override fun trigger(event: InAppEvent) {
        val trigger = event.triggerName
        instance.triggerEvent(trigger)
    }

    override fun attachListeners() {
        if (messagingEnabled) setUpListeners()
    }
}
