/*
 * Raw bridge contract: share takes a string payload, and two methods switch full screen on or off.
 */
package com.pelmebex.activities.presentation.webviews.bridge

interface ActionWebBridge {
    fun share(data: String)
    fun fullScreenOn()
    fun fullScreenOff()
}
