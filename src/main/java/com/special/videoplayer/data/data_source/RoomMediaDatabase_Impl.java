package com.special.videoplayer.data.data_source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import v1.s_2;
import v1.u_2;

import z1.g_2;
import z1.h_2;

import app.media.db.FavoriteDao;
import app.media.db.FavoriteStore;
import app.media.db.MediaDirectoryDao;
import app.media.db.MediaDirectoryStore;
import app.media.db.MediaFileDao;
import app.media.db.MediaFileDaoImpl;

/**
 * Room database exposing three DAOs over the tables sxMediaDirectories, sxMediaFile and
 * sxFavorites.
 */
public final class RoomMediaDatabase_Impl extends RoomMediaDatabase {
  /**
   * Each DAO field is volatile and filled lazily under this object's monitor, so every caller gets
   * the same instance.
   */
  private volatile MediaDirectoryStore _mediaDirectoryStore;

  private volatile FavoriteStore _favoriteStore;

  private volatile MediaFileDao _mediaFileDao;

  /**
   * Returns a MediaDirectoryDao. The outer check skips locking once the field is set, and the
   * inner check stops two threads from each building one.
   */
  @Override
  public MediaDirectoryStore getFavoriteDao() {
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

  /**
   * Builds and caches one FavoriteDao per database instance, with the same double check.
   */
  @Override
  public FavoriteStore getDirectoryDao() {
    if (_favoriteStore != null) {
      return _favoriteStore;
    } else {
      synchronized(this) {
        if(_favoriteStore == null) {
          _favoriteStore = new FavoriteDao(this);
        }
        return _favoriteStore;
      }
    }
  }

  /**
   * Builds and caches one MediaFileDaoImpl per database instance, with the same double check.
   */
  @Override
  public MediaFileDao getMediaDao() {
    if (_mediaFileDao != null) {
      return _mediaFileDao;
    } else {
      synchronized(this) {
        if(_mediaFileDao == null) {
          _mediaFileDao = new MediaFileDaoImpl(this);
        }
        return _mediaFileDao;
      }
    }
  }

  /**
   * There are no shadow tables or views, so both maps are empty and only the three named tables
   * are tracked.
   */
  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sxMediaDirectories", "sxMediaFile", "sxFavorites");
  }

