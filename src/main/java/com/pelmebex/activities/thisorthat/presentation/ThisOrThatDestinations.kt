/*
 * Builds a navigation target that opens ThisOrThatActivity for a given id. It is an extension on
 * TargetDestinationHelper so it can use the helper's appContext.
 */
package com.pelmebex.activities.thisorthat.presentation

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object ThisOrThatDestinations {
    fun TargetDestinationHelper.openThisOrThatDestination(id: String): TargetDestination {
        val intent = ThisOrThatActivity.getCallingIntentWithId(appContext, id)
        // Starts from non-modal options and applies overrides from a default DestinationOptions
        // before they are attached to the intent.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None)
            .applyOverrides(DestinationOptions())
        return IntentTargetDestination(intent.applyCommonOptions(options))
    }
}
