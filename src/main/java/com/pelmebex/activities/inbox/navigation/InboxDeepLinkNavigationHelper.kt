/*
 * Turns an inbox message URL into a navigation target. The URL is wrapped as a DeeplinkMRL and
 * converted to a Uri, and a resolver worker is built with initializers turned off and universal
 * links kept only for matching URIs. The resolved target is then mapped to a TargetDestination
 * flagged as coming from a deeplink. A failed resolution gives null, while coroutine cancellation
 * still reaches the caller.
 */
package com.pelmebex.activities.inbox.navigation

import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.inspiration.home.domain.model.DeeplinkMRL
import com.pelmebex.activities.inspiration.home.domain.model.MRLDeeplinkToUri
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.IDeeplinkResolver
import com.pelmebex.activities.splash.domain.resolverOptions
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class InboxDeepLinkNavigationHelper @Inject constructor(
    private val deeplinkResolverInitializer: DeeplinkResolverInitializer,
    private val targetDestinationHelper: TargetDestinationHelper,
) {
    suspend fun navigateToInboxUrl(
        url: String,
        callbaks: IDeeplinkResolver.Callback,
    ): TargetDestination? {
        val uri = MRLDeeplinkToUri.toUri(DeeplinkMRL(url))

        val options = resolverOptions()
            .disableInitializers()
            .apply {
                // Universal links are only resolved for the app's own deeplinks
                if (!uri.toString().contains("com.renrivex.mango.activities")) {
                    disableUniversalLinks()
                }
            }.build()

        val resolver = deeplinkResolverInitializer.createWorker(
            callback = callbaks,
            options = options,
        )
        return try {
            val target = resolver.processDeeplink(uri)
            with(DeeplinkDestinationsFactory) {
                targetDestinationHelper.createTargetDestination(
                    target = target,
                    fromDeeplink = true,
                )
            }
        } catch (err: CancellationException) {
            // Rethrown before the generic catch so that cancelling the calling coroutine is not
            // turned into a null result.
            throw err
        } catch (err: Throwable) {
            // Any other failure in resolving or mapping means there is no destination, and the
            // caller decides what to do.
            null
        }
    }
}
