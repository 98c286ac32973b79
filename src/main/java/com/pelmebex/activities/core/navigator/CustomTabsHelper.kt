/*
 * Chooses the package that should open Custom Tabs by resolving a generic web view intent, keeping
 * only handler packages that also expose the Custom Tabs service, and choosing among them. A
 * non-null choice is stored in the object, so later calls return it without querying the package
 * manager again. A null result leaves the cache empty, so the whole lookup runs again on the next
 * call. The specialized-handler check is consulted only when two or more packages qualify.
 */
package com.pelmebex.activities.core.navigator

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import timber.log.Timber

internal object CustomTabsHelper {
    /**
     * Shared by every caller of this object; it stays null until some call finds at least one
     * qualifying package.
     */
    private var packageNameToUse: String? = null

    private const val STABLE_PACKAGE = "com.android.chrome"
    private const val DEFAULT_URL = "https://www.find-your-browser.com"

    fun getPackageNameToUse(context: Context): String? {

        if (packageNameToUse != null) {
            logger.log { debug("Package name was already resolved to: %s", packageNameToUse) }
            return packageNameToUse
        }

        logger.log { debug("Will resolve package name...") }


        // The URL is only a probe for which activities claim ordinary web links.
        val activityIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(DEFAULT_URL)
        )

        val packageManager = context.packageManager

        // Null when nothing resolves, in which case the default-browser preference below can never
        // apply.
        val defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null

        if (defaultViewHandlerInfo != null) {
            logger.log {
                debug(
                    "Default handler: %s",
                    defaultViewHandlerInfo.activityInfo
                )
            }
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }


        // From API 23 on, MATCH_ALL lists every matching activity rather than only the
        // default-filtered ones.
        val resolvedActivityList = packageManager.queryIntentActivities(
            activityIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PackageManager.MATCH_ALL else 0
        )
        logger.log {
            debug(
                "Resolved activity list: %s",
                resolvedActivityList.joinToString { s -> "[${s}]" })
        }

        val packagesSupportingCustomTabs: MutableList<String> = ArrayList()

        for (info in resolvedActivityList) {
            logger.log { debug("checking if %s has custom tabs service", info.activityInfo) }

            // A browser qualifies only if its own package answers the Custom Tabs service action;
            // the rest are dropped here.
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)

            if (packageManager.resolveService(serviceIntent, 0) != null) {
                logger.log { debug("... Yes, it does!") }
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            } else {
                logger.log { debug("... Nope, it doesn't!") }
            }
        }

        logger.log {
            debug(
                "Will process with packages supporting tabs: %s",
                packagesSupportingCustomTabs.joinToString()
            )
        }

        // Prefer the default browser when it supports custom tabs and isn't a specialized handler,
        // then Chrome stable, then whichever supporting package came first.
        packageNameToUse = if (packagesSupportingCustomTabs.isEmpty()) {
            null
        } else if (packagesSupportingCustomTabs.size == 1) {
            // A single candidate wins without consulting the default handler or Chrome.
            packagesSupportingCustomTabs[0]
        } else if (
            !TextUtils.isEmpty(defaultViewHandlerPackageName)
            && !hasSpecializedHandlerIntents(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        ) {
            // Example: with candidates [X, com.android.chrome] and default X, X wins unless a
            // specialized handler exists, in which case Chrome is chosen.
            defaultViewHandlerPackageName
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            STABLE_PACKAGE
        } else {
            packagesSupportingCustomTabs[0]
        }

        return packageNameToUse
    }

    /**
     * Returns true as soon as any handler's resolved filter names both a data authority and a data
     * path, meaning it targets specific sites rather than all web links.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val handlers = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers != null && handlers.size != 0) {
                for (resolveInfo in handlers) {
                    val filter = resolveInfo.filter ?: continue
                    // Filters lacking either an authority or a path are treated as generic and
                    // skipped.
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                    if (resolveInfo.activityInfo == null) continue
                    return true
                }
            }
        } catch (e: RuntimeException) {
            // A failed query is logged and reported as false, so the default browser can still be
            // chosen.
            Timber.tag("CustomTabs").e("Runtime exception while getting specialized handlers")
        }
        return false
    }
}
