/*
 * Resolver callback for flows that show no dialogs. Each request for language or country input is
 * logged to Timber as an IllegalStateException, and the callback it receives is never invoked.
 */
package com.pelmebex.activities.inbox.presentation

import com.pelmebex.activities.splash.domain.IDeeplinkResolver
import com.pelmebex.activities.splash.domain.RequestCountryResults
import com.pelmebex.core.domain.LanguageDescriptor
import timber.log.Timber

// Resolver callback that only logs requests needing user interaction
object EmptyCallback : IDeeplinkResolver.Callback {
    /**
     * Wrapping the message in an exception gives the log a stack trace showing which resolution
     * asked for input.
     */
    override fun showAutomaticLanguageSelectionDisclaimer(callback: IDeeplinkResolver.LanguageDisclaimerCallback) {
        Timber.e(
            IllegalStateException(
                "showAutomaticLanguageSelectionDisclaimer $callback",
            ),
        )
    }

    override fun chooseLanguage(
        options: List<LanguageDescriptor>,
        callback: IDeeplinkResolver.LanguageChooseCallback,
    ) {
        Timber.e(IllegalStateException("chooseLanguage $callback"))
    }

    override fun chooseCountry(response: RequestCountryResults) {
        Timber.e(IllegalStateException("chooseLanguage $response"))
    }
}
