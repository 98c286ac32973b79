/*
 * Implements the domain WhatsNewRepo by passing the last shown what's-new version straight through
 * to the injected WhatsNewDao, with no caching or checks of its own.
 */
package com.pelmebex.activities.whatsnew.data.local

import com.pelmebex.activities.whatsnew.data.local.dao.WhatsNewDao
import com.pelmebex.activities.whatsnew.domain.WhatsNewRepo
import javax.inject.Inject

class WhatsNewRepoImpl @Inject constructor(
    private val whatsNewDao: WhatsNewDao
) : WhatsNewRepo {

    override fun getLastWhatsNewVersion(): Int {
        return whatsNewDao.getLastWhatsNewVersion()
    }

    override fun setLastWhatsNewVersion(versionCode: Int) {
        whatsNewDao.setLastWhatsNewVersion(versionCode)
    }

}
