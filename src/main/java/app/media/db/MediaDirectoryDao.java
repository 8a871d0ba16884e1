package app.media.db;

import A7.H_2;

import F7.d_2;

import android.database.Cursor;

import com.special.videoplayer.domain.model.MediaDirectory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import v1.f_2;
import v1.j_2;
import v1.k_2;
import v1.s_2;
import v1.v_2;
import v1.y_2;

import x1.a_2;
import x1.b_2;

/**
 * Reads and writes rows of sxMediaDirectories. Every value is bound by its 1-based position, so
 * each binding sequence must keep the same order as the column list in its SQL.
 */
public final class MediaDirectoryDao implements MediaDirectoryStore {
    private final s_2 database;
    private final k_2<MediaDirectory> insertionAdapter;

    private final j_2<MediaDirectory> deletionAdapter;

    private final j_2<MediaDirectory> updateAdapter;

    private final y_2 deleteByPathStatement;

    private final y_2 deleteByFolderIdStatement;

    private final y_2 updateStatsStatement;

    private final y_2 updatePathStatement;

    private final y_2 deleteRecycleBinStatement;

    public MediaDirectoryDao(s_2 __db) {
        this.database = __db;
        this.insertionAdapter = new k_2<MediaDirectory>(__db) {
            @Override
            protected String e() {
                // A row whose key collides with an existing one replaces it rather than failing,
                // so inserting the same directory twice leaves one row.
                return "INSERT OR REPLACE INTO `sxMediaDirectories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`,`media_store_folder_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(z1.k_2 statement, MediaDirectory entity) {
                // Reference-typed fields are bound as SQL NULL when absent. The numeric fields at
                // positions 5 to 10 and 12 are bound directly and are never NULL.
                if (entity.getId() == null) {
                    statement.y0(1);
                } else {
                    statement.k0(1, entity.getId());
                }
                if (entity.getPath() == null) {
                    statement.y0(2);
                } else {
                    statement.e0(2, entity.getPath());
                }
                if (entity.getThumb() == null) {
                    statement.y0(3);
                } else {
                    statement.e0(3, entity.getThumb());
                }
                if (entity.getName() == null) {
                    statement.y0(4);
                } else {
                    statement.e0(4, entity.getName());
                }
                statement.k0(5, entity.getMediaCount());
                statement.k0(6, entity.getLastModified());
                statement.k0(7, entity.getDateTaken());
                statement.k0(8, entity.getSize());
                statement.k0(9, entity.getLocation());
                statement.k0(10, entity.getMediaTypes());
                if (entity.getSortValue() == null) {
                    statement.y0(11);
                } else {
                    statement.e0(11, entity.getSortValue());
                }
                statement.k0(12, entity.getMediaStoreFolderId());
            }
        };
        this.deletionAdapter = new j_2<MediaDirectory>(__db) {
            @Override
            protected String e() {
                return "DELETE FROM `sxMediaDirectories` WHERE `id` = ?";
            }

            @Override
            protected void i(z1.k_2 statement, MediaDirectory entity) {
                if (entity.getId() == null) {
                    statement.y0(1);
                } else {
                    statement.k0(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new j_2<MediaDirectory>(__db) {
            @Override
            protected String e() {
                // On a constraint conflict this statement aborts instead of replacing, unlike the
                // insert. It has 13 placeholders, and the last one is the id in the WHERE clause.
                return "UPDATE OR ABORT `sxMediaDirectories` SET `id` = ?,`path` = ?,`thumbnail` = ?,`filename` = ?,`media_count` = ?,`last_modified` = ?,`date_taken` = ?,`size` = ?,`location` = ?,`media_types` = ?,`sort_value` = ?,`media_store_folder_id` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(z1.k_2 statement, MediaDirectory entity) {
                if (entity.getId() == null) {
                    statement.y0(1);
                } else {
                    statement.k0(1, entity.getId());
                }
                if (entity.getPath() == null) {
                    statement.y0(2);
                } else {
                    statement.e0(2, entity.getPath());
                }
                if (entity.getThumb() == null) {
                    statement.y0(3);
                } else {
                    statement.e0(3, entity.getThumb());
                }
                if (entity.getName() == null) {
                    statement.y0(4);
                } else {
                    statement.e0(4, entity.getName());
                }
                statement.k0(5, entity.getMediaCount());
                statement.k0(6, entity.getLastModified());
                statement.k0(7, entity.getDateTaken());
                statement.k0(8, entity.getSize());
                statement.k0(9, entity.getLocation());
                statement.k0(10, entity.getMediaTypes());
                if (entity.getSortValue() == null) {
                    statement.y0(11);
                } else {
                    statement.e0(11, entity.getSortValue());
                }
                statement.k0(12, entity.getMediaStoreFolderId());
                // The id is bound again for the WHERE clause.
                if (entity.getId() == null) {
                    statement.y0(13);
                } else {
                    statement.k0(13, entity.getId());
                }
            }
        };
        this.deleteByPathStatement = new y_2(__db) {
            @Override
            public String e() {
                // NOCASE folds only ASCII letters. A path that differs only in ASCII case is
                // deleted as the same directory, while other letters must match exactly.
                return "DELETE FROM sxMediaDirectories WHERE path = ? COLLATE NOCASE";
            }
        };
        this.deleteByFolderIdStatement = new y_2(__db) {
            @Override
            public String e() {
                return "DELETE FROM sxMediaDirectories WHERE  media_store_folder_id = ? COLLATE NOCASE";
            }
        };
        this.updateStatsStatement = new y_2(__db) {
            @Override
            public String e() {
                // Rewrites every column except id, path, filename and location of the row matched
                // by path. Under OR REPLACE, another row that would break a uniqueness constraint
                // with the new values is deleted instead of the update failing.
                return "UPDATE OR REPLACE sxMediaDirectories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ?, media_store_folder_id =? WHERE path = ? COLLATE NOCASE";
            }
        };
        this.updatePathStatement = new y_2(__db) {
            @Override
            public String e() {
                // Placeholders are the new thumbnail, the new filename and the new path, then the
                // old path to match. With no OR clause, a conflict aborts the update.
                return "UPDATE sxMediaDirectories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE";
            }
        };
        this.deleteRecycleBinStatement = new y_2(__db) {
            @Override
            public String e() {
                // The path is a fixed literal, so this statement takes no bound arguments.
                return "DELETE FROM sxMediaDirectories WHERE path = 'recycle_bin' COLLATE NOCASE";
            }
        };
    }

    /**
     * No type converters are listed because every column maps to a number or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(MediaDirectory directory, d_2<? super H_2> $completion) {
        return f_2.a(database, true, new Callable<H_2>() {
                    @Override
                    public H_2 call() throws Exception {
                        // D() is reached only when the insert returns normally, and the finally
                        // makes i() run whether or not it throws.
                        database.e();
                        try {
                            insertionAdapter.k(directory);
                            database.D();
                            return H_2.a;
                        } finally {
                            database.i();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object deleteByPath(String path, d_2<? super H_2> $completion) {
        return f_2.a(database, true, new Callable<H_2>() {
                    @Override
                    public H_2 call() throws Exception {
                        // All binding happens before execution. A null path is bound as NULL, and
                        // `path = NULL` matches no row, so nothing is deleted.
                        z1.k_2 _stmt = deleteByPathStatement.b();
                        if (path == null) {
                            _stmt.y0(1);
                        } else {
                            _stmt.e0(1, path);
                        }
                        // The outer finally passes the statement to h() even when execution or the
                        // inner finally throws.
                        try {
                            database.e();
                            try {
                                _stmt.z();
                                database.D();
                                return H_2.a;
                            } finally {
                                database.i();
                            }
                        } finally {
                            deleteByPathStatement.h(_stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public Object updateDirectoryStats(String path, String thumbnail, int mediaCount,
                                       long lastModified, long dateTaken, long size, int mediaTypes,
                                       String sortValue, long mediaStoreFolderId, d_2<? super H_2> $completion) {
        return f_2.a(database, true, new Callable<H_2>() {
                    @Override
                    public H_2 call() throws Exception {
                        // Parameters after path fill placeholders 1 to 8 in declaration order, and
                        // path itself fills placeholder 9.
                        z1.k_2 _stmt = updateStatsStatement.b();
                        if (thumbnail == null) {
                            _stmt.y0(1);
                        } else {
                            _stmt.e0(1, thumbnail);
                        }
                        _stmt.k0(2, mediaCount);
                        _stmt.k0(3, lastModified);
                        _stmt.k0(4, dateTaken);
                        _stmt.k0(5, size);
                        _stmt.k0(6, mediaTypes);
                        if (sortValue == null) {
                            _stmt.y0(7);
                        } else {
                            _stmt.e0(7, sortValue);
                        }
                        _stmt.k0(8, mediaStoreFolderId);
                        // The path for the WHERE clause is bound last.
                        if (path == null) {
                            _stmt.y0(9);
                        } else {
                            _stmt.e0(9, path);
                        }
                        try {
                            database.e();
                            try {
                                _stmt.z();
                                database.D();
                                return H_2.a;
                            } finally {
                                database.i();
                            }
                        } finally {
                            updateStatsStatement.h(_stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public List<MediaDirectory> getAll() {
        // SELECT * leaves column order to the table definition, so each index is looked up by name
        // rather than assumed.
        final String _sql = "SELECT * FROM sxMediaDirectories";
        final v_2 _statement = v_2.c(_sql, 0);
        database.d();
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = a_2.e(_cursor, "id");
            final int _cursorIndexOfPath = a_2.e(_cursor, "path");
            final int _cursorIndexOfThumb = a_2.e(_cursor, "thumbnail");
            final int _cursorIndexOfName = a_2.e(_cursor, "filename");
            final int _cursorIndexOfMediaCount = a_2.e(_cursor, "media_count");
            final int _cursorIndexOfLastModified =
                    a_2.e(_cursor, "last_modified");
            final int _cursorIndexOfDateTaken = a_2.e(_cursor, "date_taken");
            final int _cursorIndexOfSize = a_2.e(_cursor, "size");
            final int _cursorIndexOfLocation = a_2.e(_cursor, "location");
            final int _cursorIndexOfMediaTypes = a_2.e(_cursor, "media_types");
            final int _cursorIndexOfSortValue = a_2.e(_cursor, "sort_value");
            final int _cursorIndexOfMediaStoreFolderId =
                    a_2.e(_cursor, "media_store_folder_id");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            final List<MediaDirectory> _result = new ArrayList<MediaDirectory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MediaDirectory _item;
                _item = new MediaDirectory();
                final Long _tmpId;
                // Only id, path, thumbnail, filename and sort_value can come back as null. The
                // other columns are read into primitives, so a stored NULL cannot surface as null
                // there.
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
            // The cursor is closed and the statement released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
