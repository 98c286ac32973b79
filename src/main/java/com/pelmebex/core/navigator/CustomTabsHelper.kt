package com.pelmebex.core.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import timber.log.Timber

/**
 * Resolves the package name of an installed browser that supports Custom Tabs.
 */
internal object CustomTabsHelper {
    /**
     * We cache a resolved packageName
     */
    private var packageNameToUse: String? = null

    /**
     * Goes through all apps that handle VIEW intents and have a warmup service. Picks
     * the one chosen by the user if there is one, otherwise makes a best effort to return a
     * valid package name.
     *
     * This is **not** threadsafe.
     *
     * @param context [Context] to use for accessing [PackageManager].
     * @return The package name recommended to use for connecting to custom tabs related components.
     */
    fun getPackageNameToUse(context: Context): String? {
        // Only a non-null result is cached, so when no provider was found every call repeats the
        // whole package query.
        packageNameToUse?.let {
            logger.log { debug("Package name was already resolved to: %s", it) }
            return it
        }
        logger.log { debug("Will resolve package name...") }

        // The URL is only a probe to find apps that handle web VIEW intents; it is never opened.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(DEFAULT_URL))
        val pm = context.packageManager
        // Get default VIEW intent handler.
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)?.run {
            logger.log { debug("Default handler: %s", activityInfo) }
            activityInfo.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(
            activityIntent,
            PackageManager.MATCH_ALL
        )
        logger.log { debug("Resolved activity list: %s", resolvedActivityList.joinToString { "[$it]" }) }

        // Keeps the order returned by queryIntentActivities, so the last fallback below picks the
        // first listed provider.
        val packagesSupportingCustomTabs = ArrayList<String>()
        for (info in resolvedActivityList) {
            logger.log { debug("checking if %s has custom tabs service", info.activityInfo) }
            val serviceIntent = Intent()
            // Apps exporting a service for this action are treated as Custom Tabs providers.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                logger.log { debug("... Yes, it does!") }
                packagesSupportingCustomTabs.add(
                    info.activityInfo.packageName
                )
            }
            else {
                logger.log { debug("... Nope, it doesn't!") }
            }
        }

        // Selection order: none gives null; a single one wins; then the default VIEW handler, if
        // no specialized handler exists and it supports tabs; then STABLE_PACKAGE; else the first
        // in the list.
        logger.log { debug("Will process with packages supporting tabs: %s", packagesSupportingCustomTabs.joinToString()) }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        val resolvedPackage = if (packagesSupportingCustomTabs.isEmpty()) null
        else if (packagesSupportingCustomTabs.size == 1) packagesSupportingCustomTabs[0]
        else if (!TextUtils.isEmpty(defaultViewHandlerInfo)
            && !hasSpecializedHandlerIntents(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerInfo)
        ) defaultViewHandlerInfo
        else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) STABLE_PACKAGE
        else packagesSupportingCustomTabs[0]

        packageNameToUse = resolvedPackage
        return resolvedPackage
    }

    /**
     * Used to check whether there is a specialized handler for a given intent.
     *
     * @param intent The intent to check with.
     * @return Whether there is a specialized handler for the given intent.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            val handlers: List<ResolveInfo> = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                // A handler counts as specialized only if its filter names at least one data
                // authority and at least one data path, unlike a generic browser filter.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            // A failing package manager query is logged and treated as "no specialized handler",
            // so the default handler can still be picked.
            Timber.tag(CustomTabsNavigator.TAG).e("Runtime exception while getting specialized handlers")
        }

        return false
    }

    /**
     * Preferred when several providers exist and the default handler cannot be used.
     */
    private const val STABLE_PACKAGE = "com.android.chrome"

    private const val DEFAULT_URL = "https://www.find-your-browser.com"
}
