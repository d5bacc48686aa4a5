package unnamed;

import android.view.inputmethod.EditorInfo;

/** A text input request: a makes its input connection for an editor. */
public interface InputConnectionFactory {
    TextInputConnection a(EditorInfo info);
}
