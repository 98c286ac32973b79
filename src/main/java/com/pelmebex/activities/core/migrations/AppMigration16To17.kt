/*
 * Migration to version 17 that recursively deletes the app cache's splash folder when it exists as
 * a directory.
 */
package com.pelmebex.activities.core.migrations

import android.content.Context
import java.io.File

internal class AppMigration16To17(
    private val appContext: Context
) : AppMigration(17) {

    override fun executeMigration() {
        val splashFolder = File(appContext.cacheDir, "splash")
        if (splashFolder.exists() && splashFolder.isDirectory) {
            splashFolder.deleteRecursively()
        }
    }
}
