/*
 * Stores favorites in the Room table favorites, keyed by productId, colorId and lookId. Writes go
 * through three entity adapters (insert-or-replace, delete by key, update by key) and two shared
 * delete statements. Each write runs in its own transaction on Room's coroutine executor. Reads
 * either return one value once, or return a Flow that runs its query again whenever the favorites
 * table changes. The pendingSync column holds the SyncAction name as text, converted by the two
 * private switch helpers, and lastModifiedAt holds the Instant as a Long through InstantConverter.
 * Queries filter on pendingSync and isSavedForLater to split shown favorites, saved-for-later
 * items and rows still waiting for sync.
 */
package com.pelmebex.activities.favorites.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelmebex.activities.database.utils.InstantConverter;
import com.pelmebex.activities.favorites.data.local.model.FavoriteEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  // Every adapter, shared statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Backs insert, both insertAll overloads and upsert; because the statement is INSERT OR REPLACE,
  // a row whose key already exists is replaced rather than rejected.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // One converter instance is used both to bind lastModifiedAt on writes and to read it back in
  // the three Flow queries.
  private final InstantConverter __instantConverter = new InstantConverter();

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __updateAdapterOfFavoriteEntity;

  // Shared statements are compiled once and handed out through acquire/release, so deleteAll must
  // release its statement even when the delete fails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used by deleteAllNotPending; the SQL keeps rows whose pendingSync is ADD or REMOVE.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotPending;

  public FavoritesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 7 in bind below; adding a column means
        // changing both in step.
        return "INSERT OR REPLACE INTO `favorites` (`productId`,`colorId`,`lookId`,`sizeId`,`lastModifiedAt`,`pendingSync`,`isSavedForLater`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
        // sizeId is the only nullable text column, so it alone needs the explicit NULL branch.
        if (entity.getSizeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSizeId());
        }
        // The converter returns a nullable Long, and a null becomes SQL NULL in the lastModifiedAt
        // column.
        final Long _tmp = __instantConverter.instantToLong(entity.getLastModifiedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // The enum is stored by name, so the text written here has to match the 'ADD', 'REMOVE'
        // and 'NONE' literals in the queries below.
        statement.bindString(6, __SyncAction_enumToString(entity.getPendingSync()));
        // The boolean is stored as 0 or 1, which is what the isSavedForLater = 0 and
        // isSavedForLater = 1 filters compare against.
        final int _tmp_1 = entity.isSavedForLater() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the three key columns are bound, so the other fields of the entity passed in play
        // no part in the match.
        return "DELETE FROM `favorites` WHERE `productId` = ? AND `colorId` = ? AND `lookId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
      }
    };
    this.__updateAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list writes the key columns from the entity too, and binds 8 to 10 pick the row
        // by the same key, so an update never moves a row to another key; on a constraint
        // conflict, OR ABORT fails the statement.
        return "UPDATE OR ABORT `favorites` SET `productId` = ?,`colorId` = ?,`lookId` = ?,`sizeId` = ?,`lastModifiedAt` = ?,`pendingSync` = ?,`isSavedForLater` = ? WHERE `productId` = ? AND `colorId` = ? AND `lookId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteEntity entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getColorId());
        statement.bindString(3, entity.getLookId());
        if (entity.getSizeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSizeId());
        }
        final Long _tmp = __instantConverter.instantToLong(entity.getLastModifiedAt());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        statement.bindString(6, __SyncAction_enumToString(entity.getPendingSync()));
        final int _tmp_1 = entity.isSavedForLater() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // These three binds fill the WHERE clause; an entity with no matching row updates nothing
        // and raises no error.
        statement.bindString(8, entity.getProductId());
        statement.bindString(9, entity.getColorId());
        statement.bindString(10, entity.getLookId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotPending = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorites WHERE pendingSync = 'NONE'";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final FavoriteEntity[] entity, final Continuation<? super List<Long>> $completion) {
    // The true flag sends the work to Room's transaction executor, and the explicit begin and end
    // make the whole array commit or roll back as one.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per entity, in the order given; an empty array gives an empty list.
          final List<Long> _result = __insertionAdapterOfFavoriteEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends FavoriteEntity> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as the array overload, fed from a List.
          final List<Long> _result = __insertionAdapterOfFavoriteEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final FavoriteEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfFavoriteEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the INSERT OR REPLACE adapter, so it inserts a new key or overwrites the existing row,
  // and the row id is dropped.
  @Override
  public Object upsert(final FavoriteEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows were removed: 1 when a row has the entity's key, 0 when none does.
  @Override
  public Object deleteEntity(final FavoriteEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfFavoriteEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<? extends FavoriteEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity inside the same transaction, and the
          // summed count is discarded.
          __deletionAdapterOfFavoriteEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends FavoriteEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated by its own key; entities without a matching row are skipped,
          // and all updates commit together.
          __updateAdapterOfFavoriteEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final FavoriteEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Updates the single row with the entity's key; a missing row leaves the table
          // unchanged.
          __updateAdapterOfFavoriteEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Answers whether the row with this key is waiting for sync: a row with pendingSync ADD gives
  // true, a row with NONE gives false, and no row at all also gives false.
  @Override
  public Object pendingSync(final String productId, final String colorId, final String lookId, final Continuation<? super Boolean> $completion) {
    // SQLite's EXISTS always yields one row holding 0 or 1, so the null branches below do not come
    // into play for this query.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM favorites WHERE productId = ? AND colorId = ? AND lookId = ? AND (pendingSync = 'ADD' OR pendingSync = 'REMOVE') LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    _argIndex = 2;
    _statement.bindString(_argIndex, colorId);
    _argIndex = 3;
    _statement.bindString(_argIndex, lookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Maps 1 to true and 0 to false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query returns its statement right after the single read, unlike the Flow
          // queries, which release theirs in finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the shown favorites: synced rows (pendingSync NONE) that are not saved for later; any
  // row with a pending ADD or REMOVE is left out until its pendingSync becomes NONE.
  @Override
  public Flow<List<FavoriteEntity>> favoriteItems() {
    final String _sql = "SELECT * FROM favorites WHERE pendingSync = 'NONE' AND isSavedForLater = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing favorites makes Room run the callable again and emit a new list after every
    // committed write to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorites"}, new Callable<List<FavoriteEntity>>() {
      @Override
      @NonNull
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfLookId = CursorUtil.getColumnIndexOrThrow(_cursor, "lookId");
          final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfPendingSync = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSync");
          final int _cursorIndexOfIsSavedForLater = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedForLater");
          // The cursor count only sizes the list up front; rows are still read one by one below.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            final String _tmpLookId;
            _tmpLookId = _cursor.getString(_cursorIndexOfLookId);
            final String _tmpSizeId;
            if (_cursor.isNull(_cursorIndexOfSizeId)) {
              _tmpSizeId = null;
            } else {
              _tmpSizeId = _cursor.getString(_cursorIndexOfSizeId);
            }
            final Instant _tmpLastModifiedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            // A NULL column reaches the converter as a null Long.
            _tmpLastModifiedAt = __instantConverter.longToInstant(_tmp);
            final FavoriteEntity.SyncAction _tmpPendingSync;
            // Stored text other than the three enum names makes this throw, which fails the whole
            // emission.
            _tmpPendingSync = __SyncAction_stringToEnum(_cursor.getString(_cursorIndexOfPendingSync));
            final boolean _tmpIsSavedForLater;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedForLater);
            // Any non-zero value reads as true, matching the 0/1 written by the adapters.
            _tmpIsSavedForLater = _tmp_1 != 0;
            _item = new FavoriteEntity(_tmpProductId,_tmpColorId,_tmpLookId,_tmpSizeId,_tmpLastModifiedAt,_tmpPendingSync,_tmpIsSavedForLater);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused each time the Flow runs the query again, so it is returned to the
      // pool only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same as favoriteItems but without the pendingSync filter, so rows pending ADD and rows pending
  // REMOVE both appear; only saved-for-later rows are excluded.
  @Override
  public Flow<List<FavoriteEntity>> favoriteItemsWithPending() {
    // A caller must check pendingSync itself if rows marked for removal should be hidden.
    final String _sql = "SELECT * FROM favorites WHERE isSavedForLater = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorites"}, new Callable<List<FavoriteEntity>>() {
      @Override
      @NonNull
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfLookId = CursorUtil.getColumnIndexOrThrow(_cursor, "lookId");
          final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfPendingSync = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSync");
          final int _cursorIndexOfIsSavedForLater = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedForLater");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            final String _tmpLookId;
            _tmpLookId = _cursor.getString(_cursorIndexOfLookId);
            final String _tmpSizeId;
            if (_cursor.isNull(_cursorIndexOfSizeId)) {
              _tmpSizeId = null;
            } else {
              _tmpSizeId = _cursor.getString(_cursorIndexOfSizeId);
            }
            final Instant _tmpLastModifiedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _tmpLastModifiedAt = __instantConverter.longToInstant(_tmp);
            final FavoriteEntity.SyncAction _tmpPendingSync;
            _tmpPendingSync = __SyncAction_stringToEnum(_cursor.getString(_cursorIndexOfPendingSync));
            final boolean _tmpIsSavedForLater;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedForLater);
            _tmpIsSavedForLater = _tmp_1 != 0;
            _item = new FavoriteEntity(_tmpProductId,_tmpColorId,_tmpLookId,_tmpSizeId,_tmpLastModifiedAt,_tmpPendingSync,_tmpIsSavedForLater);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The saved-for-later list, limited like favoriteItems to rows whose pendingSync is NONE.
  @Override
  public Flow<List<FavoriteEntity>> savedForLaterItems() {
    // A row moves between this Flow and favoriteItems only by rewriting isSavedForLater; both
    // Flows emit again after that write.
    final String _sql = "SELECT * FROM favorites WHERE pendingSync = 'NONE' AND isSavedForLater = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorites"}, new Callable<List<FavoriteEntity>>() {
      @Override
      @NonNull
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfLookId = CursorUtil.getColumnIndexOrThrow(_cursor, "lookId");
          final int _cursorIndexOfSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeId");
          final int _cursorIndexOfLastModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedAt");
          final int _cursorIndexOfPendingSync = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingSync");
          final int _cursorIndexOfIsSavedForLater = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedForLater");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpColorId;
            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            final String _tmpLookId;
            _tmpLookId = _cursor.getString(_cursorIndexOfLookId);
            final String _tmpSizeId;
            if (_cursor.isNull(_cursorIndexOfSizeId)) {
              _tmpSizeId = null;
            } else {
              _tmpSizeId = _cursor.getString(_cursorIndexOfSizeId);
            }
            final Instant _tmpLastModifiedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedAt);
            }
            _tmpLastModifiedAt = __instantConverter.longToInstant(_tmp);
            final FavoriteEntity.SyncAction _tmpPendingSync;
            _tmpPendingSync = __SyncAction_stringToEnum(_cursor.getString(_cursorIndexOfPendingSync));
            final boolean _tmpIsSavedForLater;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSavedForLater);
            _tmpIsSavedForLater = _tmp_1 != 0;
            _item = new FavoriteEntity(_tmpProductId,_tmpColorId,_tmpLookId,_tmpSizeId,_tmpLastModifiedAt,_tmpPendingSync,_tmpIsSavedForLater);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empties the table, pending rows included, unlike deleteAllNotPending.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction, and the outer finally hands it back
        // whether or not the delete commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every synced row while keeping rows whose ADD or REMOVE has not reached the server yet.
  @Override
  public Object deleteAllNotPending(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotPending.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is not returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllNotPending.release(_stmt);
        }
      }
    }, $completion);
  }

  // Counts every row except those pending REMOVE, saved-for-later and pending-ADD rows included;
  // for example 3 NONE rows, 1 ADD row and 2 REMOVE rows give 4.
  @Override
  public Object favoriteItemsCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields one non-null row, so on an empty table the result is 0 rather than
    // null.
    final String _sql = "SELECT COUNT(*) FROM favorites WHERE pendingSync NOT IN ('REMOVE')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object resetAndInsertInTransaction(final List<FavoriteEntity> previous,
      final List<FavoriteEntity> entities, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body for these two lists inside Room's withTransaction, so all
    // the writes it makes commit together or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FavoritesDao.super.resetAndInsertInTransaction(previous, entities, __cont), $completion);
  }

  // No converter has to be supplied when the database is built, since InstantConverter is created
  // in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the enum into the text stored in pendingSync; renaming a constant means changing this
  // switch, the one below and every SQL literal that compares pendingSync.
  private String __SyncAction_enumToString(@NonNull final FavoriteEntity.SyncAction _value) {
    switch (_value) {
      case ADD: return "ADD";
      case REMOVE: return "REMOVE";
      case NONE: return "NONE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the mapping above for values read from a cursor; any other text throws
  // IllegalArgumentException, and a null string fails when the switch reads it.
  private FavoriteEntity.SyncAction __SyncAction_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "ADD": return FavoriteEntity.SyncAction.ADD;
      case "REMOVE": return FavoriteEntity.SyncAction.REMOVE;
      case "NONE": return FavoriteEntity.SyncAction.NONE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
