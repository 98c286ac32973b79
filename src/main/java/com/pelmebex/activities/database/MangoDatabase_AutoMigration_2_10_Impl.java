/*
 * Room runs migrate on the database it opens to bring a version-2 file up to version 10; the
 * statements run in the order written, and any one that throws stops the migration.
 */
package com.pelmebex.activities.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Goes straight from version 2 to 10 in one step: it adds two nullable columns and creates three
 * tables.
 */
final class MangoDatabase_AutoMigration_2_10_Impl extends Migration {
  public MangoDatabase_AutoMigration_2_10_Impl() {
    // Start and end versions, which Room matches against the stored and target schema versions.
    super(2, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // In SQLite, ADD COLUMN fails if the column already exists, whereas the table creations below
    // are skipped when the table is present.
    db.execSQL("ALTER TABLE `tags` ADD COLUMN `gaName` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `posts_table` ADD COLUMN `analytics_promotion` TEXT DEFAULT NULL");
    // The composite key allows one row per product, colour and look triple; a second insert with
    // the same three values conflicts.
    db.execSQL("CREATE TABLE IF NOT EXISTS `last_seen` (`product_id` TEXT NOT NULL, `color_id` TEXT NOT NULL, `look_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `color_id`, `look_id`))");
    // sizeId and lastModifiedAt are the only nullable columns in this table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`productId` TEXT NOT NULL, `colorId` TEXT NOT NULL, `lookId` TEXT NOT NULL, `sizeId` TEXT, `lastModifiedAt` INTEGER, `pendingSync` TEXT NOT NULL, `isSavedForLater` INTEGER NOT NULL, PRIMARY KEY(`productId`, `colorId`, `lookId`))");
    // Keyed on type alone, so the table holds at most one row per communication type.
    db.execSQL("CREATE TABLE IF NOT EXISTS `comms_tbl` (`type` TEXT NOT NULL, `expirationDate` INTEGER, `sessionCounter` INTEGER NOT NULL, `lastTimeShowed` INTEGER, `enabled` INTEGER NOT NULL, PRIMARY KEY(`type`))");
  }
}
