/*
 * Room data-access code for the sxFavorites table. The constructor prepares an insert adapter and
 * three reusable SQL statements against one RoomDatabase, and deleteByPath runs one of them on
 * Room's coroutine path inside a transaction. Each shared statement is acquired, bound, executed
 * and then released, so the compiled SQL can be reused on later calls. Path matches use COLLATE
 * NOCASE, so "/Movies/A.mp4" and "/movies/a.mp4" select the same row.
 */
package app.media.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.special.videoplayer.domain.model.Favorite;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteDao implements FavoriteStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Favorite> insertionAdapter;
    private final SharedSQLiteStatement updateFilenameStatement;
    private final SharedSQLiteStatement deleteByPathStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public FavoriteDao(RoomDatabase __db) {
        this.database = __db;
        // INSERT OR REPLACE means an insert that collides with an existing row on a unique key
        // overwrites that row instead of raising a conflict error. Placeholders are bound in the
        // column order the query lists, and a null getter value is bound as SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter<Favorite>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sxFavorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Favorite entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().intValue());
                }
                if (entity.getFullPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFullPath());
                }
                if (entity.getFilename() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFilename());
                }
                if (entity.getParentPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentPath());
                }
            }
        };
        this.updateFilenameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 3 carry the new values and placeholder 4 the old path to
                // match. OR REPLACE lets SQLite delete a row that the updated values would collide
                // with on a unique constraint, instead of failing the update.
                return "UPDATE OR REPLACE sxFavorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
            }
        };
        this.deleteByPathStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sxFavorites WHERE full_path = ? COLLATE NOCASE";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM sxFavorites";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteByPath(String path, Continuation<? super Unit> $completion) {
        // The true argument tells Room the callable writes inside a transaction, so Room runs it
        // on its transaction dispatcher unless one is already active; the caller resumes through
        // $completion.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        SupportSQLiteStatement _stmt = deleteByPathStatement.acquire();
                        // A null path binds NULL, and "full_path = NULL" is never true in SQL, so
                        // the delete then removes nothing.
                        if (path == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, path);
                        }
                        try {
                            // The transaction is marked successful only after the delete returns;
                            // if it throws, endTransaction rolls it back, and the outer finally
                            // hands the statement back to the shared pool either way.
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
}
