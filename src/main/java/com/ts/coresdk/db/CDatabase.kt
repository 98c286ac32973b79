/*
 * Room database that holds LogEntry rows and is exposed as one lazily built instance per process.
 * getDatabase uses double-checked locking on the volatile INSTANCE, so concurrent first calls
 * build the database only once.
 */
package com.ts.coresdk.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ts.coresdk.logger.db.LogEntry
import com.ts.coresdk.logger.db.LogEntryDao

/**
 * If version is raised without a migration, fallbackToDestructiveMigration drops and recreates the
 * tables, and the stored log entries are lost.
 */
@Database(entities = arrayOf(LogEntry::class), version = 1)
abstract class CDatabase : RoomDatabase() {
    companion object {

        @Volatile
        private var INSTANCE: CDatabase? = null

        fun getDatabase(context: Context): CDatabase {
            // Copying the field into a local variable means the fast path reads the volatile field
            // only once.
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    // Another caller may have built the database while this one waited
                    instance = INSTANCE
                    if (instance == null) {
                        // Building from applicationContext keeps the long-lived instance from
                        // holding on to a shorter-lived context.
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            CDatabase::class.java,
                            "ts_core_database"
                        ).fallbackToDestructiveMigration().build()
                        INSTANCE = instance
                    }
                }
            }
            // instance is non-null here, because either the first read found it or the locked
            // block assigned it.
            return instance!!
        }
    }

    abstract fun getLogEntryDao(): LogEntryDao
}
