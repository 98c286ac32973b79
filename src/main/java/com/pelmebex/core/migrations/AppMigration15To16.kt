/*
 * Migration built with AppMigration(16) that cancels all scheduled jobs carrying the CMS update
 * tag.
 */
package com.pelmebex.core.migrations

import com.evernote.android.job.JobManager

class AppMigration15To16 : AppMigration(16) {
    override fun executeMigration() {
        JobManager.instance().cancelAllForTag("com.pelmebex.activities.utils.UPDATE_CMS")
    }
}
