/*
 * Creates navigation destinations that open ActivityHelp as a modal. helpDestination always opens
 * the FAQ page with the default page type. helpAsModal takes any UrlField and page type and folds
 * the caller's overrides into the intent's options.
 */
package com.pelmebex.activities.client.help

import com.pelmebex.activities.client.help.domain.FaqUrl
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object HelpDestinationFactory {
    fun TargetDestinationHelper.helpDestination(): TargetDestination =
        IntentTargetDestination(
            intent = ActivityHelp.getCallingIntentWithUrlField(appContext, FaqUrl),
            modalMode = IntentTargetDestination.ModalMode.VerticalBoth
        )

    /**
     * Java callers get static overloads that take the receiver as a parameter and may omit
     * overrides and pageType.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.helpAsModal(
        urlField: UrlField,
        overrides: DestinationOptions = DestinationOptions(),
        pageType: String = "help"
    ): TargetDestination {
        // Options start from VerticalCloseOnly before the caller's overrides are applied, and they
        // go onto the intent, while the destination's own modal mode stays VerticalBoth.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalCloseOnly)
            .applyOverrides(overrides)
        val intent = ActivityHelp.getCallingIntentWithUrlField(appContext, urlField,pageType)
        return IntentTargetDestination(
            intent = intent.applyCommonOptions(options),
            modalMode = IntentTargetDestination.ModalMode.VerticalBoth
        )
    }
}
