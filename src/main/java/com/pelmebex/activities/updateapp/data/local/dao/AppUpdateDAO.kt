/*
 * Declares a single read-write integer holding the last app version requested.
 */
package com.pelmebex.activities.updateapp.data.local.dao

interface AppUpdateDAO {

    var lastAppVersionRequested: Int
}
