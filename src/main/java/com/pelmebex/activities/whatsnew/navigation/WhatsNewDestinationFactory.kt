/*
 * Builds the navigation destination that opens WhatsNewActivity for one News item. It starts from
 * VerticalBoth modal mode, combines that with the caller's overrides, and hands the resulting
 * modal mode to the returned IntentTargetDestination.
 */
package com.pelmebex.activities.whatsnew.navigation

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import com.pelmebex.activities.whatsnew.presentation.News
import com.pelmebex.activities.whatsnew.presentation.view.WhatsNewActivity

object WhatsNewDestinationFactory {

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createWhatsNewDestination(
        news: News,
        overrides: DestinationOptions = DestinationOptions()
    ): IntentTargetDestination {
        val modalMods =
            DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalBoth)
        // The modal mode passed below is read from this combined value rather than from modalMods,
        // so whatever applyOverrides keeps is what the destination uses.
        val options = modalMods.applyOverrides(overrides)
        val intent = WhatsNewActivity.getCallingIntent(appContext, news)
        val additive = applyCommonOptions(intent, options)
        return IntentTargetDestination(additive, modalMode = options.modalMode)
    }

}
