package unnamed;

import android.content.Context;

/** What a database's open helper is made from: context, file name, callback and whether it writes ahead. */
public final class OpenHelperSpec {
    public final Context context;
    public final String name;
    public final ErrorHandler handler;
    public final boolean walEnabled;

    public OpenHelperSpec(Context context, String name, ErrorHandler handler, boolean walEnabled) {
        this.context = context;
        this.name = name;
        this.handler = handler;
        this.walEnabled = walEnabled;
    }
}
