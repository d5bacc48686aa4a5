/*
 * Elements are recorded in call order: addElement adds a name and an optional flag, and element
 * also adds the element's descriptor. getInnerAt reads those stored descriptors first; past them
 * it uses the descriptors of the generated serializer's child serializers, fetched once when first
 * needed. Equality compares only the serial name and the element names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The descriptor of a class's serial form, built element by element: by a generated serializer
 * (name, optional flag; the element descriptors come from its child serializers) or by a
 * descriptor builder block (name and descriptor).
 */
public final class DescriptorBuilder implements TypeInfo, NameCache {
    // StructureKind.CLASS
    private static final Kind CLASS = new Kind();

    public final String serialName;
    public final GeneratedSerializer serializer;
    public final List<String> elementNames = new ArrayList<>();
    /**
     * Runs parallel to elementNames: index i holds the optional flag of element i, which
     * isAcceptingAt reads.
     */
    private final List<Boolean> optional = new ArrayList<>();
    /**
     * Only element fills this, so it stays empty for elements added through addElement alone.
     */
    private final List<TypeInfo> elementDescriptors = new ArrayList<>();
    /** The descriptors of the type parameters. */
    public final Lazy lazyItems = LazyKt.lazy(new ProviderTask(this, (byte) 1));
    private final Lazy childSerializers = LazyKt.lazy(this::childSerializers);

    public DescriptorBuilder(String serialName, GeneratedSerializer serializer, int elementsCount) {
        this.serialName = serialName;
        this.serializer = serializer;
    }

    public DescriptorBuilder(String serialName) {
        this(serialName, null, 0);
    }

    private SerializerType[] childSerializers() {
        // Runs at most once, through the lazy childSerializers field, on the first getInnerAt past
        // the stored descriptors.
        return serializer != null ? serializer.childSerializers() : CaptureKeys.EMPTY;
    }

    public void addElement(String name, boolean isOptional) {
        elementNames.add(name);
        optional.add(isOptional);
    }

    public static void element(DescriptorBuilder builder, String name, TypeInfo descriptor) {
        builder.addElement(name, false);
        builder.elementDescriptors.add(descriptor);
    }

    @Override
    public String getDisplayName() {
        return serialName;
    }

    @Override
    public Kind getKind() {
        return CLASS;
    }

    @Override
    public int getCount() {
        return elementNames.size();
    }

    @Override
    public String getNameAt(int index) {
        return elementNames.get(index);
    }

    @Override
    public TypeInfo getInnerAt(int index) {
        // Example: after element("a", d) and then addElement("b", true), index 0 gives d and index
        // 1 falls through to child serializer 1's descriptor.
        if (index < elementDescriptors.size()) {
            return elementDescriptors.get(index);
        }
        return ((SerializerType[]) childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public boolean isAcceptingAt(int index) {
        return optional.get(index);
    }

    @Override
    public Set getSubtypes() {
        // This is a set, so repeated element names collapse into one entry.
        return new HashSet<>(elementNames);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DescriptorBuilder && serialName.equals(((DescriptorBuilder) other).serialName)
                && elementNames.equals(((DescriptorBuilder) other).elementNames);
    }

    @Override
    public int hashCode() {
        return (Integer) ParamUtils.zip(this, (TypeInfo[]) lazyItems.getValue());
    }

    @Override
    public String toString() {
        return serialName + elementNames;
    }
}
