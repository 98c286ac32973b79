/*
 * Migration to version 16 that cancels all android-job jobs scheduled under the UPDATE_CMS tag.
 */
package com.pelmebex.activities.core.migrations

import com.evernote.android.job.JobManager

internal class AppMigration15To16 : AppMigration(16) {

    override fun executeMigration() {
        JobManager.instance().cancelAllForTag("com.pelmebex.activities.utils.UPDATE_CMS")
    }
}
