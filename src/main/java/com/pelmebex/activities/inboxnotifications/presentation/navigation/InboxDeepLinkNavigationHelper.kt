/*
 * Turns an inbox notification URL into in-app navigation. navigateToInboxUrl converts the URL to a
 * Uri, builds resolver options with initializers disabled, and checks the Uri with
 * GetDeepLinkInfoUseCase. Only if that check succeeds does it call navigateToValidDeepLink, which
 * resolves the Uri with a resolver worker, maps the result to a TargetDestination and navigates
 * there. A failure at either stage is only logged, and no navigation happens.
 */
package com.pelmebex.activities.inboxnotifications.presentation.navigation

import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import android.net.Uri
import android.view.View
import com.pelmebex.activities.deeplink.domain.model.ResolveDeeplinkException
import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase
import com.pelmebex.activities.deeplink.presentation.DialogBasedDeeplinkCallbacks
import com.pelmebex.activities.deeplink.presentation.destinationsToDeeplink
import com.pelmebex.activities.inspiration.home.domain.model.DeeplinkMRL
import com.pelmebex.activities.inspiration.home.domain.model.MRLDeeplinkToUri
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.ResolverOptions
import com.pelmebex.activities.splash.domain.resolverOptions
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import javax.inject.Inject
import timber.log.Timber

class InboxDeepLinkNavigationHelper @Inject constructor(
    private val  deeplinkResolverInitializer: DeeplinkResolverInitializer,
    private val getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
) {

    suspend fun navigateToInboxUrl(view: View, url: String) {

        val deeplinkMrl = DeeplinkMRL(url)
        val uri = MRLDeeplinkToUri.toUri(deeplinkMrl)
        // Universal links stay enabled only when the URI string contains
        // "com.renrivex.mango.activities"; any other URI is resolved with them disabled.
        val resolverOptions = resolverOptions().disableInitializers().apply {
            // We don't want to initialize anything.
            if (!uri.toString().contains("com.renrivex.mango.activities"))
                disableUniversalLinks()
        }.build()

        // The same Uri and options are used here and again in navigateToValidDeepLink, so the
        // validity check and the later resolution run under the same settings.
        val deepLinkInfoUseCaseResult = getDeepLinkInfoUseCase(uri, resolverOptions)
        deepLinkInfoUseCaseResult.onSuccess {
            // The navigator is looked up from the view only after the check succeeds, so an
            // invalid URL never touches navigation.
            val navigator = view.getNavigator()
            navigateToValidDeepLink(navigator, uri, resolverOptions)
        }
        deepLinkInfoUseCaseResult.onFailure {
            Timber.e("Inbox destination Url is not a valid deeplink url: $url")
        }
    }

    private suspend fun navigateToValidDeepLink(
        navigator: MangoNavigator,
        targetUri: Uri,
        deepLinkOptions: ResolverOptions
    ) {
        // A new worker is created on each call, and its callbacks get the navigator and helper
        // that the resolution steps use.
        val deeplinkResolverWorker = deeplinkResolverInitializer.createWorker(
            DialogBasedDeeplinkCallbacks(navigator, targetDestinationHelper), deepLinkOptions
        )
        // Only ResolveDeeplinkException is caught and turned into null; any other exception from
        // resolution propagates to the caller of navigateToInboxUrl.
        val destination: TargetDestination? = try {
            val deeplinkTarget = deeplinkResolverWorker.processDeeplink(targetUri)
            // Runs inside DeeplinkDestinationsFactory so that its createTargetDestination
            // extension on TargetDestinationHelper is in scope.
            with(DeeplinkDestinationsFactory) {
                targetDestinationHelper.createTargetDestination(deeplinkTarget, true)
            }
        } catch (e: ResolveDeeplinkException) {
            Timber.e(e, "Failed to resolve deeplinkg to $targetUri")
            null
        }
        // Navigates only when resolution produced a destination; null means the failure was
        // already logged.
        destination?.let { navigator.navigateTo(it) }
    }
}
