/*
 * Presents a TypeInfo as its nullable form: isNullable always returns true, and the element
 * accessors, kind, count and fixed-size flag all delegate to the wrapped type. The display name,
 * the wrapped name plus "?", and the subtype set from collectSubtypes are both computed once in
 * the constructor. Equality and hashing depend only on the wrapped type.
 */
package unnamed;

import java.util.Set;

public final class NullableTypeWrapper implements TypeInfo, NameCache {

    public final TypeInfo wrapped;
    public final String displayName;
    public final Set subtypeSet;

    public NullableTypeWrapper(TypeInfo wrapped) {
        this.wrapped = wrapped;
        this.displayName = wrapped.getDisplayName() + "?";
        this.subtypeSet = ArrayUtils.collectSubtypes(wrapped);
    }

    @Override
    public final boolean isNullable() {
        return true;
    }
    @Override
    public final TypeInfo getInnerAt(int index) {
        return this.wrapped.getInnerAt(index);
    }
    @Override
    public final String getNameAt(int index) {
        return this.wrapped.getNameAt(index);
    }
    @Override
    public final boolean isAcceptingAt(int index) {
        return this.wrapped.isAcceptingAt(index);
    }
    @Override
    public final boolean isFixedSize() {
        return this.wrapped.isFixedSize();
    }

    @Override // TypeInfo
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final Kind getKind() {
        return wrapped.getKind();
    }

    @Override
    public final int getCount() {
        return wrapped.getCount();
    }

    @Override
    public final Set getSubtypes() {
        return subtypeSet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableTypeWrapper)) return false;

        TypeInfo thisWrapped = wrapped;
        TypeInfo otherWrapped = ((NullableTypeWrapper) other).wrapped;

        if (!Equality.areEqual(thisWrapped, otherWrapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash alike, and the factor of 31 makes the hash differ from the wrapped
        // type's own unless that is 0.
        return wrapped.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Uses the wrapped object's toString rather than displayName, so the two strings can
        // differ.
        return wrapped + "?";
    }
}
