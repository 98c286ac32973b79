/*
 * Logs Room's database lifecycle events together with the schema version. On every open it also
 * records that version as a Crashlytics custom key, so crash reports show which database version
 * was in use.
 */
package com.pelmebex.activities.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class RoomDatabaseCallback: RoomDatabase.Callback() {

    /**
     * Lazy, so the Crashlytics instance is fetched at the first open rather than when the callback
     * is built.
     */
    private val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        Timber.e("onCreate RoomDB ${db.version}")
    }

    /**
     * Room calls this after dropping and recreating tables because no migration path was found, so
     * the previous data is gone.
     */
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        Timber.e("onDestructiveMigration RoomDB ${db.version}")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)

        Timber.e("onOpen RoomDB ${db.version}")
        crashlytics.setCustomKey("room-version", db.version)
    }
}
