/*
 * Implements CommunicationDao with Room over the comms_tbl table, addressing rows by the type
 * column. Expiration and last-shown dates are stored as nullable longs through DateConverter, and
 * the enabled flag as 0 or 1. The constructor prepares insert-or-replace, delete-by-type and
 * update-by-type adapters plus a shared delete statement, all bound to one RoomDatabase. The
 * suspend methods run each write in its own transaction through CoroutinesRoom.execute. getEntity,
 * insertOrReplace and deleteCommsBanner block on the caller's thread. getAllEnabled returns a Flow
 * that re-queries whenever comms_tbl changes.
 */
package com.pelmebex.activities.commsbanner.data.impl;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelmebex.activities.commsbanner.data.entity.CommunicationEntity;
import com.pelmebex.activities.database.utils.DateConverter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunicationDao_Impl implements CommunicationDao {
  // Every adapter and statement here is bound to this database, and each transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE: a row that conflicts on a uniqueness constraint is replaced rather
  // than causing a failure. upsert and insertOrReplace rely on this.
  private final EntityInsertionAdapter<CommunicationEntity> __insertionAdapterOfCommunicationEntity;

  // One converter instance serves both writes (Date to Long) and reads (Long to Date).
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by type only; the passed entity's other fields play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<CommunicationEntity> __deletionAdapterOfCommunicationEntity;

  // Sets type and matches on type from the same entity, so an update can change every column
  // except which type the row has.
  private final EntityDeletionOrUpdateAdapter<CommunicationEntity> __updateAdapterOfCommunicationEntity;

  // Prepared once and borrowed per call by deleteCommsBanner; each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommsBanner;

  public CommunicationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunicationEntity = new EntityInsertionAdapter<CommunicationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `comms_tbl` (`type`,`expirationDate`,`sessionCounter`,`lastTimeShowed`,`enabled`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunicationEntity entity) {
        // Binding indexes 1 to 5 follow the column list of the INSERT above; reordering either
        // breaks the row.
        statement.bindString(1, entity.getType());
        // When the converter yields null, the column gets SQL NULL instead of a number.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getExpirationDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.getSessionCounter());
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getLastTimeShowed());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp_2 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
      }
    };
    this.__deletionAdapterOfCommunicationEntity = new EntityDeletionOrUpdateAdapter<CommunicationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `comms_tbl` WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunicationEntity entity) {
        statement.bindString(1, entity.getType());
      }
    };
    this.__updateAdapterOfCommunicationEntity = new EntityDeletionOrUpdateAdapter<CommunicationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `comms_tbl` SET `type` = ?,`expirationDate` = ?,`sessionCounter` = ?,`lastTimeShowed` = ?,`enabled` = ? WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunicationEntity entity) {
        statement.bindString(1, entity.getType());
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getExpirationDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.getSessionCounter());
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getLastTimeShowed());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        final int _tmp_2 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // Index 6 is the WHERE key, bound from the same type as index 1.
        statement.bindString(6, entity.getType());
      }
    };
    this.__preparedStmtOfDeleteCommsBanner = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a plain type string, so no entity is
        // needed.
        final String _query = "DELETE FROM comms_tbl WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final CommunicationEntity[] entity, final Continuation<? super List<Long>> $completion) {
    // The true flag runs the Callable on Room's transaction executor, and the coroutine suspends
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // setTransactionSuccessful is reached only if every insert returns normally. If one
        // throws, endTransaction rolls back the whole batch, so no partial array is stored.
        __db.beginTransaction();
        try {
          // Returns one row id per element, in input order.
          final List<Long> _result = __insertionAdapterOfCommunicationEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends CommunicationEntity> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the array overload. An empty list inserts nothing and yields an empty id list.
          final List<Long> _result = __insertionAdapterOfCommunicationEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CommunicationEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the single inserted or replacing row.
          final Long _result = __insertionAdapterOfCommunicationEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CommunicationEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Reuses the INSERT OR REPLACE adapter and drops the row id. An existing conflicting row
          // is replaced as a whole, not updated column by column.
          __insertionAdapterOfCommunicationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntity(final CommunicationEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // _total receives the number of rows the DELETE removed. For example, it is 0 when no row
        // has the entity's type.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfCommunicationEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<? extends CommunicationEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one DELETE per entity inside a single transaction; the per-entity counts are
          // discarded.
          __deletionAdapterOfCommunicationEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends CommunicationEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity rewrites the row that has its type, and a type with no row changes
          // nothing. An abort on any entity rolls back the whole list.
          __updateAdapterOfCommunicationEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final CommunicationEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-entity update. Zero matching rows is not an error, and Unit is returned either
          // way.
          __updateAdapterOfCommunicationEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public CommunicationEntity getEntity(final String type) {
    final String _sql = "SELECT * FROM comms_tbl WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The SELECT runs inside a transaction. endTransaction in the outer finally runs even if
    // reading the cursor throws.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are located by name, so SELECT * works whatever the table's column order. A
        // missing column throws.
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
        final int _cursorIndexOfSessionCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCounter");
        final int _cursorIndexOfLastTimeShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeShowed");
        final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
        final CommunicationEntity _result;
        // Only the first matching row is mapped. Any later row with the same type is ignored.
        if (_cursor.moveToFirst()) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final Date _tmpExpirationDate;
          final Long _tmp;
          // getLong cannot report NULL, so isNull is checked first and the converter receives null
          // instead of a number.
          if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
          }
          _tmpExpirationDate = __dateConverter.fromTimestamp(_tmp);
          final int _tmpSessionCounter;
          _tmpSessionCounter = _cursor.getInt(_cursorIndexOfSessionCounter);
          final Date _tmpLastTimeShowed;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLastTimeShowed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastTimeShowed);
          }
          _tmpLastTimeShowed = __dateConverter.fromTimestamp(_tmp_1);
          final boolean _tmpEnabled;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
          // Any non-zero stored value reads as enabled. For example, 1 gives true and 0 gives
          // false.
          _tmpEnabled = _tmp_2 != 0;
          _result = new CommunicationEntity(_tmpType,_tmpExpirationDate,_tmpSessionCounter,_tmpLastTimeShowed,_tmpEnabled);
        } else {
          // No row has that type, so null is returned and callers must handle a missing entity.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to Room's pool whether or not the mapping
        // threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final CommunicationEntity commsEntity) {
    // Blocking counterpart of upsert: it uses the same REPLACE adapter, on the caller's thread, in
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunicationEntity.insert(commsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CommunicationEntity>> getAllEnabled(final List<String> commsTypes,
      final boolean enabled) {
    // The SQL is rebuilt per call because the IN list needs one placeholder per type. For example,
    // types [a, b] give "IN(?,?) AND enabled = ?" with three arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM comms_tbl WHERE type IN(");
    final int _inputSize = commsTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND enabled = ");
    _stringBuilder.append("?");
    // Returns one row per distinct type. If a type had several rows, SQLite chooses which row's
    // columns appear.
    _stringBuilder.append(" GROUP BY type");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : commsTypes) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The enabled flag is bound after all the types, at index 1 + size; for example, index 3 when
    // two types are given.
    _argIndex = 1 + _inputSize;
    final int _tmp = enabled ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // false means no transaction. The table list makes the Flow run call() again each time
    // comms_tbl is invalidated, emitting a freshly mapped list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"comms_tbl"}, new Callable<List<CommunicationEntity>>() {
      @Override
      @NonNull
      public List<CommunicationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfSessionCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCounter");
          final int _cursorIndexOfLastTimeShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeShowed");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // Sized to the cursor's row count so the list never has to grow while filling.
          final List<CommunicationEntity> _result = new ArrayList<CommunicationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunicationEntity _item;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Date _tmpExpirationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = __dateConverter.fromTimestamp(_tmp);
            final int _tmpSessionCounter;
            _tmpSessionCounter = _cursor.getInt(_cursorIndexOfSessionCounter);
            final Date _tmpLastTimeShowed;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastTimeShowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastTimeShowed);
            }
            _tmpLastTimeShowed = __dateConverter.fromTimestamp(_tmp_1);
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_2 != 0;
            _item = new CommunicationEntity(_tmpType,_tmpExpirationDate,_tmpSessionCounter,_tmpLastTimeShowed,_tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-query of the Flow, so it is released only when this
      // Callable is garbage-collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteCommsBanner(final String type) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the outer finally gives it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommsBanner.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, type);
    try {
      __db.beginTransaction();
      try {
        // Removes every row with that type; a type with no row changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCommsBanner.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because DateConverter is created directly as a field rather than supplied through the
    // database.
    return Collections.emptyList();
  }
}
