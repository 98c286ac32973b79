/*
 * Abstraction to toggle in-app messaging, fire screen triggers and attach listeners.
 */
package com.pelmebex.activities.inappmessaging

interface InAppMessagingInstance {
    var messagingEnabled: Boolean
    fun trigger(event: InAppEvent)
    fun attachListeners()
}
