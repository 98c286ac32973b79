/*
 * Migration built with AppMigration(24) that cancels all scheduled jobs with the config fetcher
 * tag.
 */
package com.pelmebex.core.migrations

import com.evernote.android.job.JobManager

class AppMigration23To24 : AppMigration(24) {
    override fun executeMigration() {
        JobManager.instance().cancelAllForTag("firebase-config-fetcher-job")
    }
}
