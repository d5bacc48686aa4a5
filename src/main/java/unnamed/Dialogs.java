package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's dialogs, shown over the screen as Android dialogs while they are in the composition. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * The rename dialog: the name in a text field with the file's suffix after it; Rename gives the
     * entered name to onConfirm, and any way of closing it (Cancel, back, outside) runs onDismiss.
     */
    public static void renameDialog(String name, Function1 onConfirm, Function0 onDismiss, String suffix, Composer composer,
            int changed, int defaults) {
        textDialog(null, name, onConfirm, onDismiss, suffix, composer);
    }

    /**
     * A text entry dialog, the rename dialog's form with another title (null: Rename) confirmed by OK: the
     * entered text goes to onConfirm, and closing it in any other way runs onDismiss.
     */
    public static void textDialog(String title, String name, Function1 onConfirm, Function0 onDismiss, String suffix, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        Object remembered = composer.rememberedValue();
        RenameDialog dialog;
        if (remembered instanceof RenameDialog) {
            dialog = (RenameDialog) remembered;
        } else {
            dialog = new RenameDialog(context, title, name, suffix);
            composer.updateRememberedValue(dialog);
        }
        dialog.onConfirm = onConfirm;
        dialog.onDismiss = onDismiss;
    }

    /** Shown when remembered, closed (without onDismiss) when it leaves the composition. */
    static final class RenameDialog implements Composer.RememberObserver {
        final AlertDialog dialog;
        final EditText field;
        Function1 onConfirm;
        Function0 onDismiss;

        RenameDialog(Context context, String title, String name, String suffix) {
            field = new EditText(context);
            field.setSingleLine(true);
            field.setText(name);
            android.widget.TextView end = new android.widget.TextView(context);
            end.setText(suffix);
            LinearLayout row = new LinearLayout(context);
            row.addView(field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(end);
            dialog = new AlertDialog.Builder(context)
                    .setTitle(title != null ? title : context.getString(R.string.rename))
                    .setView(row)
                    .setPositiveButton(title != null ? context.getString(android.R.string.ok) : context.getString(R.string.rename), (d, which) -> onConfirm.invoke(field.getText().toString()))
                    .setNegativeButton(R.string.export_cancel, null)
                    .create();
            dialog.setOnDismissListener(d -> onDismiss.invoke());
        }

        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
    /**
     * A confirm dialog: title and message, the confirm button (label confirm) runs onConfirm; any way
     * of closing it runs onDismiss.
     */
    public static void confirmDialog(String title, String message, int confirm, Function0 onConfirm, Function0 onDismiss, Composer composer) {
        Object remembered = composer.rememberedValue();
        ConfirmDialog dialog;
        if (remembered instanceof ConfirmDialog) {
            dialog = (ConfirmDialog) remembered;
        } else {
            dialog = new ConfirmDialog(new AlertDialog.Builder((Context) composer.consume(CompositionLocals.localContext))
                    .setTitle(title).setMessage(message).setNegativeButton(R.string.export_cancel, null));
            dialog.dialog.setButton(AlertDialog.BUTTON_POSITIVE, dialog.dialog.getContext().getString(confirm), (d, which) -> dialog.onConfirm.invoke());
            composer.updateRememberedValue(dialog);
        }
        dialog.onConfirm = onConfirm;
        dialog.onDismiss = onDismiss;
    }

    /** Shown when remembered, closed (without onDismiss) when it leaves the composition. */
    static final class ConfirmDialog implements Composer.RememberObserver {
        final AlertDialog dialog;
        Function0 onConfirm;
        Function0 onDismissButton;
        Function0 onDismiss;

        ConfirmDialog(AlertDialog.Builder builder) {
            dialog = builder.create();
            dialog.setOnDismissListener(d -> onDismiss.invoke());
        }

        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
