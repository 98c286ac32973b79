/*
 * Implements TagDao on a Room database for the `tags` table, whose rows carry a name, an order and
 * a nullable gaName. The constructor builds one prepared-statement adapter per write style. Each
 * suspending write hands a Callable to CoroutinesRoom.execute, which begins a transaction, runs
 * the adapter, marks success and ends it, so a thrown error rolls the write back. Deletes and
 * updates match rows by name. Reads share one loop that maps cursor rows to TagEntity, either as a
 * one-shot suspend call or as a Flow that re-queries whenever the tags table changes.
 */
package com.pelmebex.activities.discover.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelmebex.activities.discover.data.local.model.TagEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  // Room database that every statement and transaction in this class runs against; the adapters
  // below are bound to it at construction.
  private final RoomDatabase db;

  // Single-row insert used by insert(); OR ABORT makes a constraint conflict abort the statement,
  // so the call throws instead of returning an id.
  private final EntityInsertionAdapter<TagEntity> insertAbortAdapter;

  // Bulk insert used by both insertAll overloads; OR IGNORE skips conflicting rows, and a skipped
  // row shows up as -1 in the returned id list.
  private final EntityInsertionAdapter<TagEntity> insertIgnoreAdapter;

  // Deletes by name alone, so the other fields of the passed entity play no part in which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<TagEntity> deletionAdapter;

  // Rewrites a row located by name; OR ABORT makes a conflict throw rather than be skipped.
  private final EntityDeletionOrUpdateAdapter<TagEntity> updateAdapter;

  // Pooled statement that clears the whole table; it must be acquired before use and released
  // afterwards, as deleteTable() does.
  private final SharedSQLiteStatement deleteTableStatement;

  // Pairs a plain insert with an update by name: the library tries the insert first and, when it
  // fails on a unique constraint, runs the update for that entity instead.
  private final EntityUpsertionAdapter<TagEntity> __upsertionAdapterOfTagEntity;

  public TagDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAbortAdapter = new EntityInsertionAdapter<TagEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `tags` (`name`,`order`,`gaName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        // gaName is the only nullable column, so it is bound with bindNull when absent; Android's
        // bindString rejects a null value.
        if (entity.getGaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGaName());
        }
      }
    };
    this.insertIgnoreAdapter = new EntityInsertionAdapter<TagEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `tags` (`name`,`order`,`gaName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        if (entity.getGaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGaName());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TagEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tags` WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindString(1, entity.getName());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TagEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tags` SET `name` = ?,`order` = ?,`gaName` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        if (entity.getGaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGaName());
        }
        // The name is bound twice, as the new value and as the key, so the update can change order
        // and gaName but never renames a tag; an entity whose name has no row updates nothing.
        statement.bindString(4, entity.getName());
      }
    };
    this.deleteTableStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM tags";
      }
    };
    this.__upsertionAdapterOfTagEntity = new EntityUpsertionAdapter<TagEntity>(new EntityInsertionAdapter<TagEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `tags` (`name`,`order`,`gaName`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        if (entity.getGaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGaName());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<TagEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE `tags` SET `name` = ?,`order` = ?,`gaName` = ? WHERE `name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TagEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        if (entity.getGaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGaName());
        }
        statement.bindString(4, entity.getName());
      }
    });
  }

  // Runs on Room's transaction path; the id comes from insertAndReturnId, and if the adapter
  // throws, endTransaction runs without setTransactionSuccessful and the insert is rolled back.
  @Override
  public Object insert(final TagEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final long _result = insertAbortAdapter.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Array form of the bulk insert; all rows go in one transaction, and the result keeps input
  // order with one id per entity.
  @Override
  public Object insertAll(final TagEntity[] entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of the same ignore-on-conflict insert; for example three tags where the second
  // clashes yield a list such as [4, -1, 5].
  @Override
  public Object insertAll(final List<? extends TagEntity> entity,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEntity(final TagEntity entity, final Continuation<? super Integer> $completion
      ) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the count of rows removed, so 0 means no stored tag had this name.
          final int _tmpResult = deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return _tmpResult;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<? extends TagEntity> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes each entity by name inside one transaction; the summed count from
          // handleMultiple is discarded, so callers cannot tell how many rows matched.
          deletionAdapter.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final TagEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count is dropped, so updating a tag that is not stored fails
          // silently.
          updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends TagEntity> tags,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All updates share one transaction, so a conflict on any tag throws and rolls back the
          // ones already applied.
          updateAdapter.handleMultiple(tags);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and returned in the outer finally,
        // so it goes back to the pool even when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = deleteTableStatement.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteTableStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final TagEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The insert-then-update fallback runs inside the transaction, so the pair of statements
          // commits or rolls back together.
          __upsertionAdapterOfTagEntity.upsert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TagEntity>> observeTags() {
    // Sorted by `order` ascending; rows with equal order have no defined relative order.
    final String _sql = "SELECT * FROM tags ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the callable whenever Room reports that the tags table changed, so one
    // query object serves every emission; false means reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tags"}, new Callable<List<TagEntity>>() {
      @Override
      @NonNull
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfGaName = CursorUtil.getColumnIndexOrThrow(_cursor, "gaName");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpGaName;
            // Mirrors the null binding on write: a NULL gaName becomes null rather than a string.
            if (_cursor.isNull(_cursorIndexOfGaName)) {
              _tmpGaName = null;
            } else {
              _tmpGaName = _cursor.getString(_cursorIndexOfGaName);
            }
            _result.add(new TagEntity(_item,_tmpOrder,_tmpGaName));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because the flow
      // may re-query with it any number of times while collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getTags(final Continuation<? super List<TagEntity>> $completion) {
    final String _sql = "SELECT * FROM tags ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<TagEntity>>() {
      @Override
      @NonNull
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfGaName = CursorUtil.getColumnIndexOrThrow(_cursor, "gaName");
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpGaName;
            if (_cursor.isNull(_cursorIndexOfGaName)) {
              _tmpGaName = null;
            } else {
              _tmpGaName = _cursor.getString(_cursorIndexOfGaName);
            }
            _result.add(new TagEntity(_item,_tmpOrder,_tmpGaName));
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike observeTags, this query runs once, so the statement can go back to the pool
          // right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTags(final List<String> names, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tags WHERE name in (");
        // One placeholder per name: for names [a, b, c] the SQL becomes DELETE FROM tags WHERE
        // name in (?,?,?) and the loop binds a, b and c at indexes 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, names.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is built per call, since its placeholder count varies with the list, and
        // is compiled and bound before the transaction begins.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : names) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps directly to a String or an int.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
