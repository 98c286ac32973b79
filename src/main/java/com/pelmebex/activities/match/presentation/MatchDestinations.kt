/*
 * Builds navigator destinations that launch the match activity or its feedback activity from the
 * helper's application context.
 */
package com.pelmebex.activities.match.presentation

import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object MatchDestinations {

    /**
     * The match intent gets the helper's common options with no modal mode, while the feedback
     * intent below is wrapped as it is.
     */
    fun TargetDestinationHelper.openMatchDestination(): TargetDestination {
        val callingIntent = MatchActivity.getCallingIntent(appContext)
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None)
            .applyOverrides(DestinationOptions())
        return IntentTargetDestination(applyCommonOptions(callingIntent, options))
    }

    /**
     * The match feedback screen (FeedbackActivity, which always starts at its first question).
     */
    fun openFeedbackDestination(helper: TargetDestinationHelper): TargetDestination = IntentTargetDestination(
        android.content.Intent(helper.appContext, com.pelmebex.activities.match.presentation.feedback.FeedbackActivity::class.java)
    )
}
