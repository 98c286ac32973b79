package com.pelmebex.activities.presentation.navigator

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import kotlin.jvm.JvmStatic

object InAppDeepLinkDestinationFactory {

    /**
     * Create a TargetDestination which will be used to instantiate the real target destination through
     * the [InAppDeepLinkActivity].
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createInAppDeeplinkDestination(
        uri: String,
        options: DestinationOptions = DestinationOptions(),
    ): TargetDestination {
        // The real destination is resolved only when InAppDeepLinkActivity starts, using the same
        // path as an external deep link.
        val intent = InAppDeepLinkActivity.getCallingIntent(appContext, uri)
        return IntentTargetDestination(applyCommonOptions(intent, options))
    }
}
