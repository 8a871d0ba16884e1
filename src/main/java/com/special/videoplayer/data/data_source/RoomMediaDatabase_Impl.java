/*
 * Room database implementation behind three tables: media directories, media files and favorites.
 * Each of the three DAO getters builds its DAO on first use under double-checked locking, then
 * keeps returning that one instance. createOpenHelper supplies a RoomOpenHelper delegate at schema
 * version 3 that creates, drops and validates the tables and forwards events to registered
 * callbacks; the open helper invokes it when the database is created, opened or migrated.
 * createInvalidationTracker observes the same three tables, and getRequiredTypeConverters tells
 * the base class which converters each DAO needs.
 */
package com.special.videoplayer.data.data_source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.media.db.FavoriteDao;
import app.media.db.FavoriteStore;
import app.media.db.MediaDirectoryDao;
import app.media.db.MediaDirectoryStore;
import app.media.db.MediaFileDao;
import app.media.db.MediaFileDaoImpl;

public final class RoomMediaDatabase_Impl extends RoomMediaDatabase {
  /**
   * Each DAO field is volatile so a DAO assigned inside synchronized(this) is fully visible to the
   * lock-free read at the top of its getter.
   */
  private volatile MediaDirectoryStore _mediaDirectoryStore;

  private volatile FavoriteStore _favoriteStore;

  private volatile MediaFileDao _mediaFileDao;

  @Override
  public MediaDirectoryStore getDirectoryDao() {
    // Fast path: once built, the DAO is returned without locking; the first callers synchronize on
    // this database and re-check, so only one MediaDirectoryDao is constructed per instance.
    if (_mediaDirectoryStore != null) {
      return _mediaDirectoryStore;
    } else {
      synchronized(this) {
        if(_mediaDirectoryStore == null) {
          _mediaDirectoryStore = new MediaDirectoryDao(this);
        }
        return _mediaDirectoryStore;
      }
    }
  }

  @Override
  public FavoriteStore getFavoriteDao() {
    if (_favoriteStore != null) {
      return _favoriteStore;
    } else {
      synchronized(this) {
        // Same double-checked pattern as getDirectoryDao; the re-check matters when a second
        // thread waited on the lock while the first created the FavoriteDao.
        if(_favoriteStore == null) {
          _favoriteStore = new FavoriteDao(this);
        }
        return _favoriteStore;
      }
    }
  }

