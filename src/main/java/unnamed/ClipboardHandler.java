package unnamed;

import android.content.ClipboardManager;

/** The clipboard a text field copies to and pastes from (AndroidClipboardAccess is the platform's). */
public interface ClipboardHandler {
    ClipboardManager manager();

    /** Puts an entry on the clipboard (setClipEntry). */
    default Object a(ClipContent entry) {
        manager().setPrimaryClip(entry.clipData);
        return kotlin.Unit.INSTANCE;
    }
}
