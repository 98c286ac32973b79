/*
 * Wraps a URL in a CustomTabsDestination and returns it as a generic TargetDestination; @JvmStatic
 * lets Java callers call it as a static method.
 */
package com.pelmebex.activities.common.webview

import com.pelmebex.core.navigator.CustomTabsDestination
import com.pelmebex.core.navigator.TargetDestination
import kotlin.jvm.JvmStatic

object CustomTabsDestinationsFactory {

    @JvmStatic
    fun customTabs(url: String) : TargetDestination {
        return CustomTabsDestination(url)
    }

}