  @Override
  public MediaFileDao getMediaDao() {
    if (_mediaFileDao != null) {
      return _mediaFileDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, as in the other getters, so concurrent first calls share one
        // MediaFileDaoImpl.
        if(_mediaFileDao == null) {
          _mediaFileDao = new MediaFileDaoImpl(this);
        }
        return _mediaFileDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread fails on the main thread unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETE statements share one transaction: if any throws, setTransactionSuccessful
      // is never reached and endTransaction in the finally block rolls back every delete.
      super.beginTransaction();
      // Only rows are removed; the tables, their unique indices and room_master_table remain, and
      // DELETE does not reset the AUTOINCREMENT counters.
      _db.execSQL("DELETE FROM `sxMediaDirectories`");
      _db.execSQL("DELETE FROM `sxMediaFile`");
      _db.execSQL("DELETE FROM `sxFavorites`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps start empty and the tracker observes
    // just the three tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sxMediaDirectories", "sxMediaFile", "sxFavorites");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(3) gives schema version 3; the two strings after the delegate are the identity
    // hash, equal to the one createAllTables writes into room_master_table, and the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each CREATE a no-op for a table or index already present. In
        // sxMediaDirectories, id is an AUTOINCREMENT key and all eleven other columns are NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sxMediaDirectories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL, `media_store_folder_id` INTEGER NOT NULL)");
        // Unique index on path: a plain INSERT of a second row with an existing path fails with a
        // constraint error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sxMediaDirectories_path` ON `sxMediaDirectories` (`path`)");
        // sxMediaFile has 15 NOT NULL columns besides its AUTOINCREMENT id, including
        // video_duration, deleted_ts and content_uri.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sxMediaFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `content_uri` TEXT NOT NULL)");
        // full_path is unique across media file rows, so each file path appears at most once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sxMediaFile_full_path` ON `sxMediaFile` (`full_path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sxFavorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
        // sxFavorites also enforces uniqueness on full_path, so a path can appear in it at most
        // once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sxFavorites_full_path` ON `sxFavorites` (`full_path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under one fixed id, so reruns overwrite rather than
        // duplicate the stored identity hash, which Room compares with the expected hash when the
        // database opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ee20a8ac7ae860800c6a0edbeefe198')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops only the three data tables; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `sxMediaDirectories`");
        db.execSQL("DROP TABLE IF EXISTS `sxMediaFile`");
        db.execSQL("DROP TABLE IF EXISTS `sxFavorites`");
        // After the drop, each registered callback gets onDestructiveMigration; a null callback
        // list is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = RoomMediaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Forwards onCreate to each registered callback in list order; a null list is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = RoomMediaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored in mDatabase before the tracker starts and the callbacks run, in that order.
        RoomMediaDatabase_Impl.this.mDatabase = db;
        RoomMediaDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = RoomMediaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // DBUtil.dropFtsSyncTriggers removes FTS synchronization triggers before any migration
        // steps alter the schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected TableInfo of each table and compares it with TableInfo.read of the
        // live database. Column arguments are name, type, notNull, primary-key position, default
        // value and created-from, so id is the only nullable column and the sole primary key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsMediaDirectories = new HashMap<String, TableInfo.Column>(12);
        _columnsMediaDirectories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMediaDirectories.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("media_types", new TableInfo.Column("media_types", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("sort_value", new TableInfo.Column("sort_value", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("media_store_folder_id", new TableInfo.Column("media_store_folder_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaDirectories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaDirectories = new HashSet<TableInfo.Index>(1);
        // The unique ascending index on path is part of the expected TableInfo, so the comparison
        // covers it along with the columns.
        _indicesMediaDirectories.add(new TableInfo.Index("index_sxMediaDirectories_path", true, Arrays.<String>asList("path"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMediaDirectories = new TableInfo("sxMediaDirectories", _columnsMediaDirectories, _foreignKeysMediaDirectories, _indicesMediaDirectories);
        final TableInfo _existingMediaDirectories = TableInfo.read(db, "sxMediaDirectories");
        // A mismatch returns at once, so later tables are not checked. Example: if the on-disk
        // sxMediaDirectories lacks sort_value, validation fails with a message naming that table,
        // then the expected and found TableInfo.
        if (!_infoMediaDirectories.equals(_existingMediaDirectories)) {
          return new RoomOpenHelper.ValidationResult(false, "sxMediaDirectories(com.special.videoplayer.domain.model.MediaDirectory).\n"
                  + " Expected:\n" + _infoMediaDirectories + "\n"
                  + " Found:\n" + _existingMediaDirectories);
        }
        // sxMediaFile expects 16 columns, id plus the 15 NOT NULL ones created above, and the
        // unique full_path index.
        final HashMap<String, TableInfo.Column> _columnsMediaFile = new HashMap<String, TableInfo.Column>(16);
        _columnsMediaFile.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMediaFile.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("media_store_id", new TableInfo.Column("media_store_id", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("content_uri", new TableInfo.Column("content_uri", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFile = new HashSet<TableInfo.Index>(1);
        _indicesMediaFile.add(new TableInfo.Index("index_sxMediaFile_full_path", true, Arrays.<String>asList("full_path"), Arrays.<String>asList("ASC")));
        final TableInfo _infoMediaFile = new TableInfo("sxMediaFile", _columnsMediaFile, _foreignKeysMediaFile, _indicesMediaFile);
        final TableInfo _existingMediaFile = TableInfo.read(db, "sxMediaFile");
        if (!_infoMediaFile.equals(_existingMediaFile)) {
          // The message begins with the table name and the model class the table maps to, followed
          // by both TableInfo dumps.
          return new RoomOpenHelper.ValidationResult(false, "sxMediaFile(com.special.videoplayer.domain.model.MediaFile).\n"
                  + " Expected:\n" + _infoMediaFile + "\n"
                  + " Found:\n" + _existingMediaFile);
        }
        // sxFavorites expects four columns and the unique full_path index; it is checked last.
        final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(4);
        _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFavorites.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(1);
        _indicesFavorites.add(new TableInfo.Index("index_sxFavorites_full_path", true, Arrays.<String>asList("full_path"), Arrays.<String>asList("ASC")));
        final TableInfo _infoFavorites = new TableInfo("sxFavorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final TableInfo _existingFavorites = TableInfo.read(db, "sxFavorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "sxFavorites(com.special.videoplayer.domain.model.Favorite).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        // Valid only when all three tables matched; the null message signals no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ee20a8ac7ae860800c6a0edbeefe198", "9135537b5f2f362ca477684575344559");
    // Builds the helper configuration from config and the open callback, then lets its factory create
    // the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so an empty list is returned and the spec map is never read.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: the database requires no AutoMigrationSpec classes.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, letting the
    // base class check those converters against the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MediaDirectoryStore.class, MediaDirectoryDao.getRequiredConverters());
    _typeConvertersMap.put(FavoriteStore.class, FavoriteDao.getRequiredConverters());
    _typeConvertersMap.put(MediaFileDao.class, MediaFileDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
