/*
 * Event named appDeeplink that carries the deep link URI string.
 */
package com.pelmebex.core.analytic.criteo

class CriteoEventDeepLink(
    val deeplink_uri: String
) : CriteoEvent("appDeeplink")
