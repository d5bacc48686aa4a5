/*
 * Callback that, when given a session handle, launches the stored resolve info through the shared
 * launcher with its flag, label and timestamp, then closes the handle. Close runs only after
 * launch returns. If launch throws, the handle is left open.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ResolveInfoLauncher implements Consumer {

    public final Context context;

    public final ResolveInfo info;

    public final boolean flag;

    public final String label;

    public final long timestamp;

    public ResolveInfoLauncher(Context context, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.context = context;
        this.info = resolveInfo;
        this.flag = z;
        this.label = str;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionHandle handle = (SessionHandle) obj;
        Launchers.launcher.launch(this.context, this.info, Boolean.valueOf(this.flag), this.label, new TimeValue(this.timestamp));
        handle.close();
        return Unit.INSTANCE;
    }
}
