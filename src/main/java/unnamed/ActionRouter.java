/*
 * Implements one Function1 whose behavior is fixed by a kind byte; invoke casts its argument to
 * the type that kind expects and returns a Boolean, a value taken from the argument, a new object,
 * or Unit. Only kind 25 touches shared state, the class-wide Registry lock and listeners. Any
 * exception from a branch, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// One class for many small callbacks; the kind byte picks which one runs.
public final class ActionRouter implements Function1 {

    /**
     * Fixed at construction; values 0 to 28 pick a named case, and every other byte value,
     * negative ones included, falls to the default list branch.
     */
    public final byte kind;

    public ActionRouter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Status status = (Status) obj;
                    // True for null or any code other than 2; for example a Status with code 2
                    // gives false, code 1 gives true.
                    return Boolean.valueOf(!(status != null && status.code == 2));
                case 1:
                    Context context = (Context) obj;
                    // getClass() throws NullPointerException on a null argument before the
                    // instanceof test could quietly yield null.
                    context.getClass();
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                case 2:
                    LoggingDebugger loggingDebugger = (LoggingDebugger) obj;
                    return ItemUtils.wrap(loggingDebugger);
                case 3:
                    return (Token) obj;
                case 4:
                    CompositionLocalMap owner = (CompositionLocalMap) obj;
                    Pending.get(owner, Constraint.TYPE_KEY);
                    // The value stored under RESOURCES_KEY is cast to Context; a value of another
                    // type throws ClassCastException.
                    Resources resources = ((Context) Pending.get(owner, Constraint.RESOURCES_KEY)).getResources();
                    return resources;
                case 5:
                    JsValue jsValue = (JsValue) obj;
                    Equality.check(jsValue);
                    return Unit.INSTANCE;
                case 6:
                    ((JsValue) obj).reset();
                    return Unit.INSTANCE;
                // Kinds 7, 8, 11, 22 and 28 ignore the argument and just return Unit.
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    Object result;
                    // Chooses between two fixed result objects by whether the device reports the
                    // leanback system feature; the Reporter is only touched on the other branch.
                    if (((Context) Pending.get((CompositionLocalMap) obj, Constraint.RESOURCES_KEY)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        result = LeanbackResult.INSTANCE;
                    } else {
                        Reporter reporter = Reporter.INSTANCE;
                        reporter.getClass();
                        result = NoLeanbackResult.INSTANCE;
                    }
                    return result;
                case 10:
                    ConstraintOps.consume((LambdaConstraints) obj, 0);
                    return Unit.INSTANCE;
                case 11:
                    return Unit.INSTANCE;
                case 12:
                    ((DetachableImpl) ((MarginEditText) obj)).detach();
                    return Boolean.FALSE;
                case 13:
                    LambdaConstraints lambdaConstraints = (LambdaConstraints) obj;
                    ConstraintOps.clearPointers(lambdaConstraints);
                    return Unit.INSTANCE;
                case 14:
                    // A non-listener argument, null included, is ignored rather than causing a
                    // ClassCastException.
                    CoroutineListener coroutineListener = obj instanceof CoroutineListener ? (CoroutineListener) obj : null;
                    if (coroutineListener != null) {
                        // Only logs for a node whose deactivated flag is set; nothing is thrown or
                        // changed.
                        if (coroutineListener.deactivated) {
                            AssertionLog.log("Apply is called on deactivated node " + coroutineListener);
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    // True for any value other than a Placeholder; null also gives true because
                    // instanceof is false for null.
                    return Boolean.valueOf(!(((DataBinding) obj) instanceof Placeholder));
                case 16:
                    Config config = null;
                    SpaceMeasured spaceMeasured = (SpaceMeasured) obj;
                    if (spaceMeasured instanceof Config) {
                        config = (Config) spaceMeasured;
                    }
                    return config;
                case 17:
                    // Kinds 17 and 18 build the same tween and differ only in whether it is
                    // wrapped by spring or fadeSpring.
                    return AnimationSpecs.spring(Tweens.tween(700, 6, null), 2);
                case 18:
                    return AnimationSpecs.fadeSpring(Tweens.tween(700, 6, null), 2);
                case 19:
                    ConstraintOps.release((LambdaConstraints) obj);
                    return Unit.INSTANCE;
                case 20:
                    return Pending.isPresent(obj);
                case 21:
                    Stream stream = (Stream) obj;
                    // Returns every document row, newest updated_at first, as a list of
                    // DocumentEntity.
                    SqlStatement query = stream.prepare("SELECT * FROM document ORDER BY updated_at DESC");
                    try {
                        // Column positions are resolved by name once, before stepping, so the loop
                        // only reads by index.
                        int columnIndex = SnapshotKt.columnIndexOf(query, "id");
                        int columnIndex2 = SnapshotKt.columnIndexOf(query, "title");
                        int columnIndex3 = SnapshotKt.columnIndexOf(query, "status");
                        int columnIndex4 = SnapshotKt.columnIndexOf(query, "created_at");
                        int columnIndex5 = SnapshotKt.columnIndexOf(query, "updated_at");
                        int columnIndex6 = SnapshotKt.columnIndexOf(query, "exp_format");
                        int columnIndex7 = SnapshotKt.columnIndexOf(query, "exp_page_size");
                        int columnIndex8 = SnapshotKt.columnIndexOf(query, "exp_orientation");
                        int columnIndex9 = SnapshotKt.columnIndexOf(query, "exp_margin");
                        int columnIndex10 = SnapshotKt.columnIndexOf(query, "exp_quality");
                        int columnIndex11 = SnapshotKt.columnIndexOf(query, "exp_target_bytes");
                        int columnIndex12 = SnapshotKt.columnIndexOf(query, "out_format");
                        int columnIndex13 = SnapshotKt.columnIndexOf(query, "out_path");
                        int columnIndex14 = SnapshotKt.columnIndexOf(query, "out_size");
                        int columnIndex15 = SnapshotKt.columnIndexOf(query, "out_pages");
                        int columnIndex16 = SnapshotKt.columnIndexOf(query, "out_target");
                        int columnIndex17 = SnapshotKt.columnIndexOf(query, "out_target_met");
                        int columnIndex18 = SnapshotKt.columnIndexOf(query, "out_at");
                        int columnIndex19 = SnapshotKt.columnIndexOf(query, "export_interrupted");
                        ArrayList arrayList = new ArrayList();
                        while (query.step()) {
                            // The first ten columns are read without null checks; the rest map SQL
                            // NULL to null. Integer flags become booleans by a nonzero test, so
                            // out_target_met 1 gives TRUE, 0 gives FALSE, NULL gives null;
                            // out_pages is narrowed from long to int.
                            arrayList.add(new DocumentEntity(query.getText(columnIndex), query.getText(columnIndex2), query.getText(columnIndex3), query.getLong(columnIndex4), query.getLong(columnIndex5), query.getText(columnIndex6), query.getText(columnIndex7), query.getText(columnIndex8), query.getText(columnIndex9), query.getText(columnIndex10), query.isNull(columnIndex11) ? null : Long.valueOf(query.getLong(columnIndex11)), query.isNull(columnIndex12) ? null : query.getText(columnIndex12), query.isNull(columnIndex13) ? null : query.getText(columnIndex13), query.isNull(columnIndex14) ? null : Long.valueOf(query.getLong(columnIndex14)), query.isNull(columnIndex15) ? null : Integer.valueOf((int) query.getLong(columnIndex15)), query.isNull(columnIndex16) ? null : Long.valueOf(query.getLong(columnIndex16)), query.isNull(columnIndex17) ? null : Boolean.valueOf(((int) query.getLong(columnIndex17)) != 0), query.isNull(columnIndex18) ? null : Long.valueOf(query.getLong(columnIndex18)), ((int) query.getLong(columnIndex19)) != 0));
                        }
                        return arrayList;
                    } finally {
                        // Closes the statement whether the loop finishes or a read throws.
                        query.close();
                    }
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile resolves the path against the file system and can throw
                    // IOException, which the outer catch passes on as is.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CanonicalPath(absolutePath);
                case 24:
                    return obj;
                case 25:
                    // Iterates under Registry.lock and hands the argument to each entry in
                    // Registry.listeners, in list order.
                    synchronized (Registry.lock) {
                        List listeners = Registry.listeners;
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((je1) listeners.get(i)).j(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 26:
                    return ((Wrapper) obj).value;
                case 27:
                    ((Integer) obj).intValue();
                    return null;
                case 28:
                    return Unit.INSTANCE;
                default:
                    // Expects a List whose first two elements are Numbers, for example [3, 5]
                    // gives ResolverHolder(3, 5); fewer than two elements throws
                    // IndexOutOfBoundsException.
                    List list = (List) obj;
                    return new ResolverHolder(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T is erased, so any Throwable can be thrown here; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
