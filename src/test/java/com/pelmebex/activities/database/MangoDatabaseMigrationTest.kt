/*
 * Builds a version 2 database file by hand with the two old tables. It then opens the file through
 * DatabaseModule.provideMangoDatabase, which has to upgrade it. The first DAO query forces the
 * open and the upgrade, and a null for "welcome" means the communications table now exists and
 * holds no such row.
 */
package com.pelmebex.activities.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MangoDatabaseMigrationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a schema 2 database upgrades to 10 with the communications table`() = runBlocking {
        // The parent directory is created first, because openOrCreateDatabase fails without it.
        // The file name must match the one the module opens.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("mango_database").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `posts_table` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `overlayText` TEXT, `imageUrl` TEXT NOT NULL, `contentId` TEXT, `contentUrl` TEXT, `date` INTEGER, PRIMARY KEY(`id`))")
            it.execSQL("CREATE TABLE `tags` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`name`))")
            // Sets SQLite's user_version to 2, the version the upgrade starts from.
            it.version = 2
        }
        val db = DatabaseModule.provideMangoDatabase(context)

        // Runs on the IO dispatcher because Room rejects queries on the main thread unless that is
        // allowed, and this first query is what triggers the upgrade.
        withContext(Dispatchers.IO) {
            assertNull(db.commsDao().getEntity("welcome"))
        }
        db.close()
    }
}
