/*
 * Implements the abstract MangoDatabase by giving Room an open helper whose callback creates,
 * drops, migrates and validates five tables, plus the DAO accessors the features use. Room calls
 * createOpenHelper and createInvalidationTracker while initialising the database. The open
 * callback then decides per file whether to create tables, run migrations or simply open, and on
 * every open it checks the on-disk schema against the expected columns. DAOs are built lazily on
 * first request and cached, all bound to this database instance. clearAllTables empties every
 * table in one transaction and then compacts the file.
 */
package com.pelmebex.activities.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao;
import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao_Impl;
import com.pelmebex.activities.discover.data.local.PostsDao;
import com.pelmebex.activities.discover.data.local.PostsDao_Impl;
import com.pelmebex.activities.discover.data.local.TagDao;
import com.pelmebex.activities.discover.data.local.TagDao_Impl;
import com.pelmebex.activities.favorites.data.local.FavoritesDao;
import com.pelmebex.activities.favorites.data.local.FavoritesDao_Impl;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of MangoDatabase, schema version 10: posts, tags, last seen products, favourites and
 * communications. Room.databaseBuilder finds it by name (MangoDatabase_Impl).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MangoDatabase_Impl extends MangoDatabase {
  // Lazily created DAO instances. They are volatile so that the unlocked first check in the
  // accessors below sees a fully built object published by another thread.
  private volatile PostsDao _postsDao;

  private volatile TagDao _tagDao;

  private volatile LastSeenDao _lastSeenDao;

  private volatile FavoritesDao _favoritesDao;

  private volatile CommunicationDao _communicationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version given to this Delegate with the file's stored version to
    // choose between create, migrate or plain open. The first hash string is the identity that
    // createAllTables writes into room_master_table; the second is the legacy hash the helper also
    // accepts for older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each statement mirrors one entity. The composite primary keys on last_seen and favorites
        // mean a product, color and look combination can be stored only once in each of those
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `posts_table` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT NOT NULL, `tags` TEXT NOT NULL, `analytics_promotion` TEXT, `overlayText` TEXT, `imageUrl` TEXT NOT NULL, `contentId` TEXT, `contentUrl` TEXT, `date` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `gaName` TEXT, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_seen` (`product_id` TEXT NOT NULL, `color_id` TEXT NOT NULL, `look_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`product_id`, `color_id`, `look_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`productId` TEXT NOT NULL, `colorId` TEXT NOT NULL, `lookId` TEXT NOT NULL, `sizeId` TEXT, `lastModifiedAt` INTEGER, `pendingSync` TEXT NOT NULL, `isSavedForLater` INTEGER NOT NULL, PRIMARY KEY(`productId`, `colorId`, `lookId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comms_tbl` (`type` TEXT NOT NULL, `expirationDate` INTEGER, `sessionCounter` INTEGER NOT NULL, `lastTimeShowed` INTEGER, `enabled` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // room_master_table holds a single row with the identity hash. On each open the helper
        // compares that row with the identity passed above and refuses to open the file if they
        // differ. INSERT OR REPLACE keeps this step repeatable after a destructive migration,
        // which does not drop this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d8f8d3b1c38d6b1e267934cc6384c6e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when a destructive migration is allowed and no migration path exists. Room calls
        // createAllTables afterwards to rebuild the schema. Callbacks get onDestructiveMigration
        // only after the five tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `posts_table`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
        db.execSQL("DROP TABLE IF EXISTS `last_seen`");
        db.execSQL("DROP TABLE IF EXISTS `favorites`");
        db.execSQL("DROP TABLE IF EXISTS `comms_tbl`");
        // The callback list is read once into a local. A null list, meaning no callbacks were
        // registered, is skipped. The RoomDatabaseCallback added in DatabaseModule is delivered
        // through this list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a brand-new file, after createAllTables, so callbacks can write into
        // tables that already exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker initialised before user
        // callbacks run, so a callback's onOpen sees a database that Room already treats as open.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears Room's FTS content-sync triggers before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore: createAllTables declares no FTS tables, so there are no sync triggers
      // to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Validation rebuilds the expected shape of each table and compares it with TableInfo.read
        // of the real file. The first mismatch stops the check, and its message names the entity
        // and prints both shapes. Column arguments are name, SQL type, not-null, position in the
        // primary key (0 for none) and default value.
        final HashMap<String, TableInfo.Column> _columnsPostsTable = new HashMap<String, TableInfo.Column>(12);
        _columnsPostsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("analytics_promotion", new TableInfo.Column("analytics_promotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("overlayText", new TableInfo.Column("overlayText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostsTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsTable = new TableInfo("posts_table", _columnsPostsTable, _foreignKeysPostsTable, _indicesPostsTable);
        // A table with the same column names but a different nullability or key position still
        // compares unequal, so an unmigrated schema change fails here when the file is opened.
        final TableInfo _existingPostsTable = TableInfo.read(db, "posts_table");
        if (!_infoPostsTable.equals(_existingPostsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "posts_table(com.pelmebex.activities.discover.data.local.model.PostEntity).\n"
                  + " Expected:\n" + _infoPostsTable + "\n"
                  + " Found:\n" + _existingPostsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(3);
        _columnsTags.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTags.put("gaName", new TableInfo.Column("gaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(db, "tags");
        if (!_infoTags.equals(_existingTags)) {
          return new RoomOpenHelper.ValidationResult(false, "tags(com.pelmebex.activities.discover.data.local.model.TagEntity).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        final HashMap<String, TableInfo.Column> _columnsLastSeen = new HashMap<String, TableInfo.Column>(4);
        // Positions 1, 2 and 3 fix the composite key order as product_id, color_id, look_id.
        // Reordering the key in the entity without a migration makes this check fail.
        _columnsLastSeen.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSeen.put("color_id", new TableInfo.Column("color_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSeen.put("look_id", new TableInfo.Column("look_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSeen.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSeen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSeen = new TableInfo("last_seen", _columnsLastSeen, _foreignKeysLastSeen, _indicesLastSeen);
        final TableInfo _existingLastSeen = TableInfo.read(db, "last_seen");
        if (!_infoLastSeen.equals(_existingLastSeen)) {
          return new RoomOpenHelper.ValidationResult(false, "last_seen(com.pelmebex.activities.lastseen.data.model.LastSeenEntity).\n"
                  + " Expected:\n" + _infoLastSeen + "\n"
                  + " Found:\n" + _existingLastSeen);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(7);
        _columnsFavorites.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("colorId", new TableInfo.Column("colorId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("lookId", new TableInfo.Column("lookId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("sizeId", new TableInfo.Column("sizeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("lastModifiedAt", new TableInfo.Column("lastModifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("pendingSync", new TableInfo.Column("pendingSync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavorites.put("isSavedForLater", new TableInfo.Column("isSavedForLater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.pelmebex.activities.favorites.data.local.model.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        final HashMap<String, TableInfo.Column> _columnsCommsTbl = new HashMap<String, TableInfo.Column>(5);
        _columnsCommsTbl.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommsTbl.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommsTbl.put("sessionCounter", new TableInfo.Column("sessionCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommsTbl.put("lastTimeShowed", new TableInfo.Column("lastTimeShowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommsTbl.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommsTbl = new TableInfo("comms_tbl", _columnsCommsTbl, _foreignKeysCommsTbl, _indicesCommsTbl);
        final TableInfo _existingCommsTbl = TableInfo.read(db, "comms_tbl");
        if (!_infoCommsTbl.equals(_existingCommsTbl)) {
          return new RoomOpenHelper.ValidationResult(false, "comms_tbl(com.pelmebex.activities.commsbanner.data.entity.CommunicationEntity).\n"
                  + " Expected:\n" + _infoCommsTbl + "\n"
                  + " Found:\n" + _existingCommsTbl);
        }
        // All five tables matched. Tables in the file that are not listed above are never read, so
        // they cannot make validation fail.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d8f8d3b1c38d6b1e267934cc6384c6e", "2835424e14883d5b7623e397d00b3621");
    // Uses the file name and open helper factory from the builder's configuration. The callback
    // above runs when this helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so invalidation is
    // tracked directly on the five table names. A table missing from this list would never notify
    // observers of its changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "posts_table","tags","last_seen","favorites","comms_tbl");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. The deletes share one transaction, so either all five
    // tables are emptied or, on failure, none are.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `posts_table`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `last_seen`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `comms_tbl`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file. VACUUM, which SQLite rejects
      // inside a transaction (hence the check), then shrinks the file. Both run from finally, so
      // they also run after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so the
    // builder can check that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastSeenDao.class, LastSeenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunicationDao.class, CommunicationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migration needs a spec class, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Registers two auto migrations. Neither is given a spec, so the autoMigrationSpecs map passed
    // in is never read. Room combines these with any migrations added on the builder when it
    // upgrades an older file.
    _autoMigrations.add(new MangoDatabase_AutoMigration_2_6_Impl());
    _autoMigrations.add(new MangoDatabase_AutoMigration_2_10_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking. The
  // re-check inside synchronized ensures only one PostsDao_Impl is built even if two threads race
  // on first access.
  @Override
  public PostsDao postDao$network_oauth_release() {
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }

  // Same pattern as above for TagDao. Every accessor locks on this database.
  @Override
  public TagDao tagDao$network_oauth_release() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // Creates LastSeenDao_Impl at most once. Later calls return the cached instance without locking.
  @Override
  public LastSeenDao lastSeenDao() {
    if (_lastSeenDao != null) {
      return _lastSeenDao;
    } else {
      synchronized(this) {
        if(_lastSeenDao == null) {
          _lastSeenDao = new LastSeenDao_Impl(this);
        }
        return _lastSeenDao;
      }
    }
  }

  // FavoritesDao follows the same lazy, locked first creation.
  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao_Impl(this);
        }
        return _favoritesDao;
      }
    }
  }

  // Uses the same monitor as the other accessors, so first access to two different DAOs from two
  // threads is briefly serialized. Once a DAO exists, no lock is taken.
  @Override
  public CommunicationDao commsDao() {
    if (_communicationDao != null) {
      return _communicationDao;
    } else {
      synchronized(this) {
        if(_communicationDao == null) {
          _communicationDao = new CommunicationDao_Impl(this);
        }
        return _communicationDao;
      }
    }
  }
}
