/*
 * Room data-access code for the sxMediaDirectories table, whose rows hold a path, thumbnail, name,
 * counts, timestamps, size, location, media-type value, sort key and store folder id. The
 * constructor compiles an insert adapter, delete and update adapters keyed by id, and five shared
 * statements keyed by path or folder id. The write methods acquire a statement or adapter, bind
 * parameters in placeholder order, execute inside a transaction and release the statement. Writes
 * run through CoroutinesRoom and finish via a Continuation, while getAll is a blocking read that
 * maps each row back into a MediaDirectory. Path matches ignore ASCII case through COLLATE NOCASE.
 */
package app.media.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import com.special.videoplayer.domain.model.MediaDirectory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaDirectoryDao implements MediaDirectoryStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MediaDirectory> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<MediaDirectory> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<MediaDirectory> updateAdapter;

    private final SharedSQLiteStatement deleteByPathStatement;

    private final SharedSQLiteStatement deleteByFolderIdStatement;

    private final SharedSQLiteStatement updateStatsStatement;

    private final SharedSQLiteStatement updatePathStatement;

    private final SharedSQLiteStatement deleteRecycleBinStatement;

    public MediaDirectoryDao(RoomDatabase __db) {
        this.database = __db;
        // Twelve placeholders follow the column order of the query. The nullable getters (id,
        // path, thumbnail, name, sort value) bind NULL when empty, and the numeric ones bind
        // directly, with int values widened to long. REPLACE means an insert that collides with an
        // existing row on a unique key deletes that row first, so the table keeps only the newer
        // values.
        this.insertionAdapter = new EntityInsertionAdapter<MediaDirectory>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sxMediaDirectories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`,`media_store_folder_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaDirectory entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPath());
                }
                if (entity.getThumb() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThumb());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getMediaCount());
                statement.bindLong(6, entity.getLastModified());
                statement.bindLong(7, entity.getDateTaken());
                statement.bindLong(8, entity.getSize());
                statement.bindLong(9, entity.getLocation());
                statement.bindLong(10, entity.getMediaTypes());
                if (entity.getSortValue() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSortValue());
                }
                statement.bindLong(12, entity.getMediaStoreFolderId());
            }
        };
        // Deletes by id only; the other fields of the passed entity are ignored, and a null id
        // binds NULL, which matches no row.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MediaDirectory>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `sxMediaDirectories` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaDirectory entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        // OR ABORT makes a constraint violation throw and undo this statement's changes, unlike
        // the REPLACE used by the other writes here. All twelve columns are rewritten from the
        // entity, so whatever values the entity holds overwrite the stored ones.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MediaDirectory>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `sxMediaDirectories` SET `id` = ?,`path` = ?,`thumbnail` = ?,`filename` = ?,`media_count` = ?,`last_modified` = ?,`date_taken` = ?,`size` = ?,`location` = ?,`media_types` = ?,`sort_value` = ?,`media_store_folder_id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaDirectory entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPath());
                }
                if (entity.getThumb() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getThumb());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getMediaCount());
                statement.bindLong(6, entity.getLastModified());
                statement.bindLong(7, entity.getDateTaken());
                statement.bindLong(8, entity.getSize());
                statement.bindLong(9, entity.getLocation());
                statement.bindLong(10, entity.getMediaTypes());
                if (entity.getSortValue() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSortValue());
                }
                statement.bindLong(12, entity.getMediaStoreFolderId());
                // The id is bound again for the WHERE clause.
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getId());
                }
            }
        };
        // Matches path case-insensitively, so deleting "/sdcard/DCIM" also removes a row stored as
        // "/SDCARD/dcim".
        this.deleteByPathStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sxMediaDirectories WHERE path = ? COLLATE NOCASE";
            }
        };
        this.deleteByFolderIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sxMediaDirectories WHERE  media_store_folder_id = ? COLLATE NOCASE";
            }
        };
        // Nine placeholders: eight SET values in the listed order, then the path to match; the id,
        // filename and location columns keep their stored values. OR REPLACE lets SQLite drop a
        // row that a changed value would collide with on a unique constraint instead of failing.
        this.updateStatsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE sxMediaDirectories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ?, media_store_folder_id =? WHERE path = ? COLLATE NOCASE";
            }
        };
        // Renames a row in place: placeholders 1 to 3 carry the new thumbnail, name and path, and
        // placeholder 4 carries the old path used to find the row.
        this.updatePathStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE sxMediaDirectories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE";
            }
        };
        // The path is a literal, so this statement has no placeholders and needs no binding after
        // acquire.
        this.deleteRecycleBinStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sxMediaDirectories WHERE path = 'recycle_bin' COLLATE NOCASE";
            }
        };
    }

    /**
     * Returns an empty list because every column is bound and read as a long, int or String
     * directly, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(MediaDirectory directory, Continuation<? super Unit> $completion) {
        // The true argument marks the work as a write transaction, so Room runs the callable on
        // its transaction dispatcher unless one is already active, and the caller resumes through
        // $completion.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // setTransactionSuccessful() is reached only when the insert returns normally, and the finally
                        // makes endTransaction() run whether or not it throws.
                        database.beginTransaction();
                        try {
                            // The adapter acquires its own shared statement, binds the entity
                            // through the bind() override above and executes the INSERT OR
                            // REPLACE.
                            insertionAdapter.insert(directory);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object deleteByPath(String path, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // acquire() hands out the cached compiled statement when it is free, so
                        // every bind value below must be set again on each call.
                        SupportSQLiteStatement _stmt = deleteByPathStatement.acquire();
                        // A null path binds NULL; since "path = NULL" is never true in SQL, the
                        // delete then removes nothing.
                        if (path == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, path);
                        }
                        // The outer finally passes the statement to release() even when execution or the
                        // inner finally throws.
                        try {
                            database.beginTransaction();
                            try {
                                _stmt.executeUpdateDelete();
                                database.setTransactionSuccessful();
                                return Unit.INSTANCE;
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            deleteByPathStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public Object updateDirectoryStats(String path, String thumbnail, int mediaCount,
                                       long lastModified, long dateTaken, long size, int mediaTypes,
                                       String sortValue, long mediaStoreFolderId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // Bind indexes follow the SET list in the query: for example a mediaCount
                        // of 12 goes to index 2 (media_count) and size goes to index 5. Changing
                        // the query's column order without changing these indexes would write
                        // values into the wrong columns.
                        SupportSQLiteStatement _stmt = updateStatsStatement.acquire();
                        if (thumbnail == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, thumbnail);
                        }
                        // The int parameters mediaCount and mediaTypes widen to long for bindLong,
                        // so no value is lost.
                        _stmt.bindLong(2, mediaCount);
                        _stmt.bindLong(3, lastModified);
                        _stmt.bindLong(4, dateTaken);
                        _stmt.bindLong(5, size);
                        _stmt.bindLong(6, mediaTypes);
                        if (sortValue == null) {
                            _stmt.bindNull(7);
                        } else {
                            _stmt.bindString(7, sortValue);
                        }
                        _stmt.bindLong(8, mediaStoreFolderId);
                        // The path for the WHERE clause is bound last.
                        if (path == null) {
                            _stmt.bindNull(9);
                        } else {
                            _stmt.bindString(9, path);
                        }
                        try {
                            database.beginTransaction();
                            try {
                                // The count of changed rows is discarded, so a path with no
                                // matching row updates nothing and raises no error.
                                _stmt.executeUpdateDelete();
                                database.setTransactionSuccessful();
                                return Unit.INSTANCE;
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            updateStatsStatement.release(_stmt);
                        }
                    }
                }, $completion);
    }

    /**
     * Blocking read of the whole table, unlike the suspending writes above; an empty table yields
     * an empty list.
     */
    @Override
    public List<MediaDirectory> getAll() {
        final String _sql = "SELECT * FROM sxMediaDirectories";
        // The 0 is the number of bind arguments; the pooled query object is handed back in the
        // finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if the caller is inside a suspending transaction, since a blocking read
        // on this thread would run outside that transaction's context.
        database.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
        // signal; the cursor stays open until the finally below closes it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if a named column is missing, so a schema mismatch surfaces here rather than
            // as wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "media_count");
            final int _cursorIndexOfLastModified =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfDateTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfMediaTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "media_types");
            final int _cursorIndexOfSortValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_value");
            final int _cursorIndexOfMediaStoreFolderId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "media_store_folder_id");
            // getCount() presizes the list to the row count, so a 40-row table allocates 40 slots
            // once.
            final List<MediaDirectory> _result = new ArrayList<MediaDirectory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MediaDirectory _item;
                _item = new MediaDirectory();
                final Long _tmpId;
                // Nullable columns are checked with isNull first, so a SQL NULL id stays null
                // instead of being read through getLong.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                _item.setThumb(_tmpThumb);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final int _tmpMediaCount;
                // The numeric columns, which the writes always bind with concrete values, are read
                // straight with getInt or getLong and no null check.
                _tmpMediaCount = _cursor.getInt(_cursorIndexOfMediaCount);
                _item.setMediaCount(_tmpMediaCount);
                final long _tmpLastModified;
                _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
                _item.setLastModified(_tmpLastModified);
                final long _tmpDateTaken;
                _tmpDateTaken = _cursor.getLong(_cursorIndexOfDateTaken);
                _item.setDateTaken(_tmpDateTaken);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final int _tmpLocation;
                _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
                _item.setLocation(_tmpLocation);
                final int _tmpMediaTypes;
                _tmpMediaTypes = _cursor.getInt(_cursorIndexOfMediaTypes);
                _item.setMediaTypes(_tmpMediaTypes);
                final String _tmpSortValue;
                if (_cursor.isNull(_cursorIndexOfSortValue)) {
                    _tmpSortValue = null;
                } else {
                    _tmpSortValue = _cursor.getString(_cursorIndexOfSortValue);
                }
                _item.setSortValue(_tmpSortValue);
                final long _tmpMediaStoreFolderId;
                _tmpMediaStoreFolderId = _cursor.getLong(_cursorIndexOfMediaStoreFolderId);
                _item.setMediaStoreFolderId(_tmpMediaStoreFolderId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to Room's pool, and both run
            // even when a column lookup or read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
