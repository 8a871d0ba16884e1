/*
 * Implements MediaFileDao over a RoomDatabase. Inserts go through one EntityInsertionAdapter whose
 * INSERT OR REPLACE overwrites any row it conflicts with, and deletes go through one shared DELETE
 * statement. All three reads share query(), which maps each cursor row to a MediaFile by column
 * name. Writes run through CoroutinesRoom.execute inside an explicit transaction. Reads run on the
 * caller's thread and must not be called from within a suspending transaction.
 */
package app.media.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.special.videoplayer.domain.model.MediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes rows of sxMediaFile, in the form of the other DAOs of the database.
 */
public final class MediaFileDaoImpl implements MediaFileDao {
    private final RoomDatabase database;
    /**
     * Compiles its INSERT once and binds one MediaFile per execution; insert(list) runs it once
     * for each element.
     */
    private final EntityInsertionAdapter<MediaFile> insertionAdapter;
    /**
     * Shared, so the compiled DELETE is reused; each acquire must be paired with a release, as
     * deleteByPath does in its finally block.
     */
    private final SharedSQLiteStatement deleteByPathStatement;

    public MediaFileDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<MediaFile>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sxMediaFile` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`media_store_id`,`height`,`width`,`mimeType`,`content_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaFile entity) {
                // Binding NULL for a missing id avoids unboxing a null Long, which would throw a
                // NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // Bind indexes follow the column order listed in createQuery, so reordering either
                // one means changing the other.
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getPath());
                statement.bindString(4, entity.getParentPath());
                statement.bindLong(5, entity.getModified());
                statement.bindLong(6, entity.getTaken());
                statement.bindLong(7, entity.getSize());
                statement.bindLong(8, entity.getType());
                statement.bindLong(9, entity.getVideoDuration());
                // The boolean is stored as 1 or 0, and query() reads any nonzero value back as
                // true.
                statement.bindLong(10, entity.isFavorite() ? 1 : 0);
                statement.bindLong(11, entity.getDeletedTS());
                statement.bindLong(12, entity.getMediaStoreId());
                statement.bindLong(13, entity.getHeight());
                statement.bindLong(14, entity.getWidth());
                statement.bindString(15, entity.getMimeType());
                statement.bindString(16, entity.getContent_uri());
            }
        };
        this.deleteByPathStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // COLLATE NOCASE folds only ASCII letters, so /Music/A.mp3 also deletes
                // /music/a.mp3, but non-ASCII letters must match exactly.
                return "DELETE FROM sxMediaFile WHERE full_path = ? COLLATE NOCASE";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column binds as a plain long or string.
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(List<MediaFile> files, Continuation<? super Unit> $completion) {
        // The true argument marks the block as transactional for Room's executor; the explicit
        // begin and end still frame the whole batch.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertionAdapter.insert(files);
                // Reached only when every row was inserted. Without it, endTransaction rolls back
                // the whole batch, so a failure partway leaves no rows.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object deleteByPath(String path, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The statement is bound before the transaction opens and is released in the outer
            // finally, even if the delete throws.
            SupportSQLiteStatement _stmt = deleteByPathStatement.acquire();
            _stmt.bindString(1, path);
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
        }, $completion);
    }

    @Override
    public List<MediaFile> getAll() {
        // With no placeholders, the query is acquired with zero bind slots.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM sxMediaFile", 0));
    }

    @Override
    public List<MediaFile> getFolderMedia(String parentPath) {
        // The second argument is the number of ? placeholders and must match the binds that
        // follow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sxMediaFile WHERE parent_path = ? COLLATE NOCASE", 1);
        _statement.bindString(1, parentPath);
        return query(_statement);
    }

    @Override
    public MediaFile getByPath(String path) {
        // If paths differing only in ASCII case both exist, only the first row SQLite yields is
        // returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sxMediaFile WHERE full_path = ? COLLATE NOCASE LIMIT 1", 1);
        _statement.bindString(1, path);
        final List<MediaFile> _result = query(_statement);
        // An empty result gives null rather than an exception.
        return _result.isEmpty() ? null : _result.get(0);
    }

    private List<MediaFile> query(RoomSQLiteQuery _statement) {
        // Room throws here when this thread is inside a suspending transaction, where a blocking
        // read is not allowed.
        database.assertNotSuspendingTransaction();
        // The false argument skips Room's in-memory copy of the cursor, and the null argument
        // means the read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Sized to the row count up front, so the list does not grow while it fills.
            final List<MediaFile> _result = new ArrayList<MediaFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Columns are looked up by name on every row, so their table order does not
                // matter, but a missing column throws IllegalArgumentException.
                _result.add(new MediaFile(
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "filename")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "full_path")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "size")),
                        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration")),
                        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite")) != 0,
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts")),
                        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "media_store_id")),
                        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "height")),
                        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "width")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType")),
                        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content_uri"))));
            }
            return _result;
        } finally {
            // Closing and releasing in finally returns the pooled query even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
