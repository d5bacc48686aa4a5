/*
 * Builds a text field's clipboard menu: each invoke reads the toolbar's selection and text and the
 * system clipboard, then adds cut, copy, paste and select all to the builder in that order, each
 * only when its condition holds.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds items to a text context menu, selected by kind: 22 adds the clipboard items of a text field
 * (cut and copy of a selection, paste into an editable field while the clipboard holds text, select all).
 */
public final class MenuLambda implements Function1 {
    public final TextToolbarState toolbar;
    public final ClipboardHandler clipboard;
    public final Context context;
    public final byte kind;

    public MenuLambda(TextToolbarState toolbar, ClipboardHandler clipboard, Context context, byte kind) {
        this.toolbar = toolbar;
        this.clipboard = clipboard;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a MenuBuilder, or the cast fails.
        MenuBuilder menu = (MenuBuilder) p1;
        ClipboardManager manager = clipboard.manager();
        String selected = toolbar.selectedText();
        // With no text the length is 0, so select all is never offered.
        String text = toolbar.text != null ? toolbar.text.text : "";
        if (!selected.isEmpty()) {
            if (toolbar.isEditable()) {
                // Cut copies, then clears the selection; both cut and copy use the selection read
                // when the menu was built.
                menu.items.add(new ContextMenuItem("cut", context.getString(android.R.string.cut), () -> {
                    manager.setPrimaryClip(ClipData.newPlainText(null, selected));
                    toolbar.replaceSelection("");
                }));
            }
            menu.items.add(new ContextMenuItem("copy", context.getString(android.R.string.copy),
                    () -> manager.setPrimaryClip(ClipData.newPlainText(null, selected))));
        }
        if (toolbar.isEditable() && manager.hasPrimaryClip() && manager.getPrimaryClip().getItemCount() > 0) {
            menu.items.add(new ContextMenuItem("paste", context.getString(android.R.string.paste), () -> {
                // coerceToText turns a non-text item into text; a null result still clears the
                // selection.
                CharSequence clip = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
                toolbar.replaceSelection(clip != null ? clip.toString() : "");
            }));
        }
        // Offered only while part of the text is unselected, e.g. 3 of 10 characters.
        if (selected.length() < text.length()) {
            menu.items.add(new ContextMenuItem("selectAll", context.getString(android.R.string.selectAll), toolbar::selectAll));
        }
        return Unit.INSTANCE;
    }
}
