/*
 * Handles both go-back destination kinds for an activity. It optionally stores a result, then
 * either goes back or finishes.
 */
package com.pelmebex.core.navigator

import android.app.Activity
import android.content.Intent
import com.pelmebex.core.presentation.OnBackPressedWithResult

class BackNavigationStep(
    private val activity: Activity,
) : RoutingNavigator.NavigatorStep {

    override fun canProcessDestination(destination: TargetDestination): Boolean = with(destination) {
        this is GoBackDestination || this is GoBackDestinationWithExtras<*>
    }

    override fun navigateTo(destination: TargetDestination) {
        // A result of true becomes RESULT_OK and false becomes RESULT_CANCELED. A plain
        // GoBackDestination or a null result leaves this null.
        val resultCode: Int? =
            (destination as? GoBackDestinationWithExtras<*>)?.result?.let { if (it) Activity.RESULT_OK else Activity.RESULT_CANCELED }

        val finish: Boolean? = (destination as? GoBackDestinationWithExtras<*>)?.finish
        val intent: Intent? = (destination as? GoBackDestinationWithExtras<*>)?.intent

        // The result is set before going back, so it is already in place when the activity closes.
        if (resultCode != null) {
            activity.setResult(resultCode, intent)
        }

        // Activities that implement OnBackPressedWithResult receive the code and intent directly,
        // and the finish flag is ignored for them.
        if (activity is OnBackPressedWithResult) {
            if (resultCode == null) {
                activity.onBackPressed()
            } else {
                activity.onBackPressedWithResult(resultCode = resultCode, intent = intent)
            }
        } else {
            // Only finish == true calls finish(). A false or null value falls back to
            // onBackPressed().
            if (finish != null) {
                if (finish) activity.finish() else activity.onBackPressed()
            } else {
                activity.onBackPressed()
            }
        }
    }
}
