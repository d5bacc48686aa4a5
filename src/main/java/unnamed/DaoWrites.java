package unnamed;

import android.database.SQLException;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * The writes of the Room DAOs, run on a connection (split from ActionDispatcher2, the cases moved
 * unchanged): 13 upserts a document, 26 inserts pages, 27 runs a statement with text arguments;
 * first and second are the captured arguments.
 */
public final class DaoWrites implements Binder {
    public final byte tag;
    public final Object first;
    public final Object second;

    public DaoWrites(Object firstArg, Object secondArg, byte kind) {
        tag = kind;
        first = firstArg;
        second = secondArg;
    }

    @Override
    public final Object invoke(Object input) {
        try {
        byte b = tag;
        int one = 1;
        Unit unit = Unit.INSTANCE;
        Object secondArg = second;
        Object firstArg = first;
        switch(b) {
            case 13:
                {
                    DocumentDao dao = (DocumentDao) firstArg;
                    DocumentEntity entity = (DocumentEntity) secondArg;
                    Stream connection = (Stream) input;
                    connection.getClass();
                    ValueHolder2 holder = dao.upsertHolder;
                    Throwable e;
                    // Any SQLException from prepare, step or close leaves this block with e set
                    // and goes on to the conflict check; success returns from inside.
                    label1: {
                        RecordEncoder encoder;
                        SqlStatement statement;
                        try {
                            encoder = (RecordEncoder) holder.value;
                            statement = connection.prepare("INSERT INTO `document` (`id`,`title`,`status`,`created_at`,`updated_at`,`exp_format`,`exp_page_size`,`exp_orientation`,`exp_margin`,`exp_quality`,`exp_target_bytes`,`out_format`,`out_path`,`out_size`,`out_pages`,`out_target`,`out_target_met`,`out_at`,`export_interrupted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        } catch (SQLException e1) {
                            e = e1;
                            break label1;
                        }

                        try {
                            encoder.encode(statement, entity);
                            statement.step();
                        } catch (Throwable e1) {
                            try {
                                // Closes the statement and then rethrows the original failure;
                                // only an SQLException is caught outside.
                                CloseHelper.closeFinally(statement, e1);
                                throw e1;
                            } catch (SQLException e3) {
                                e = e3;
                                break label1;
                            }
                        }

                        try {
                            CloseHelper.closeFinally(statement, null);
                            return unit;
                        } catch (SQLException e1) {
                            e = e1;
                        }
                    }

                    // A uniqueness conflict on insert falls back to updating the existing row.
                    String message = e.getMessage();
                    // Only uniqueness failures fall back to UPDATE: a message containing "unique"
                    // in any case, or one of the two codes; any other error is rethrown.
                    if (message != null && (Strings.contains(message, "unique", true) || Strings.contains(message, "2067", false) || Strings.contains(message, "1555", false))) {
                        // The UPDATE writes every column including id, and its twentieth
                        // placeholder is the WHERE id.
                        SqlStatement update = connection.prepare("UPDATE `document` SET `id` = ?,`title` = ?,`status` = ?,`created_at` = ?,`updated_at` = ?,`exp_format` = ?,`exp_page_size` = ?,`exp_orientation` = ?,`exp_margin` = ?,`exp_quality` = ?,`exp_target_bytes` = ?,`out_format` = ?,`out_path` = ?,`out_size` = ?,`out_pages` = ?,`out_target` = ?,`out_target_met` = ?,`out_at` = ?,`export_interrupted` = ? WHERE `id` = ?");
                        try {
                            DocumentStatements.writeFields(update, entity);
                            update.step();
                        } catch (Throwable e1) {
                            try {
                                throw e1;
                            } finally {
                                CloseHelper.closeFinally(update, e1);
                            }
                        }

                        CloseHelper.closeFinally(update, null);
                        // The changes() count is read but not used; this path returns Unit
                        // whatever the count is.
                        SqlStatement changes = connection.prepare("SELECT changes()");
                        try {
                            changes.step();
                            changes.getLong(0);
                        } catch (Throwable e1) {
                            try {
                                throw e1;
                            } finally {
                                CloseHelper.closeFinally(changes, e1);
                            }
                        }

                        CloseHelper.closeFinally(changes, null);
                        return unit;
                    }

                    throw e;
                }
            case 26:
                {
                    BatchLoader dao = (BatchLoader) firstArg;
                    Iterable iterable = (List) secondArg;
                    Stream connection = (Stream) input;
                    connection.getClass();
                    RecordEncoder encoder = dao.resourceSource.encoder;
                    SqlStatement statement = connection.prepare("INSERT OR ABORT INTO `page` (`id`,`document_id`,`order_index`,`source_id`,`corners`,`auto_corners`,`rotation`,`mode`,`brightness`,`contrast`,`status`,`edit_version`,`created_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        // One prepared statement is reused for every row; reset after each step
                        // makes it ready for the next, and null pages are skipped.
                        for (Object page : iterable) {
                            if (page != null) {
                                encoder.encode(statement, page);
                                statement.step();
                                statement.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            // On any failure the statement is closed with the cause and the error
                            // propagates, so rows already inserted are not undone here.
                            throw e;
                        } finally {
                            CloseHelper.closeFinally(statement, e);
                        }
                    }

                    CloseHelper.closeFinally(statement, null);
                    return unit;
                }

            case 27: {
                String sql = (String) firstArg;
                List list = (List) secondArg;
                Stream connection = (Stream) input;
                connection.getClass();
                SqlStatement statement = connection.prepare(sql);
                try {
                    Iterator params = list.iterator();

                    while(params.hasNext()) {
                        String param = (String) params.next();
                        // SQL bind indices start at 1, so one is the first index; parameters bind
                        // in list order.
                        statement.bindText(param, one);
                        ++one;
                    }

                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
        }
        throw new IllegalArgumentException("No write of kind " + b);
        } catch (Throwable throwable) {
            // Passes checked throwables, such as SQLException from tag 13, through invoke without
            // declaring them.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
