package unnamed;

import java.lang.reflect.Method;

/** androidx.core's KeyEventDispatcher: the action bar's onMenuKeyEvent, looked up once by reflection. */
public final class KeyEventDispatcher {
    public static boolean actionBarFieldsFetched;
    public static Method actionBarOnMenuKeyMethod;
}
