/*
 * Reads and writes the version integer that the what's-new use cases compare against.
 */
package com.pelmebex.activities.whatsnew.domain

interface WhatsNewRepo {

    fun getLastWhatsNewVersion(): Int

    fun setLastWhatsNewVersion(version: Int)
}
