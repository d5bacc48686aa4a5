/*
 * Acts on one input in a way chosen by kind. Kind 0 treats the input as a PendingCall, runs its
 * block with argument and completes its awaiter with the result or failure. Any other kind treats
 * the input as a Stream, selects pages whose deleted_at is set and below argument, and maps each
 * row to a PageRecord in a list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.ResultKt;

import java.util.ArrayList;
import kotlin.Unit;

public final class DeletedPageQuery implements Function1 {
    /**
     * 0 selects the pending-call branch; every other value selects the page query.
     */
    public final byte kind;
    /**
     * Boxed to a Long as the block's input in kind 0, and bound as the deleted_at cutoff
     * otherwise.
     */
    public final long argument;

    public DeletedPageQuery(long argument, byte kind) {
        super();
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object inp) {
        try {
            byte kind = this.kind;
            long argument = this.argument;
            switch(kind) {
                case 0: {
                    PendingCall call = (PendingCall)inp;
                    Function1 b = call.block;
                    // With no block or no awaiter, nothing runs and Unit is still returned.
                    if(b != null) {
                        Awaiter awaiter = call.awaiter;
                        if(awaiter != null) {
                            Object result;
                            try {
                                result = b.invoke(argument);
                            }
                            catch(Throwable failure) {
                                // A throwing block becomes a Result failure value, so the awaiter
                                // is completed either way and the exception does not reach the
                                // caller.
                                result = ResultKt.createFailure(failure);
                            }

                            awaiter.complete(result);
                        }
                    }

                    Unit u = Unit.INSTANCE;
                    return u;
                }
                default: {
                    Stream stream = (Stream)inp;
                    // Throws NullPointerException if the input is null.
                    stream.getClass();
                    SqlStatement stmt = stream.prepare("SELECT * FROM page WHERE deleted_at IS NOT NULL AND deleted_at < ?");
                    try {
                        // SQL parameters are 1-based, so 1 is the only placeholder.
                        stmt.bindLong(argument, 1);
                        // Column positions are resolved by name once, before the row loop.
                        int idColumn = SnapshotKt.columnIndexOf(stmt, "id");
                        int documentIdColumn = SnapshotKt.columnIndexOf(stmt, "document_id");
                        int orderIndexColumn = SnapshotKt.columnIndexOf(stmt, "order_index");
                        int sourceIdColumn = SnapshotKt.columnIndexOf(stmt, "source_id");
                        int cornersColumn = SnapshotKt.columnIndexOf(stmt, "corners");
                        int autoCornersColumn = SnapshotKt.columnIndexOf(stmt, "auto_corners");
                        int rotationColumn = SnapshotKt.columnIndexOf(stmt, "rotation");
                        int modeColumn = SnapshotKt.columnIndexOf(stmt, "mode");
                        int brightnessColumn = SnapshotKt.columnIndexOf(stmt, "brightness");
                        int contrastColumn = SnapshotKt.columnIndexOf(stmt, "contrast");
                        int statusColumn = SnapshotKt.columnIndexOf(stmt, "status");
                        int editVersionColumn = SnapshotKt.columnIndexOf(stmt, "edit_version");
                        int createdAtColumn = SnapshotKt.columnIndexOf(stmt, "created_at");
                        int deletedAtColumn = SnapshotKt.columnIndexOf(stmt, "deleted_at");
                        ArrayList list = new ArrayList<>();
                        while(stmt.step()) {
                            // corners, auto_corners and deleted_at are read through isNull, so a
                            // NULL becomes a Java null; integer columns are narrowed to int and
                            // real columns to float.
                            list.add(new PageRecord(stmt.getText(idColumn), stmt.getText(documentIdColumn), ((int)stmt.getLong(orderIndexColumn)), stmt.getText(sourceIdColumn), stmt.isNull(cornersColumn) ? null : stmt.getText(cornersColumn), stmt.isNull(autoCornersColumn) ? null : stmt.getText(autoCornersColumn), ((int)stmt.getLong(rotationColumn)), stmt.getText(modeColumn), ((float)stmt.getDouble(brightnessColumn)), ((float)stmt.getDouble(contrastColumn)), stmt.getText(statusColumn), stmt.getLong(editVersionColumn), stmt.getLong(createdAtColumn), stmt.isNull(deletedAtColumn) ? null : stmt.getLong(deletedAtColumn)));
                        }

                        // When no rows match, the list comes back empty.
                        return list;
                    }
                    finally {
                        // Closes the statement even when a read throws.
                        stmt.close();
                    }
                }
            }
        }
        catch(Throwable undeclared) {
            // Checked throwables pass through unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
