// Stand-in for Rakuten Advertising attribution (com.rakuten.attribution:sdk), which no registry here
// serves. Setup keeps the configuration; an event is accepted, nothing is sent, and the callback is
// told it succeeded.
package com.rakuten.attribution.sdk

import android.content.Context

object RakutenAdvertisingAttribution {

    @Volatile
    private var configuration: Configuration? = null

    fun setup(applicationContext: Context, configuration: Configuration) {
        this.configuration = configuration
    }

    /**
     * The app's two copies name the items differently (`items` and `contentItems`); either one is
     * taken.
     */
    fun sendEvent(
        type: String,
        eventData: EventData,
        items: Array<ContentItem>? = null,
        contentItems: Array<ContentItem>? = null,
        callback: (Result<RAdSendEventData>) -> Unit,
    ) {
        val sent = items ?: contentItems ?: emptyArray()
        callback(Result.Success(RAdSendEventData("$type with ${sent.size} items accepted, nothing sent")))
    }
}
