/*
 * Runs one destination as a side effect and reports an outcome through a CompletableDeferred. The
 * processor turns a result code and Intent into the value the deferred is completed with.
 */
package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.content.Intent

import kotlinx.coroutines.CompletableDeferred

internal class NavSideEffectEventImpl<T : Any?>(
    private val dest: TargetDestination,
    private val completable: CompletableDeferred<T>,
    private val processor: (Int, Intent?) -> T
) : NavigationEffect() {

    override fun doNavigate(navigator: MangoNavigator) {
        if (dest.requiresResult()) {
            navigateForResult(navigator, dest) { code, intent ->
                completable.complete(processor.invoke(code, intent))
            }
        } else {
            // When no result is required, the deferred completes right after navigating, as if the
            // result were RESULT_OK with no Intent.
            navigator.navigateTo(dest)
            completable.complete(processor.invoke(Activity.RESULT_OK, null))
        }
    }
}
