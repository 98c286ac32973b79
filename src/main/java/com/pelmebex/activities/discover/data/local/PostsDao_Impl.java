/*
 * Persists PostEntity objects as rows of posts_table and reads them back, through the Room
 * database passed to the constructor. Writes use adapters built once there: INSERT OR REPLACE for
 * insert, insertAll and upsert, delete and update matched on id, and one shared delete-all
 * statement. Each write runs inside its own transaction through CoroutinesRoom.execute, so a
 * failing batch leaves no partial change. Both reads share one row-mapping path: observePosts
 * wraps it in a Flow that re-queries whenever posts_table changes, while getPosts runs it once and
 * can be cancelled. Tags, promotion and date pass through the three converter fields, and type
 * passes through the name mappers at the end.
 */
package com.pelmebex.activities.discover.data.local;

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
import com.pelmebex.activities.database.utils.AnalyticPromotionConverter;
import com.pelmebex.activities.database.utils.InstantConverter;
import com.pelmebex.activities.database.utils.StringListConverter;
import com.pelmebex.activities.discover.data.local.model.AnalyticsPromotionEntity;
import com.pelmebex.activities.discover.data.local.model.PostEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDao_Impl implements PostsDao {
  // The database every statement, transaction and query below runs against; set once in the
  // constructor.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE and is used by insert, insertAll and upsert. A row
  // whose id already exists is removed and the new one takes its place, instead of the call
  // failing.
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  // The converters are created here rather than supplied from outside. This one turns the tags
  // list into one column string and back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Maps the analytics promotion entity to the text in the analytics_promotion column and back.
  private final AnalyticPromotionConverter __analyticPromotionConverter = new AnalyticPromotionConverter();

  // Maps the publish Instant to the integer stored in the date column and back; both queries sort
  // on that column.
  private final InstantConverter __instantConverter = new InstantConverter();

  // Deletes one row per entity, matching only on id, so the entity's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  // Rewrites every column of the row that has the entity's id; an entity whose id has no row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  // A single reusable DELETE of all rows. Each use must pair acquire with release, as deleteTable
  // does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // The adapters and the shared statement are built once here and reused by every call below.
  public PostsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders, bound by bind below in this exact column order. Adding a column
        // means changing both this list and every bind index.
        return "INSERT OR REPLACE INTO `posts_table` (`id`,`type`,`title`,`subtitle`,`description`,`tags`,`analytics_promotion`,`overlayText`,`imageUrl`,`contentId`,`contentUrl`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity entity) {
        // Non-null fields are bound directly. The nullable ones (tags, promotion, overlayText,
        // contentId, contentUrl, date) go through the null checks below, so a missing value is
        // stored as NULL.
        statement.bindString(1, entity.getId());
        // The type is stored as its enum constant name, so ARTICLE becomes the text ARTICLE, via
        // the mapper at the end of the class.
        statement.bindString(2, __Type_enumToString(entity.getType()));
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getSubtitle());
        statement.bindString(5, entity.getDescription());
        // The converter's result decides NULL, not the list itself: if the converter returns null
        // for the given tags, the column is NULL.
        final String _tmp = __stringListConverter.listToString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __analyticPromotionConverter.toAnalyticPromotionsJson(entity.getAnalyticsPromotionEntity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getOverlayText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOverlayText());
        }
        statement.bindString(9, entity.getImageUrl());
        if (entity.getContentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getContentUrl());
        }
        // Stored as a long integer. A null result from the converter stores NULL, and the queries
        // read that back as a null date.
        final Long _tmp_2 = __instantConverter.instantToLong(entity.getPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
      }
    };
    // Only the id is bound, so deleting with a stale copy of an entity still removes the current
    // row.
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `posts_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, the statement fails and the
        // exception propagates. The surrounding transaction in update or updateAll then rolls
        // back.
        return "UPDATE OR ABORT `posts_table` SET `id` = ?,`type` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`tags` = ?,`analytics_promotion` = ?,`overlayText` = ?,`imageUrl` = ?,`contentId` = ?,`contentUrl` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity entity) {
        // Positions 1 to 12 are bound exactly as in the insertion adapter; keep the two in step
        // when the columns change.
        statement.bindString(1, entity.getId());
        statement.bindString(2, __Type_enumToString(entity.getType()));
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getSubtitle());
        statement.bindString(5, entity.getDescription());
        final String _tmp = __stringListConverter.listToString(entity.getTags());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __analyticPromotionConverter.toAnalyticPromotionsJson(entity.getAnalyticsPromotionEntity());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getOverlayText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOverlayText());
        }
        statement.bindString(9, entity.getImageUrl());
        if (entity.getContentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentId());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getContentUrl());
        }
        final Long _tmp_2 = __instantConverter.instantToLong(entity.getPublishDate());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_2);
        }
        // Parameter 13 is the WHERE id. Because it equals parameter 1, an update never moves a row
        // to another id: an entity with id p1 only ever rewrites row p1.
        statement.bindString(13, entity.getId());
      }
    };
    // The SQL is fixed and has no parameters, so one compiled statement can be shared across
    // deleteTable calls.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM posts_table";
        return _query;
      }
    };
  }

  // Inserts the array in one transaction and returns one row id per element, in the array's order.
  // If any row fails, none of them are kept.
  @Override
  public Object insertAll(final PostEntity[] entity, final Continuation<? super List<Long>> $completion) {
    // The true flag marks the work as a transaction, so Room runs the callable on its transaction
    // executor while the coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // Begin, mark successful, end: if the insert throws, setTransactionSuccessful is skipped
        // and endTransaction in finally rolls everything back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPostEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of insertAll, with the same transaction and replace behaviour as the array overload.
  @Override
  public Object insertAll(final List<? extends PostEntity> entities, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPostEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one row and returns its SQLite row id.
  @Override
  public Object insert(final PostEntity entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPostEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the same INSERT OR REPLACE as insert but discards the row id. An existing row with the
  // same id is replaced wholesale, so fields left null in the entity become NULL instead of
  // keeping their old values.
  @Override
  public Object upsert(final PostEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows deleted: 1 when a row with the entity's id existed, 0 otherwise.
  @Override
  public Object deleteEntity(final PostEntity entity, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // A running total, in the shape used for several entities; with one entity it equals the
        // single handle result.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfPostEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each entity's row by id in one transaction. Ids with no row are skipped, and the
  // affected count is discarded.
  @Override
  public Object deleteAll(final List<? extends PostEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPostEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates every entity in one transaction; an ABORT on any one of them rolls back the updates
  // already applied to the others.
  @Override
  public Object updateAll(final List<? extends PostEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPostEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entity update. A missing row makes this a silent no-op, because the count from handle
  // is ignored.
  @Override
  public Object update(final PostEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPostEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the full post list ordered by date, and emits again whenever posts_table is written,
  // until the collector stops.
  @Override
  public Flow<List<PostEntity>> observePosts() {
    // ORDER BY date sorts ascending, and SQLite places NULL first: dates 300, NULL, 100 come out
    // as NULL, 100, 300. Rows with equal dates have no guaranteed order.
    final String _sql = "SELECT * from posts_table ORDER BY date";
    // Acquired once for the whole Flow and reused for every re-query, so it cannot be released
    // after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array is the invalidation set: only changes to posts_table trigger a new emission.
    // The false flag means reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"posts_table"}, new Callable<List<PostEntity>>() {
      @Override
      @NonNull
      public List<PostEntity> call() throws Exception {
        // Unlike getPosts, this takes no cancellation signal; each run opens a fresh cursor that
        // the finally block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the mapping survives a change in column order
          // but throws if a named column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAnalyticsPromotionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_promotion");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Sized to the row count so the list does not grow while filling. An empty table gives
          // an empty list, which is still emitted.
          final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PostEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final PostEntity.Type _tmpType;
            // Any text that is not one of the five enum names makes the mapper throw, which fails
            // the whole read instead of skipping the row.
            _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpTags;
            final String _tmp;
            // Nullable columns are checked with isNull first, so a stored NULL reaches the
            // converter or field as null.
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __stringListConverter.stringToList(_tmp);
            final AnalyticsPromotionEntity _tmpAnalyticsPromotionEntity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnalyticsPromotionEntity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAnalyticsPromotionEntity);
            }
            _tmpAnalyticsPromotionEntity = __analyticPromotionConverter.fromAnalyticPromotionsJson(_tmp_1);
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Instant _tmpPublishDate;
            final Long _tmp_2;
            // getLong returns a primitive and cannot yield null, so without this isNull check a
            // NULL date could not reach the converter as null.
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPublishDate);
            }
            _tmpPublishDate = __instantConverter.longToInstant(_tmp_2);
            // The arguments are positional and must match PostEntity's constructor order.
            // Reordering its parameters without updating this call would silently swap same-typed
            // fields such as title and subtitle.
            _item = new PostEntity(_tmpId,_tmpType,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpTags,_tmpAnalyticsPromotionEntity,_tmpOverlayText,_tmpImageUrl,_tmpContentId,_tmpContentUrl,_tmpPublishDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is garbage-collected, because the Flow
      // may rerun it at any time while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot read with the same SQL and row mapping as observePosts, returning a single snapshot
  // list.
  @Override
  public Object getPosts(final Continuation<? super List<PostEntity>> $completion) {
    final String _sql = "SELECT * from posts_table ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query; the false flag below keeps
    // the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PostEntity>>() {
      @Override
      @NonNull
      public List<PostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAnalyticsPromotionEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_promotion");
          final int _cursorIndexOfOverlayText = CursorUtil.getColumnIndexOrThrow(_cursor, "overlayText");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PostEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final PostEntity.Type _tmpType;
            _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __stringListConverter.stringToList(_tmp);
            final AnalyticsPromotionEntity _tmpAnalyticsPromotionEntity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAnalyticsPromotionEntity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAnalyticsPromotionEntity);
            }
            _tmpAnalyticsPromotionEntity = __analyticPromotionConverter.fromAnalyticPromotionsJson(_tmp_1);
            final String _tmpOverlayText;
            if (_cursor.isNull(_cursorIndexOfOverlayText)) {
              _tmpOverlayText = null;
            } else {
              _tmpOverlayText = _cursor.getString(_cursorIndexOfOverlayText);
            }
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final Instant _tmpPublishDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfPublishDate);
            }
            _tmpPublishDate = __instantConverter.longToInstant(_tmp_2);
            _item = new PostEntity(_tmpId,_tmpType,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpTags,_tmpAnalyticsPromotionEntity,_tmpOverlayText,_tmpImageUrl,_tmpContentId,_tmpContentUrl,_tmpPublishDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike in observePosts, because this statement is
          // never reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes every row whose id is in ids, in one statement; ids with no matching row are ignored.
  @Override
  public Object deletePosts(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built on each call because the placeholder count depends on the list size:
        // three ids give DELETE FROM posts_table WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM posts_table WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled and bound before the transaction starts, with bind indexes running from 1 in
        // list order. Duplicate ids do no harm, because IN matches a row only once.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Only the execute step is inside the transaction; a failure there skips
        // setTransactionSuccessful and rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row from posts_table in one transaction; collectors of observePosts then receive
  // an empty list.
  @Override
  public Object deleteTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer try returns the shared statement even if executing or ending the transaction
        // throws; the inner try handles commit or rollback.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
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
          __preparedStmtOfDeleteTable.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every converter this class uses is created as a field rather than supplied from
  // outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the enum constant's name exactly. Renaming a constant changes what new rows store and
  // makes existing rows with the old name unreadable.
  private String __Type_enumToString(@NonNull final PostEntity.Type _value) {
    switch (_value) {
      case THIS_OR_THAT: return "THIS_OR_THAT";
      case ARTICLE: return "ARTICLE";
      case PODCAST_EPISODE: return "PODCAST_EPISODE";
      case PODCAST_SERIE: return "PODCAST_SERIE";
      case MANGO_MATCH: return "MANGO_MATCH";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The exact, case-sensitive inverse of the mapper above: a row holding article throws, and only
  // ARTICLE maps to the enum.
  private PostEntity.Type __Type_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "THIS_OR_THAT": return PostEntity.Type.THIS_OR_THAT;
      case "ARTICLE": return PostEntity.Type.ARTICLE;
      case "PODCAST_EPISODE": return PostEntity.Type.PODCAST_EPISODE;
      case "PODCAST_SERIE": return PostEntity.Type.PODCAST_SERIE;
      case "MANGO_MATCH": return PostEntity.Type.MANGO_MATCH;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
