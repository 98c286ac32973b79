// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the tree's CDatabase,
// which lists it as its one Room entity: a stored SDK log line.
package com.ts.coresdk.logger.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "log_entry")
public class LogEntry {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long timestamp;

    @NonNull
    public String subSystem = "";

    @NonNull
    public String message = "";
}
