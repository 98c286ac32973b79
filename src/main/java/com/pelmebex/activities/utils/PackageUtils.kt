/*
 * Reports whether an app with the given package name is installed, treating PackageManager's
 * NameNotFoundException as not installed.
 */
package com.pelmebex.activities.utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
