/*
 * Migration built with AppMigration(17) that deletes the cache directory named splash and
 * everything inside it, if present.
 */
package com.pelmebex.core.migrations

import android.content.Context
import java.io.File

class AppMigration16To17(private val appContext: Context) : AppMigration(17) {
    override fun executeMigration() {
        val f = File(appContext.cacheDir, "splash")
        if (f.exists() && f.isDirectory) {
            f.deleteRecursively()
        }
    }
}
