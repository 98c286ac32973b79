/*
 * Handles an Intent by reading an optional SuccessMessage extra. When the extra is present, its
 * snackbar is dispatched as a navigation side effect. When it is absent, nothing happens.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

import android.content.Intent
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.navigator.SimpleEffectDispatcher

class NewsletterSubscriptionSuccessProcessor(
    private val simpleEffectDispatcher: SimpleEffectDispatcher
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        val successMessage = intent.getParcelableExtra<SuccessMessage>(NewsletterSubscriptionBottomSheetDialogFragment.EXTRA_SUCCESS_MESSAGE)

        successMessage?.let {
            simpleEffectDispatcher.sendNavigationSideEffect(it.createSnackbar())
        }
    }
}