  /**
   * Builds the SQLite open helper. Its callback creates, drops, opens and validates the schema
   * below.
   */
  @Override
  protected h_2 h(final v1.h_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.b_2(3) {
      @Override
      public void a(final g_2 db) {
        // Every table and index uses IF NOT EXISTS, and each table gets a unique index on its path
        // column.
        db.r("CREATE TABLE IF NOT EXISTS `sxMediaDirectories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL, `media_store_folder_id` INTEGER NOT NULL)");
        db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_sxMediaDirectories_path` ON `sxMediaDirectories` (`path`)");
        db.r("CREATE TABLE IF NOT EXISTS `sxMediaFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `content_uri` TEXT NOT NULL)");
        db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_sxMediaFile_full_path` ON `sxMediaFile` (`full_path`)");
        db.r("CREATE TABLE IF NOT EXISTS `sxFavorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
        db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_sxFavorites_full_path` ON `sxFavorites` (`full_path`)");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to the callback below.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ee20a8ac7ae860800c6a0edbeefe198')");
      }

      @Override
      public void b(final g_2 db) {
        // Drops all three tables, then runs any registered callbacks. A null list means none run.
        db.r("DROP TABLE IF EXISTS `sxMediaDirectories`");
        db.r("DROP TABLE IF EXISTS `sxMediaFile`");
        db.r("DROP TABLE IF EXISTS `sxFavorites`");
        final List<? extends s_2.b_2> _callbacks = RoomMediaDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        // Only notifies registered callbacks; no schema work happens here.
        final List<? extends s_2.b_2> _callbacks = RoomMediaDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        // The database is stored in field a before w(db) and the callbacks run, in that order.
        RoomMediaDatabase_Impl.this.a = db;
        RoomMediaDatabase_Impl.this.w(db);
        final List<? extends s_2.b_2> _callbacks = RoomMediaDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(final g_2 db) {
      }

      @Override
      public void f(final g_2 db) {
        x1.b_2.a(db);
      }

      @Override
      public u_2.c_2 g(final g_2 db) {
        // Expected schema for sxMediaDirectories. Every entry must mirror the CREATE statement
        // above, or the comparison below fails. A capacity of 12 equals its column count.
        final HashMap<String, x1.e_2.a_2> _columnsMediaDirectories = new HashMap<String, x1.e_2.a_2>(12);
        // id alone passes false and 1 where the other columns pass true and 0. This matches its
        // definition as the only primary key without NOT NULL.
        _columnsMediaDirectories.put("id", new x1.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMediaDirectories.put("path", new x1.e_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("thumbnail", new x1.e_2.a_2("thumbnail", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("filename", new x1.e_2.a_2("filename", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("media_count", new x1.e_2.a_2("media_count", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("last_modified", new x1.e_2.a_2("last_modified", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("date_taken", new x1.e_2.a_2("date_taken", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("size", new x1.e_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("location", new x1.e_2.a_2("location", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("media_types", new x1.e_2.a_2("media_types", "INTEGER", true, 0, null, 1));
        _columnsMediaDirectories.put("sort_value", new x1.e_2.a_2("sort_value", "TEXT", true, 0, null, 1));
        _columnsMediaDirectories.put("media_store_folder_id", new x1.e_2.a_2("media_store_folder_id", "INTEGER", true, 0, null, 1));
        final HashSet<x1.e_2.c_2> _foreignKeysMediaDirectories = new HashSet<x1.e_2.c_2>(0);
        final HashSet<x1.e_2.e_3> _indicesMediaDirectories = new HashSet<x1.e_2.e_3>(1);
        // The name, uniqueness, column and ASC order must match index_sxMediaDirectories_path as
        // created above.
        _indicesMediaDirectories.add(new x1.e_2.e_3("index_sxMediaDirectories_path", true, Arrays.<String>asList("path"), Arrays.<String>asList("ASC")));
        final x1.e_2 _infoMediaDirectories = new x1.e_2("sxMediaDirectories", _columnsMediaDirectories, _foreignKeysMediaDirectories, _indicesMediaDirectories);
        // Reads the schema actually present in db. Any difference returns false, with both
        // versions in the message.
        final x1.e_2 _existingMediaDirectories = x1.e_2.a(db, "sxMediaDirectories");
        if (!_infoMediaDirectories.equals(_existingMediaDirectories)) {
          return new u_2.c_2(false, "sxMediaDirectories(com.special.videoplayer.domain.model.MediaDirectory).\n"
                  + " Expected:\n" + _infoMediaDirectories + "\n"
                  + " Found:\n" + _existingMediaDirectories);
        }
        // A capacity of 16 equals the sxMediaFile column count; entries mirror its CREATE
        // statement.
        final HashMap<String, x1.e_2.a_2> _columnsMediaFile = new HashMap<String, x1.e_2.a_2>(16);
        _columnsMediaFile.put("id", new x1.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsMediaFile.put("filename", new x1.e_2.a_2("filename", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("full_path", new x1.e_2.a_2("full_path", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("parent_path", new x1.e_2.a_2("parent_path", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("last_modified", new x1.e_2.a_2("last_modified", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("date_taken", new x1.e_2.a_2("date_taken", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("size", new x1.e_2.a_2("size", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("type", new x1.e_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("video_duration", new x1.e_2.a_2("video_duration", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("is_favorite", new x1.e_2.a_2("is_favorite", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("deleted_ts", new x1.e_2.a_2("deleted_ts", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("media_store_id", new x1.e_2.a_2("media_store_id", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("height", new x1.e_2.a_2("height", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("width", new x1.e_2.a_2("width", "INTEGER", true, 0, null, 1));
        _columnsMediaFile.put("mimeType", new x1.e_2.a_2("mimeType", "TEXT", true, 0, null, 1));
        _columnsMediaFile.put("content_uri", new x1.e_2.a_2("content_uri", "TEXT", true, 0, null, 1));
        final HashSet<x1.e_2.c_2> _foreignKeysMediaFile = new HashSet<x1.e_2.c_2>(0);
        final HashSet<x1.e_2.e_3> _indicesMediaFile = new HashSet<x1.e_2.e_3>(1);
        _indicesMediaFile.add(new x1.e_2.e_3("index_sxMediaFile_full_path", true, Arrays.<String>asList("full_path"), Arrays.<String>asList("ASC")));
        final x1.e_2 _infoMediaFile = new x1.e_2("sxMediaFile", _columnsMediaFile, _foreignKeysMediaFile, _indicesMediaFile);
        // Reads the schema actually present in db. Any difference returns false, with both
        // versions in the message.
        final x1.e_2 _existingMediaFile = x1.e_2.a(db, "sxMediaFile");
        if (!_infoMediaFile.equals(_existingMediaFile)) {
          return new u_2.c_2(false, "sxMediaFile(com.special.videoplayer.domain.model.MediaFile).\n"
                  + " Expected:\n" + _infoMediaFile + "\n"
                  + " Found:\n" + _existingMediaFile);
        }
        // A capacity of 4 equals the sxFavorites column count; entries mirror its CREATE
        // statement.
        final HashMap<String, x1.e_2.a_2> _columnsFavorites = new HashMap<String, x1.e_2.a_2>(4);
        _columnsFavorites.put("id", new x1.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsFavorites.put("full_path", new x1.e_2.a_2("full_path", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("filename", new x1.e_2.a_2("filename", "TEXT", true, 0, null, 1));
        _columnsFavorites.put("parent_path", new x1.e_2.a_2("parent_path", "TEXT", true, 0, null, 1));
        final HashSet<x1.e_2.c_2> _foreignKeysFavorites = new HashSet<x1.e_2.c_2>(0);
        final HashSet<x1.e_2.e_3> _indicesFavorites = new HashSet<x1.e_2.e_3>(1);
        _indicesFavorites.add(new x1.e_2.e_3("index_sxFavorites_full_path", true, Arrays.<String>asList("full_path"), Arrays.<String>asList("ASC")));
        final x1.e_2 _infoFavorites = new x1.e_2("sxFavorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        // Reads the schema actually present in db. Any difference returns false, with both
        // versions in the message.
        final x1.e_2 _existingFavorites = x1.e_2.a(db, "sxFavorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new u_2.c_2(false, "sxFavorites(com.special.videoplayer.domain.model.Favorite).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        // Reached only when all three tables match their expected definitions.
        return new u_2.c_2(true, null);
      }
    }, "7ee20a8ac7ae860800c6a0edbeefe198", "9135537b5f2f362ca477684575344559");
    // Builds the helper configuration from config and the open callback, then lets config.c create
    // the helper.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  /**
   * There are no auto-migrations; a new empty list is returned on each call.
   */
  @Override
  public List<w1.b_2> j(
      final Map<Class<? extends w1.a_2>, w1.a_2> autoMigrationSpecs) {
    return new ArrayList<w1.b_2>();
  }

  /**
   * A new empty set is returned on each call.
   */
  @Override
  public Set<Class<? extends w1.a_2>> p() {
    return new HashSet<Class<? extends w1.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    // Maps each DAO interface to the converters its implementation asks for.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MediaDirectoryStore.class, MediaDirectoryDao.getRequiredConverters());
    _typeConvertersMap.put(FavoriteStore.class, FavoriteDao.getRequiredConverters());
    _typeConvertersMap.put(MediaFileDao.class, MediaFileDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
