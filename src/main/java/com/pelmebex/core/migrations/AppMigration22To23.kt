/*
 * Migration built with AppMigration(23) that cancels all scheduled jobs tagged for the
 * purchase-conditions update.
 */
package com.pelmebex.core.migrations

import com.evernote.android.job.JobManager

class AppMigration22To23 : AppMigration(23) {
    override fun executeMigration() {
        JobManager.instance()
                .cancelAllForTag("com.pelmebex.activities.utils.jobs.UPDATE_PURCHASE_CONDITIONS")
    }
}
