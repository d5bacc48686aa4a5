package unnamed;

import android.content.Context;

/**
 * The text menu's default items: one for each activity that processes text (ACTION_PROCESS_TEXT),
 * given the selected text (the first commit's TextContextMenuBuilder.addAppItems, on the builder).
 */
public final class TextMenuItems {
    private TextMenuItems() {
    }

    public static void addDefaults(MenuBuilder menu, Context context, boolean editable, String text, long range) {
        MiscComposeUtilsKt.addAppItems((TextContextMenuBuilder) menu, context, editable, text, range);
    }
}
