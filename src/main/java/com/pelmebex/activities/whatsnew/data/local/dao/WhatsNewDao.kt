/*
 * Reads and writes the stored last what's-new version code as an Int.
 */
package com.pelmebex.activities.whatsnew.data.local.dao

interface WhatsNewDao {

    fun getLastWhatsNewVersion(): Int

    fun setLastWhatsNewVersion(versionCode: Int)

}
