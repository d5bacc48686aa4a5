/*
 * Builds an ACTION_PROCESS_TEXT intent that carries the selected slice of text and starts the
 * chosen app's activity with it; callers reach launch through the shared instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/** Starts the activity of a text context-menu app item: it processes the selected text (ACTION_PROCESS_TEXT). */
public final class Launchers {
    public static final Launchers launcher = new Launchers();

    public void launch(Context context, ResolveInfo info, Boolean readOnly, String text, TimeValue selection) {
        // Start can be past end, so min and max order the substring bounds: start 7 and end 3 give
        // text.substring(3, 7).
        int start = RangePacking.start(selection.value);
        int end = RangePacking.end(selection.value);
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly.booleanValue())
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(Math.min(start, end), Math.max(start, end)))
                .setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the
        // start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
