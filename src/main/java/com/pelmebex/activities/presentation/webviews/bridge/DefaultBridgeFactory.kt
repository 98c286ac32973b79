/*
 * Assisted factory that builds a DefaultWebBridge from the listeners a web screen supplies; the
 * editorial view model, the Google Pay listener and the page type may be null.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisViewModel
import com.pelmebex.core.analytic.AnalyticsWebListener

import dagger.assisted.AssistedFactory

@AssistedFactory
interface DefaultBridgeFactory {
    fun createFactory(
        navigationlistener: NavigationWebListener,
        editorialWebViewGenesisManager: EditorialWebviewGenesisViewModel?,
        actionWebListener: ActionWebListener,
        googlePayWebListener: GooglePayWebListener?,
        analyticsWebListener: AnalyticsWebListener,
        pageType: String?
    ): DefaultWebBridge
}
