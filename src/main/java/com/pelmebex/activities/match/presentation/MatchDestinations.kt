package com.pelmebex.activities.match.presentation

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object MatchDestinations {

    /**
     * Builds an intent for MatchActivity with no modal mode, and default DestinationOptions as
     * overrides.
     */
    fun TargetDestinationHelper.openMatchDestination(): TargetDestination {
        val callingIntent = MatchActivity.getCallingIntent(appContext)
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None)
            .applyOverrides(DestinationOptions())
        return IntentTargetDestination(applyCommonOptions(callingIntent, options))
    }
}
