/*
 * Declares the deeplink resolver contract and the callbacks through which it asks the screen for a
 * language, a country or acceptance of an automatic language choice.
 */
package com.pelmebex.activities.splash.domain

import android.net.Uri
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.ResolveDeeplinkException
import com.pelmebex.core.domain.LanguageDescriptor

interface IDeeplinkResolver {
    @Throws(ResolveDeeplinkException::class)
    suspend fun processDeeplink(deepLinkUri: Uri): DeepLinkTarget

    interface LanguageChooseCallback {
        fun onLanguageSelected(lang: LanguageDescriptor)
        fun onCanceled()
    }

    interface LanguageDisclaimerCallback {
        fun success()
        fun rejected()
    }

    /**
     * The screen implements Callback; each request hands it a result object through which the
     * user's answer is reported back.
     */
    interface Callback {
        fun chooseLanguage(options: List<LanguageDescriptor>, callback: LanguageChooseCallback)
        fun chooseCountry(response: RequestCountryResults)
        fun showAutomaticLanguageSelectionDisclaimer(callback: LanguageDisclaimerCallback)
    }
}
