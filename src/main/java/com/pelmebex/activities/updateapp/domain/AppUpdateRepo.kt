/*
 * Reads and stores the app version code last requested for update.
 */
package com.pelmebex.activities.updateapp.domain

interface AppUpdateRepo {

    fun getLastAppVersionRequested(): Int

    fun setLastAppVersionRequested(versionCode: Int)
}
