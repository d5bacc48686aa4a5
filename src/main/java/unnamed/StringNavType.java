package unnamed;

import android.os.Bundle;

/** Navigation's string argument type: the text as it is ("null" is no value). */
public final class StringNavType extends NavType {
    public static final StringNavType INSTANCE = new StringNavType();

    public StringNavType() {
        super(true);
    }

    @Override
    public String getName() {
        return "string";
    }

    @Override
    public Object parseValue(String text) {
        return "null".equals(text) ? null : text;
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        bundle.putString(key, (String) value);
    }
}
