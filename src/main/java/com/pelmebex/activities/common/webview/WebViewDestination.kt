/*
 * Small builder entry points: each hands its factory object to the caller's lambda and returns the
 * destination it builds. The web view one takes a receiver lambda, so the factory's members can be
 * called unqualified.
 */
package com.pelmebex.activities.common.webview

import com.pelmebex.core.navigator.TargetDestination

fun <T : TargetDestination> destinationsToWebView(
    creator: WebViewDestinationsFactory.() -> T
): T {
    return creator(WebViewDestinationsFactory)
}

fun <T : TargetDestination> destinationsToCustomTabs(
    creator: (CustomTabsDestinationsFactory) -> T
): T {
    return creator(CustomTabsDestinationsFactory)
}
