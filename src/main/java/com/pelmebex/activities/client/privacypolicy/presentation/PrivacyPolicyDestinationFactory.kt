/*
 * Builds navigation destinations that open the privacy policy or the terms and conditions in a web
 * view. Both public extensions block on one private suspend builder. That builder merges the
 * caller's overrides onto a vertical close-only default and fetches the URL through the helper's
 * getUrlUseCase. It then wraps the URL in the web view activity's intent and pairs that intent
 * with the request code. The helper has to supply getUrlUseCase and appContext, since the builder
 * reads both from it.
 */
package com.pelmebex.activities.client.privacypolicy.presentation

import android.content.Intent
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.TermsAndConditionsUrl
import com.pelmebex.activities.client.help.domain.UrlField
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.runBlocking

object PrivacyPolicyDestinationFactory {

    /**
     * JvmStatic and JvmOverloads let Java call this with fewer arguments. Callers build the
     * destination outside coroutines (click handlers, destination lambdas, Java), so the URL
     * lookup runs blocking here.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createPrivacyPolicyWebViewDestination(
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination = runBlocking { webViewDestination(PrivacyPolicyUrl, requestCode, overrides) }

    /**
     * The same vertical close-only web view, showing the terms and conditions URL.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createTermsAndConditionsWebViewDestination(
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination = runBlocking { webViewDestination(TermsAndConditionsUrl, requestCode, overrides) }

    /**
     * Runs on the thread that called a public wrapper, because runBlocking there waits for the URL
     * lookup to finish before returning.
     */
    private suspend fun TargetDestinationHelper.webViewDestination(
        urlField: UrlField,
        requestCode: Int,
        overrides: DestinationOptions
    ): TargetDestination {
        val defaultOptions = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.VerticalCloseOnly
        )
        // The caller's overrides are merged onto the close-only default, so the web view opens as
        // a vertical close-only modal unless the caller changes that.
        val options = defaultOptions.applyOverrides(overrides)
        // getOrThrow turns a failed lookup into an exception instead of a destination, and that
        // exception leaves runBlocking and reaches the caller of either public function.
        val url = getUrlUseCase.invoke(
            GetUrlUseCase.Params(
                urlField = urlField
            )
        ).getOrThrow()
        val intent: Intent = WebviewGenesisActivity.getCallingIntent(
            context = appContext,
            url = url
        )
        // The merged options are applied to the intent before it is wrapped, so they travel with
        // it to the web view activity.
        val applied = intent.applyCommonOptions(options)
        return IntentTargetDestination(applied, requestCode)
    }
}
