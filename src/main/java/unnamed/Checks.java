package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/** Result, equality, arity and state checks used across the code. */
public final class Checks {
    private Checks() {
    }

    /**
     * Rethrows the exception of a failed step result (the standard library's failure or a
     * ResultFailure); any other value passes.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) {
            throw sneaky(((ResultFailure) result).exception);
        }
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        throwOnFailure(result);
    }

    // Throws any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUnexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Checks that a range ending at toIndex fits in size elements. */
    public static void checkRange(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Checks that block is a function of the given arity before it is cast to one. */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    public static Object markArity(int arity, Object block) {
        return checkArity(arity, block);
    }

    /** Suspends the producer until its channel is closed, then runs closer. */
    public static Object awaitClose(Object scope, Function0 closer, kotlin.coroutines.Continuation continuation) {
        return ProduceKt.awaitClose((ProducerScope) scope, closer, continuation);
    }

    /** Equality of two colour models (packed: component count in the high 32 bits, id below). */
    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    public static String modelName(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        }
        if (model == 12884901889L) {
            return "Xyz";
        }
        if (model == 12884901890L) {
            return "Lab";
        }
        return model == 17179869187L ? "Cmyk" : "Unknown";
    }

    /**
     * Modifier.background: fills the bounds with color (CornerShape: its corners rounded by the
     * top-start corner's radius), then draws what follows.
     */
    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return modifier.then((Modifier.Draw) scope -> {
            if (shape instanceof CornerShape) {
                float radius = ((CornerShape) shape).topStart.toPx(Math.min(scope.width, scope.height), scope);
                scope.drawRoundRect(color, 0f, 0f, scope.width, scope.height, radius);
            } else {
                scope.drawRect(color, 0f, 0f, scope.width, scope.height);
            }
            scope.drawContent();
        });
    }

    /** The serializer that also takes null, around the given one. */
    public static SerializerType nullable(SerializerType serializer) {
        return serializer instanceof NullableSerializer ? serializer : new NullableSerializer(serializer);
    }

    /**
     * rememberLauncherForActivityResult: a launcher of contract under a key of the activity's result
     * registry, kept while the caller is composed; results go to the latest callback. Its key is its place
     * in the composition (as rememberSaveable's), so that it is the same when the activity is rebuilt.
     */
    public static ResultLauncher rememberLauncher(CallbackRegistry contract, Consumer callback, Composer composer) {
        BaseActivity activity = (BaseActivity) composer.consume(CompositionLocals.localContext);
        ResultRegistry registry = activity.activityResultRegistry;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = "activity_rq#" + composer.compositeKeyHash + "." + composer.frame.slot;
            registry.registerKey((String) remembered);
            composer.updateRememberedValue(remembered);
        }
        String key = (String) remembered;
        registry.callbacks.put(key, new CallbackEntry(callback, contract));
        composer.disposableEffect(() -> {
            // A result that came back while the activity was rebuilt, before this launcher was registered again.
            Object early = registry.pendingResults.remove(key);
            if (early instanceof android.util.Pair) {
                android.util.Pair<Integer, android.content.Intent> result = (android.util.Pair<Integer, android.content.Intent>) early;
                registry.dispatchResult(registry.keyToRc.get(key), result.first, result.second);
            }
            return (kotlin.jvm.functions.Function0) () -> {
                registry.clearAllData(key);
                return kotlin.Unit.INSTANCE;
            };
        }, key);
        return new ResultLauncher() {
            @Override
            public void launch(Object input) {
                registry.launch(key, contract, input);
            }
        };
    }

    /**
     * AlertDialog as the capture screen asks it: title, text, the confirm button (onConfirm) and the
     * dismiss button (onDismissButton); closing it any other way runs onClose.
     */
    public static void confirmDialog(String title, String text, String confirm, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismissButton, boolean dismissOnOutside, String dismiss, kotlin.jvm.functions.Function0 onClose,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        Dialogs.ConfirmDialog dialog;
        if (remembered instanceof Dialogs.ConfirmDialog) {
            dialog = (Dialogs.ConfirmDialog) remembered;
        } else {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder((android.content.Context) composer.consume(CompositionLocals.localContext))
                    .setTitle(title).setMessage(text);
            dialog = new Dialogs.ConfirmDialog(builder);
            dialog.dialog.setCanceledOnTouchOutside(dismissOnOutside);
            Dialogs.ConfirmDialog shown = dialog;
            dialog.dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, confirm, (d, which) -> shown.onConfirm.invoke());
            dialog.dialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, dismiss, (d, which) -> shown.onDismissButton.invoke());
            composer.updateRememberedValue(dialog);
        }
        // The title follows the screen (the count of pages captured), as the composed dialog's does.
        dialog.dialog.setTitle(title);
        dialog.onConfirm = onConfirm;
        dialog.onDismissButton = onDismissButton;
        dialog.onDismiss = onClose;
    }

    /** Notes that slot of the writer's group gave up value (emptied while it still holds it). */
    public static void recordRemoval(SlotWriter writer, int slot, Object value) {
        writer.clear(slot, value);
    }

    /** The natural order of comparable values. */
    public static final java.util.Comparator ASCENDING = java.util.Comparator.naturalOrder();

    /** The value a Result holds. */
    public static Object unwrap(Matches.Result result) {
        return result.value;
    }

    /** The value of local where node is in the composition (its layout node's locals), or its default before it is attached. */
    public static Object currentValueOf(BaseController node, CompositionLocal local) {
        LayoutNode layoutNode = node.node.layoutNode;
        return layoutNode != null ? layoutNode.localMap.read(local) : local.getDefaultValue();
    }

    /** currentValueOf under the name a preview host reads its locals with. */
    public static Object readLocal(BaseController node, CompositionLocal local) {
        return currentValueOf(node, local);
    }

    /** currentValueOf under the name a menu's binding reads its locals with; what is not a node gets the local's default. */
    public static Object wrap(Object owner, CompositionLocal local) {
        return owner instanceof BaseController ? currentValueOf((BaseController) owner, local) : local.getDefaultValue();
    }
}
