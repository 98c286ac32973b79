/*
 * Opens web URLs in a Custom Tabs browser, binding to the provider's service as soon as the
 * navigator is constructed so that a warmed-up client is usually ready by the first navigation. As
 * a destination interceptor, it turns URLs whose host is outside the own domain into a plain
 * browsable VIEW intent. As a navigator step, it opens the remaining Custom Tabs destinations with
 * a styled intent, attaching a session when the client is connected. The connection callback and
 * shutdown share an atomic flag, so a bind that completes after shutdown is unbound instead of
 * kept.
 */
package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import com.pelmebex.activities.R
import com.pelmebex.activities.deeplink.DeeplinkAnalytics
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * This implementation ensures that the connection is initiated ASAP
 */
class CustomTabsNavigator(
    private val context: Context,
    private val deeplinkAnalytics: DeeplinkAnalytics
) : RoutingNavigator.NavigatorStep, RoutingNavigator.DestinationInterceptor {
    companion object {
        const val TAG = "CustomTabs"
    }

    /**
     * Set once by shutdown and read by the connection callback, which unbinds instead of storing
     * the client when the flag is already true.
     */
    private val isShutdown = AtomicBoolean(false)

    /**
     * Null until the service connects, and again after shutdown; while it is null, tabs still
     * open, only without a session.
     */
    private var customTabsClient: CustomTabsClient? = null

    /**
     * The connection holds this navigator only through a weak reference, so the bound connection
     * does not keep the navigator or its context alive.
     */
    private val connection = CustomTabsConnection(this)

    init {
        // look for connection asap
        val pkgName = CustomTabsHelper.getPackageNameToUse(context)
        // If no package supports Custom Tabs, nothing is bound and customTabsClient stays null.
        if (pkgName != null) {
            CustomTabsClient.bindCustomTabsService(context, pkgName, connection)
        }
    }

    override fun canProcessDestination(destination: TargetDestination): Boolean {
        return destination is CustomTabsDestination
    }

    override fun navigateTo(destination: TargetDestination) {
        if (destination is CustomTabsDestination) {
            setupAndOpenCustomTabsIntent(destination)
        }
    }

    /**
     * URLs whose host is outside the own domain are opened with an external
     * browser intent instead of CustomTabs.
     */
    override fun intercept(destination: TargetDestination): TargetDestination? {
        return if (destination is CustomTabsDestination) {
            val url = destination.url
            val hostUrl = Uri.parse(url).host
            if (hostUrl != null && hostUrl != "shop.example" && !hostUrl.endsWith(".shop.example")) {
                val externalIntent = Intent(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse(url)
                }
                IntentTargetDestination(externalIntent)
            } else {
                // Null means nothing is intercepted and routing continues with the original
                // destination.
                null
            }
        } else {
            null
        }
    }

    private fun setupAndOpenCustomTabsIntent(destination: CustomTabsDestination) {
        val url = destination.url
        Timber.d("Launch CustomTabs intent for: $url")

        val uri = Uri.parse(url)

        val builder = customTabsClient?.run {
            // A new session is created for every navigation; its callback only logs navigation
            // events.
            setupBuilder(newSession(object : CustomTabsCallback() {
                override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                    logger.log { debug("onNavigationEvent code $navigationEvent") }
                    // it's logged, but we do not do anything about it
                }
            }))
        } ?: run {
            Timber.tag(TAG).e("Service is not yet connected!!")
            // The builder without a session still opens the tab, just without a link to the
            // warmed-up client.
            setupBuilder(null)
        }


        val customTabsIntent = builder.build()
        // The URL is set on the built intent because the builder carries no URL.
        customTabsIntent.intent.data = uri
        // The package is resolved again at launch rather than reused from init; setting it
        // restricts the intent to that browser.
        val pkgName = CustomTabsHelper.getPackageNameToUse(context)
        if (pkgName != null) {
            customTabsIntent.intent.setPackage(pkgName)
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)
            deeplinkAnalytics.onCustomTabsScreenEvent()
        } else {
            // With no provider, nothing is launched; an Activity context is finished, and any
            // other context just returns.
            Timber.tag(TAG).e(NoCustomTabsFoundException())
            (context as? Activity)?.run { this.finish() }
        }
    }

    private fun setupBuilder(session: CustomTabsSession?): CustomTabsIntent.Builder {
        return CustomTabsIntent.Builder(session).apply {

            setToolbarColor(ContextCompat.getColor(context, R.color.mng_black))

            setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
            setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)

            setShowTitle(true)
        }
    }

    fun shutdown() {
        logger.log { debug("Shutdown requested ... ") }
        // compareAndSet lets the body run only once; later calls only log.
        if (isShutdown.compareAndSet(false, true)) {
            customTabsClient?.run {
                logger.log { debug("Unbinding service") }
                // Unbinds only if the connection has completed; if it has not, the shutdown flag
                // makes the callback unbind when it arrives.
                context.unbindService(connection)
            } ?: logger.log { debug("The connection was null, cannot unbind") }
            customTabsClient = null
        }
    }

    private class CustomTabsConnection(navigator: CustomTabsNavigator) : CustomTabsServiceConnection() {
        private val navigatorRef = WeakReference(navigator)
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            navigatorRef.get()?.run {
                val shutdown = this.isShutdown.get()
                logger.log { debug("Service connected. (shutdown = %s)", shutdown) }
                // Warmup is requested even when the connection is about to be unbound.
                client.warmup(0L)
                if (shutdown) {
                    logger.log { debug("Will unbind service, as we were shutdown") }
                    this.context.unbindService(this@CustomTabsConnection)
                } else {
                    this.customTabsClient = client
                }
            }
        }

        /**
         * The stored client is not cleared here, so it stays set until shutdown.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            logger.log { debug("Service disconnected") }
        }
    }
}
