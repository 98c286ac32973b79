package com.pelmebex.core.navigator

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
import com.pelmebex.core.util.LazyDebugLogger
import com.pelmebex.core.util.LevelLoggerOutput
import com.pelmebex.core.util.defaultMangoLogger
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Shared across the package; CustomTabsHelper logs through it as well.
 */
internal val logger: LazyDebugLogger<LevelLoggerOutput> = defaultMangoLogger("CustomTabs", false)

/*
 * Binds to the custom tabs service on creation.
 *
 * Takes {@link com.pelmebex.core.navigator.CustomTabsDestination} and launches the relative
 * Intent.
 */
class CustomTabsNavigator(private val context: Context,
                          private val deeplinkAnalytics: DeeplinkAnalytics) : RoutingNavigator.NavigatorStep,
    RoutingNavigator.DestinationInterceptor {

    companion object {

        const val TAG = "CustomTabs"
    }

    private var customTabsClient: CustomTabsClient? = null

    private val isShutdown = AtomicBoolean(false)

    // Declared before the init block so it is already set when the bind call uses it.
    private val connection = CustomTabsConnection(this)

    // Binding is asynchronous: the client only arrives in CustomTabsConnection, and until then
    // navigateTo builds an intent without a session.
    init {
        val packageName = CustomTabsHelper.getPackageNameToUse(context)
        packageName?.let {
            CustomTabsClient.bindCustomTabsService(context, it, connection)
        }
    }

    /**
     * Only [CustomTabsDestination]s are handled by this navigator.
     */
    override fun canProcessDestination(destination: TargetDestination): Boolean = destination is CustomTabsDestination

    /**
     * Opens a [CustomTabsDestination] in a custom tab.
     */
    override fun navigateTo(destination: TargetDestination) {
        if (destination is CustomTabsDestination) {
            setupAndOpenCustomTabsIntent(destination)
        }
    }

    /*
     * Builds the custom tabs intent for the destination URL and launches it with the
     * resolved custom tabs provider package.
     */
    private fun setupAndOpenCustomTabsIntent(destination: CustomTabsDestination) {
        val urlToOpen = destination.url
        Timber.d("Launch CustomTabs intent for: $urlToOpen")

        val uri = Uri.parse(urlToOpen)

        // With a connected client each launch gets a new session whose callback only logs
        // navigation events; otherwise a session-less builder is used and the tab still opens.
        val builder = (customTabsClient?.run {
            setupBuilder(newSession(object : CustomTabsCallback() {
                override fun onNavigationEvent(code: Int, extras: Bundle?) {
                    logger.log { debug("onNavigationEvent code $code") }
                }
            }))
        }) ?: run {
            Timber.tag(TAG).e("Service is not yet connected!!")

            setupBuilder(null)
        }

        val customTabsIntent = builder.build()

        customTabsIntent.intent.data = uri

        // This provides the package name from our find custom Tabs provider
        customTabsIntent.intent.setPackage(CustomTabsHelper.getPackageNameToUse(context)
            ?:run {
                // With no provider nothing is launched and no analytics event is sent; an Activity
                // context is also finished.
                Timber.tag(TAG).e(NoCustomTabsFoundException())

                (context as? Activity)?.finish()

                return
            })

        // Required when the context is not an Activity
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The analytics event follows the launch and is skipped on the early return above.
        ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle)

        deeplinkAnalytics.onCustomTabsScreenEvent()
    }

    // Build the custom tabs intent builder linked to the connected session
    // Visual customizations (color, etc).
    private fun setupBuilder(session: CustomTabsSession?): CustomTabsIntent.Builder {
        val builder = CustomTabsIntent.Builder(session)
        // Modify the color of the toolbar
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.gray100))
        // Transitions for entering the Custom Tab.
        builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
        // Similarly we can also apply custom exit animations. Here we just use something simple
        builder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)

        builder.setShowTitle(true)

        return builder
    }

    /**
     *
     * Cleanup.
     */
    fun shutdown() {
        logger.log { debug("Shutdown requested ... ") }

        // compareAndSet makes the cleanup run once; later calls only log.
        if (isShutdown.compareAndSet(false, true)) {
            // customTabsClient is set only after the service connected; if shutdown comes first,
            // onCustomTabsServiceConnected sees the flag and unbinds instead.
            customTabsClient?.let {
                logger.log { debug("Unbinding service") }

                context.unbindService(connection)
            } ?:  run {
                logger.log { debug("The connection was null, cannot unbind") }
            }

            customTabsClient = null
        }
    }

    private class CustomTabsConnection(tabsNavigator: CustomTabsNavigator) :
        CustomTabsServiceConnection() {
        // Keep a weak reference to the navigator to avoid leaking it
        private val navigatorRef: WeakReference<CustomTabsNavigator> = WeakReference(tabsNavigator)

        // Called when the client is connected to the Custom Tabs Provider
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // The weak reference lets the navigator be collected; if it is gone, the callback does
            // nothing.
            navigatorRef.get()?.also { tabsNavigator ->
                val wasShutdown = tabsNavigator.isShutdown.get()
                logger.log { debug("Service connected. (shutdown = %s)", wasShutdown) }

                // Warm up the browser process.
                client.warmup(0L)

                // We might have been shutdown already (before the service is initially connected)
                if (wasShutdown) {
                    // Shutdown ran before the connection arrived, so the binding is released here
                    // and the client is never stored.
                    logger.log { debug("Will unbind service, as we were shutdown") }

                    tabsNavigator.context.unbindService(this)
                } else {
                    // Initialise the CustomTabsClient object.
                    tabsNavigator.customTabsClient = client
                }
            }
        }

        // Called when the client is disconnected from the tabs provider
        override fun onServiceDisconnected(name: ComponentName) {
            logger.log { debug("Service disconnected") }
        }

    }

    // Hosts other than shop.example and its subdomains become a plain browsable VIEW intent. A URL
    // without a host compares null to false, so null is returned and it stays a custom tab.
    override fun intercept(destination: TargetDestination): TargetDestination? {
        if(destination is CustomTabsDestination) {
            val uri = Uri.parse(destination.url)
            if(uri.host?.let { it == "shop.example" || it.endsWith(".shop.example") } == false) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = uri
                return IntentTargetDestination(intent)
            }
        }
        return null
    }
}
