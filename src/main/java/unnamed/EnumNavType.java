/*
 * Carries an enum constant as a navigation argument. Parsing matches constant names ignoring case,
 * and the value is stored in a Bundle as a Serializable.
 */
package unnamed;

import android.os.Bundle;

/** A route argument holding a constant of an enum, written by its name (any case). */
public final class EnumNavType extends NavType {
    public final Class type;

    public EnumNavType(Class type) {
        super(false);
        // Non-enum classes are rejected here so that getEnumConstants never returns null later.
        if (!type.isEnum()) {
            throw new IllegalArgumentException(type + " is not an Enum type.");
        }
        this.type = type;
    }

    @Override
    public String getName() {
        return type.getName();
    }

    @Override
    public Object parseValue(String text) {
        // A linear scan, so the text "bw" matches BW of EnhanceMode; if no name matches, it
        // throws.
        for (Object constant : type.getEnumConstants()) {
            if (((Enum) constant).name().equalsIgnoreCase(text)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("Enum value " + text + " not found for type " + type.getName() + ".");
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        bundle.putSerializable(key, (Enum) value);
    }

    /**
     * Two instances are equal when they wrap the same enum class.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof EnumNavType && type.equals(((EnumNavType) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
