/*
 * Runs one of three page statements on the Stream passed to invoke, chosen by mode. Mode 0 sets
 * corners to primary and bumps edit_version for the page whose id is secondary. Mode 1 counts
 * pages whose document_id is primary and source_id is secondary. Any other mode sets status to
 * primary for id secondary.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PageStatements implements Function1 {
    public final byte mode;
    public final String primary;
    public final String secondary;

    /**
     * The first argument is stored as primary and the second as secondary.
     */
    public PageStatements(String projectId, String sourceId, byte mode) {
        super();
        this.mode = mode;
        this.primary = projectId;
        this.secondary = sourceId;
    }

    @Override
    public final Object invoke(Object inp) {
        try {
            byte mode = this.mode;
            // Both update branches return Unit, while mode 1 returns the count as an Integer.
            Unit v2 = Unit.INSTANCE;
            String v0 = this.secondary;
            String v1 = this.primary;
            Stream v3 = (Stream)inp;
            switch(mode) {
                case 0: {
                    // Throws NullPointerException if the input is null.
                    v3.getClass();
                    // edit_version rises by one in the same statement as the corners change.
                    SqlStatement v1_1 = v3.prepare("UPDATE page SET corners = ?, edit_version = edit_version + 1 WHERE id = ?");
                    try {
                        // A null primary binds SQL NULL and clears corners; the other modes bind
                        // primary without this check.
                        if(v1 == null) {
                            v1_1.bindNull(1);
                        }
                        else {
                            v1_1.bindText(v1, 1);
                        }

                        v1_1.bindText(v0, 2);
                        v1_1.step();
                    }
                    finally {
                        // Each branch closes its statement in finally, even when binding or
                        // stepping throws.
                        v1_1.close();
                    }

                    return v2;
                }
                case 1: {
                    v3.getClass();
                    SqlStatement v0_1 = v3.prepare("SELECT COUNT(*) FROM page WHERE document_id = ? AND source_id = ?");
                    int count;
                    try {
                        v0_1.bindText(v1, 1);
                        v0_1.bindText(v0, 2);
                        // Reads column 0 because result columns are 0-based while parameters are
                        // 1-based; if no row comes back, the count is 0.
                        count = v0_1.step() ? ((int)v0_1.getLong(0)) : 0;
                    }
                    finally {
                        v0_1.close();
                    }

                    return count;
                }
                default: {
                    v3.getClass();
                    SqlStatement v3_1 = v3.prepare("UPDATE page SET status = ? WHERE id = ?");
                    try {
                        v3_1.bindText(v1, 1);
                        v3_1.bindText(v0, 2);
                        v3_1.step();
                    }
                    finally {
                        v3_1.close();
                    }

                    return v2;
                }
            }
        }
        catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
