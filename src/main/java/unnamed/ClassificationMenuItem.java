package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

/**
 * A text classification's action as a menu item: index is the action's (its title), or -1 for the
 * classification's own label, intent and click listener; host is the view or context it runs from.
 */
public final class ClassificationMenuItem extends ContextMenuItem {
    public final Drawable icon;

    public ClassificationMenuItem(Object host, TextClassification classification, int index, Drawable icon) {
        super(index, label(classification, index), () -> run(host, classification, index));
        this.icon = icon;
    }

    private static String label(TextClassification classification, int index) {
        CharSequence label = index >= 0 ? classification.getActions().get(index).getTitle() : classification.getLabel();
        return label != null ? label.toString() : "";
    }

    private static void run(Object host, TextClassification classification, int index) {
        if (index >= 0) {
            RemoteAction action = classification.getActions().get(index);
            try {
                action.getActionIntent().send();
            } catch (PendingIntent.CanceledException ignored) {
                // The action's app has withdrawn it; there is nothing to run.
            }
            return;
        }
        View.OnClickListener listener = classification.getOnClickListener();
        if (listener != null && host instanceof View) {
            listener.onClick((View) host);
            return;
        }
        Intent intent = classification.getIntent();
        Context context = host instanceof View ? ((View) host).getContext() : host instanceof Context ? (Context) host : null;
        if (intent != null && context != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
