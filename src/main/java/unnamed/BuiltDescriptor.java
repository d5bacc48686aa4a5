/*
 * Keeps a serial descriptor's fixed facts (name, kind, element count, type parameters) and answers
 * per-element questions by passing the index unchanged to the builder it was made from. Both the
 * display name and toString return the serial name.
 */
package unnamed;

import java.util.List;

/** A descriptor built by buildSerialDescriptor: its name, kind and type parameters, its elements those of the builder. */
public final class BuiltDescriptor implements TypeInfo {
    public final String serialName;
    public final Kind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public BuiltDescriptor(String serialName, Kind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getDisplayName() {
        return serialName;
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public int getCount() {
        return elementsCount;
    }

    /**
     * No check against elementsCount is made here; the builder decides what an out-of-range index
     * does.
     */
    @Override
    public String getNameAt(int index) {
        return builder.getNameAt(index);
    }

    @Override
    public TypeInfo getInnerAt(int index) {
        return builder.getInnerAt(index);
    }

    @Override
    public boolean isAcceptingAt(int index) {
        return builder.isAcceptingAt(index);
    }

    @Override
    public String toString() {
        return serialName;
    }
}
