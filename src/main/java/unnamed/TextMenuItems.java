package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

/** The text menu's default items: one for each activity that processes text (ACTION_PROCESS_TEXT), given the selected text. */
public final class TextMenuItems {
    private TextMenuItems() {
    }

    public static void addDefaults(MenuBuilder menu, Context context, boolean editable, String text, long range) {
        int start = Math.max(0, Math.min(TextRanges.start(range), TextRanges.end(range)));
        int end = Math.min(text.length(), Math.max(TextRanges.start(range), TextRanges.end(range)));
        if (start >= end) {
            return;
        }
        String selected = text.substring(start, end);
        PackageManager packages = context.getPackageManager();
        List<ResolveInfo> activities = packages.queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        for (ResolveInfo info : activities) {
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, selected)
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            menu.items.add(new ContextMenuItem(info.activityInfo.name, String.valueOf(info.loadLabel(packages)), () -> context.startActivity(intent)));
        }
    }
}
