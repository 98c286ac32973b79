/*
 * Implements LastSeenDao with Room over the last_seen table, whose rows hold product, color and
 * look ids plus a timestamp. The constructor builds one adapter or shared statement for each kind
 * of write. Each suspend method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute. Writes run inside an explicit transaction that rolls back if any step
 * throws before setTransactionSuccessful. Every date passes through one DateConverter: writes bind
 * its Long or SQL NULL, and reads turn the stored Long back into a Date. Reads come either as a
 * one-shot list or as a Flow that re-queries whenever last_seen changes.
 */
package com.pelmebex.activities.lastseen.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelmebex.activities.database.utils.DateConverter;
import com.pelmebex.activities.lastseen.data.model.LastSeenEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSeenDao_Impl implements LastSeenDao {
  // The database that every adapter and statement is bound to; it also supplies the transaction
  // that each write runs in.
  private final RoomDatabase __db;

  // OR REPLACE adapter, shared by both insertAll overloads and upsert: a new row that collides on
  // a unique constraint replaces the old one instead of failing.
  private final EntityInsertionAdapter<LastSeenEntity> __insertionAdapterOfLastSeenEntity;

  // A single converter serves every bind and read in this class, turning Date into the Long stored
  // in timestamp and back again.
  private final DateConverter __dateConverter = new DateConverter();

  // OR ABORT adapter, used only by insert: a colliding row makes the insert throw, and the
  // transaction around it rolls back.
  private final EntityInsertionAdapter<LastSeenEntity> __insertionAdapterOfLastSeenEntity_1;

  // Deletes match on the three ids only, so the entity's timestamp plays no part in choosing the
  // row.
  private final EntityDeletionOrUpdateAdapter<LastSeenEntity> __deletionAdapterOfLastSeenEntity;

  // Matches the row by the three ids and writes all four columns; SET takes the ids from the same
  // entity, so in effect only timestamp changes.
  private final EntityDeletionOrUpdateAdapter<LastSeenEntity> __updateAdapterOfLastSeenEntity;

  // Held as a shared statement, so dropEntriesBefore reuses its compiled form through acquire and
  // release instead of recompiling it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDropEntriesBefore;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public LastSeenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSeenEntity = new EntityInsertionAdapter<LastSeenEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `last_seen` (`product_id`,`color_id`,`look_id`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastSeenEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
        // A null from the converter is bound as SQL NULL, because bindLong takes a primitive long
        // and unboxing null would throw NullPointerException.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfLastSeenEntity_1 = new EntityInsertionAdapter<LastSeenEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `last_seen` (`product_id`,`color_id`,`look_id`,`timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastSeenEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfLastSeenEntity = new EntityDeletionOrUpdateAdapter<LastSeenEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `last_seen` WHERE `product_id` = ? AND `color_id` = ? AND `look_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastSeenEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
      }
    };
    this.__updateAdapterOfLastSeenEntity = new EntityDeletionOrUpdateAdapter<LastSeenEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `last_seen` SET `product_id` = ?,`color_id` = ?,`look_id` = ?,`timestamp` = ? WHERE `product_id` = ? AND `color_id` = ? AND `look_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LastSeenEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        // Placeholders 5 to 7 fill the WHERE clause with the same ids as 1 to 3, so an entity can
        // only touch the row that already has its ids. If no such row exists, nothing changes and
        // no error is raised.
        statement.bindString(5, entity.getProductId());
        statement.bindString(6, entity.getColorId());
        statement.bindString(7, entity.getLookId());
      }
    };
    this.__preparedStmtOfDropEntriesBefore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only strictly older rows are deleted, so a row whose timestamp equals the bound value
        // stays. A NULL argument makes the comparison unknown for every row, so nothing is
        // deleted.
        final String _query = "DELETE FROM last_seen WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM last_seen";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final LastSeenEntity[] entity, final Continuation<? super List<Long>> $completion) {
    // The true flag marks a write. The begin/end pair below keeps the whole array in one
    // transaction, so a failure partway through leaves none of its rows written.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in input order.
          final List<Long> _result = __insertionAdapterOfLastSeenEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends LastSeenEntity> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Works like the array overload; an empty list writes nothing and returns an empty id
          // list.
          final List<Long> _result = __insertionAdapterOfLastSeenEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final LastSeenEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. On a conflict the insert throws before
          // setTransactionSuccessful, so endTransaction rolls the insert back.
          final Long _result = __insertionAdapterOfLastSeenEntity_1.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final LastSeenEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the same OR REPLACE statement as insertAll, but drops the row id and returns
          // Unit.
          __insertionAdapterOfLastSeenEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntity(final LastSeenEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, so the result is 0 when no row has the
          // entity's ids.
          _total += __deletionAdapterOfLastSeenEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<? extends LastSeenEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up a count per entity, but the total is discarded here; all the
          // deletes share one transaction.
          __deletionAdapterOfLastSeenEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends LastSeenEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity updates its own row, all in one transaction. An OR ABORT failure on any of
          // them rolls back the whole batch.
          __updateAdapterOfLastSeenEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final LastSeenEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLastSeenEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LastSeenEntity>> getEntriesFlow(final int maxCount, final Date date) {
    // Selects rows strictly newer than date, newest first, at most maxCount of them. Example:
    // stored timestamps 100, 200, 300 and 400, a date converting to 150 and maxCount 2 return the
    // rows at 400 and 300. maxCount 0 gives an empty list, and SQLite treats a negative LIMIT as
    // no limit.
    final String _sql = "SELECT * FROM last_seen WHERE timestamp > ? ORDER BY timestamp DESC LIMIT ?";
    // Both arguments are bound once, here and outside the Callable. Every re-run of the flow
    // therefore reuses the same date and maxCount, and a different window needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = __dateConverter.dateToTimestamp(date);
    // A null date binds NULL, and timestamp > NULL matches no row, so each emission is an empty
    // list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxCount);
    // The false flag means the read runs without a transaction. The table list tells Room to
    // re-run the Callable and emit a fresh list after each change to last_seen.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"last_seen"}, new Callable<List<LastSeenEntity>>() {
      @Override
      @NonNull
      public List<LastSeenEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfLookId = CursorUtil.getColumnIndexOrThrow(_cursor, "look_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // getCount gives the row count, which presizes the list.
          final List<LastSeenEntity> _result = new ArrayList<LastSeenEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LastSeenEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            final String _tmpLookId;
            _tmpLookId = _cursor.getString(_cursorIndexOfLookId);
            final Date _tmpTimestamp;
            final Long _tmp;
            // The timestamp is read as a boxed Long, so a stored NULL reaches the converter as
            // null rather than as 0.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Date _tmp_1 = __dateConverter.fromTimestamp(_tmp);
            // The entity needs a non-null Date. A row whose timestamp converts to null therefore
            // fails the whole read with this exception, and no partial list is returned.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            _item = new LastSeenEntity(_tmpProductId,_tmpColorId,_tmpLookId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow can re-query at any time, so the pooled query must outlive any single run. It
        // goes back to the pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getEntries(final int maxCount, final Date date, final Continuation<? super List<LastSeenEntity>> $completion) {
    final String _sql = "SELECT * FROM last_seen WHERE timestamp > ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = __dateConverter.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxCount);
    // execute cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LastSeenEntity>>() {
      @Override
      @NonNull
      public List<LastSeenEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_id");
          final int _cursorIndexOfLookId = CursorUtil.getColumnIndexOrThrow(_cursor, "look_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<LastSeenEntity> _result = new ArrayList<LastSeenEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LastSeenEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            final String _tmpLookId;
            _tmpLookId = _cursor.getString(_cursorIndexOfLookId);
            final Date _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Date _tmp_1 = __dateConverter.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            _item = new LastSeenEntity(_tmpProductId,_tmpColorId,_tmpLookId,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot read returns the pooled query as soon as its single run ends, unlike the
          // flow version.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object dropEntriesBefore(final Date date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. The outer finally
        // releases it even when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDropEntriesBefore.acquire();
        int _argIndex = 1;
        final Long _tmp = __dateConverter.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, and the caller only gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDropEntriesBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Removes every row with one statement, using the same acquire, transaction and release
        // order as dropEntriesBefore.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO creates its own DateConverter, so it asks Room for no converter instances.
    return Collections.emptyList();
  }
}
