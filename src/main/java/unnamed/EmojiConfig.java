package unnamed;

import android.content.Context;

/** What emoji2's background loader is started with: the context its font provider is looked up in. */
public final class EmojiConfig {
    public final Context context;

    public EmojiConfig(Context context) {
        this.context = context;
    }
}
