/*
 * Navigates to a destination and completes a deferred with the processor's mapped result for
 * awaiting callers.
 */
package com.pelmebex.core.navigator

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

internal class NavSideEffectEventImpl<T>(
    private val dest: TargetDestination,
    private val completable: CompletableDeferred<T>,
    private val processor: (resultCode: Int, data: Intent?) -> T
) : NavigationEffect() {

    override fun doNavigate(navigator: MangoNavigator) {
        // Result-bearing destinations complete only inside the navigator's result callback.
        if (dest.requiresResult()) {
            navigator.navigateForResult(dest) { resultCode, data ->
                completable.complete(processor(resultCode, data))
            }

        } else {
            navigator.navigateTo(dest)
            // Other destinations complete immediately, with the processor given RESULT_OK and null
            // data.
            completable.complete(processor(Activity.RESULT_OK, null))
        }
    }
}
