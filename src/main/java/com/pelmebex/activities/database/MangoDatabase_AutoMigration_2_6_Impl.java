/*
 * Moves a Room database from schema 2 straight to schema 6 in one step. It adds two nullable text
 * columns to existing tables and creates two new tables. Room runs it only when an installed
 * database is at version 2 and the app expects version 6.
 */
package com.pelmebex.activities.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MangoDatabase_AutoMigration_2_6_Impl extends Migration {
        
        public MangoDatabase_AutoMigration_2_6_Impl() {
            super(2, 6);
        }

        @Override
        public void migrate(final SupportSQLiteDatabase db) {
            // Existing rows get NULL in the new column, so no backfill step is needed.
            db.execSQL("ALTER TABLE `tags` ADD COLUMN `gaName` TEXT DEFAULT NULL");
            db.execSQL("ALTER TABLE `posts` ADD COLUMN `analytics_promotion` TEXT DEFAULT NULL");
            // IF NOT EXISTS keeps this step from failing when the table is already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS `communications` (`type` TEXT NOT NULL, `expirationDate` INTEGER, `sessionCounter` INTEGER NOT NULL, `lastTimeShowed` INTEGER, `enabled` INTEGER NOT NULL, PRIMARY KEY(`type`))");
            // The composite key allows one row per product, colour and look combination, so
            // inserting the same combination twice conflicts.
            db.execSQL("CREATE TABLE IF NOT EXISTS `lastSeenProducts` (`productId` TEXT NOT NULL, `colorId` TEXT NOT NULL, `lookId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`productId`, `colorId`, `lookId`))");
        }
    }
