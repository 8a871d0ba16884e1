package app.media.db;

import A7.H_2;

import F7.d_2;

import com.special.videoplayer.domain.model.Favorite;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import v1.f_2;
import v1.k_2;
import v1.s_2;
import v1.y_2;

/**
 * Favorites are matched on full_path, and every match ignores ASCII letter case.
 */
public final class FavoriteDao implements FavoriteStore {
    private final s_2 database;
    private final k_2<Favorite> insertionAdapter;
    private final y_2 updateFilenameStatement;
    private final y_2 deleteByPathStatement;
    private final y_2 deleteAllStatement;

    public FavoriteDao(s_2 __db) {
        this.database = __db;
        this.insertionAdapter = new k_2<Favorite>(__db) {
            @Override
            protected String e() {
                return "INSERT OR REPLACE INTO `sxFavorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
            }

            @Override
            protected void i(z1.k_2 statement, Favorite entity) {
                if (entity.getId() == null) {
                    statement.y0(1);
                } else {
                    // The id is bound through intValue(), so a value outside the int range would
                    // not be stored as given.
                    statement.k0(1, entity.getId().intValue());
                }
                if (entity.getFullPath() == null) {
                    statement.y0(2);
                } else {
                    statement.e0(2, entity.getFullPath());
                }
                if (entity.getFilename() == null) {
                    statement.y0(3);
                } else {
                    statement.e0(3, entity.getFilename());
                }
                if (entity.getParentPath() == null) {
                    statement.y0(4);
                } else {
                    statement.e0(4, entity.getParentPath());
                }
            }
        };
        this.updateFilenameStatement = new y_2(__db) {
            @Override
            public String e() {
                // Placeholders are the new filename, new full_path and new parent_path, then the
                // old full_path to match. Under OR REPLACE, a row that would break a uniqueness
                // constraint with the new values is deleted rather than the update failing.
                return "UPDATE OR REPLACE sxFavorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
            }
        };
        this.deleteByPathStatement = new y_2(__db) {
            @Override
            public String e() {
                return "DELETE FROM sxFavorites WHERE full_path = ? COLLATE NOCASE";
            }
        };
        this.deleteAllStatement = new y_2(__db) {
            @Override
            public String e() {
                // With no WHERE clause, every favorite is removed.
                return "DELETE FROM sxFavorites";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteByPath(String path, d_2<? super H_2> $completion) {
        return f_2.a(database, true, new Callable<H_2>() {
                    @Override
                    public H_2 call() throws Exception {
                        z1.k_2 _stmt = deleteByPathStatement.b();
                        // A null path binds NULL, and `full_path = NULL` matches no row, so the
                        // call deletes nothing.
                        if (path == null) {
                            _stmt.y0(1);
                        } else {
                            _stmt.e0(1, path);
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
                            deleteByPathStatement.h(_stmt);
                        }
                    }
                }, $completion);
    }
}
