// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the tree's CDatabase
// (getLogEntryDao()): the Room DAO of the SDK log; nothing in the tree reads or writes through it.
package com.ts.coresdk.logger.db;

import androidx.room.Dao;

@Dao
public interface LogEntryDao {
}
