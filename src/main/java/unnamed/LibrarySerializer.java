/*
 * Writes and reads a library entry as twelve indexed elements, using a descriptor built once in
 * the static block. serialize, deserialize and childSerializers all use the same index order, from
 * 0 for uniqueId to 11 for targets. An element that is added or moved must therefore change all
 * three together with the descriptor. Collection elements at 5, 8, 9 and 11 take their serializers
 * from License.lazySerializers, while nullable elements use nullable forms of the string,
 * organization and scm serializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import java.util.Set;

public final class LibrarySerializer implements GeneratedSerializer {

    /**
     * Single shared instance, created before the descriptor because the descriptor takes it as an
     * argument.
     */
    public static final LibrarySerializer INSTANCE;

    private static final TypeInfo descriptor;

    static {
        INSTANCE = new LibrarySerializer();
        // Declares the twelve elements by name in index order. The boolean argument is true only
        // for the last four: licenses, funding, tag and targets.
        DescriptorBuilder pluginGeneratedSerialDescriptor = new DescriptorBuilder(
                "com.mikepenz.aboutlibraries.entity.Library", INSTANCE, 12);
        pluginGeneratedSerialDescriptor.addElement("uniqueId", false);
        pluginGeneratedSerialDescriptor.addElement("artifactVersion", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("website", false);
        pluginGeneratedSerialDescriptor.addElement("developers", false);
        pluginGeneratedSerialDescriptor.addElement("organization", false);
        pluginGeneratedSerialDescriptor.addElement("scm", false);
        pluginGeneratedSerialDescriptor.addElement("licenses", true);
        pluginGeneratedSerialDescriptor.addElement("funding", true);
        pluginGeneratedSerialDescriptor.addElement("tag", true);
        pluginGeneratedSerialDescriptor.addElement("targets", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder targetEncoder, Object obj) {
        License library = (License) obj;
        // getClass throws NullPointerException when the value or the descriptor is null, before
        // anything is written.
        library.getClass();
        TypeInfo serialDesc = descriptor;
        serialDesc.getClass();
        Lazy[] serializerArr = License.lazySerializers;

        // Elements are written in index order. uniqueId and name go out as plain strings, while
        // the other strings go through the nullable string serializer and may be null.
        targetEncoder.encodeStringElement(serialDesc, 0, library.uniqueId);

        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        targetEncoder.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, library.artifactVersion);

        targetEncoder.encodeStringElement(serialDesc, 2, library.name);

        targetEncoder.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, library.description);

        targetEncoder.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, library.website);

        // Each collection element gets its serializer from the Lazy at the same index, so the
        // first use creates it.
        SerializerType serializer = (SerializerType) serializerArr[5].getValue();
        targetEncoder.encodeSerializableElement(serialDesc, 5, serializer, library.developers);

        targetEncoder.encodeNullableSerializableElement(serialDesc, 6, OrganizationSerializer.INSTANCE, library.organization);

        targetEncoder.encodeNullableSerializableElement(serialDesc, 7, ScmSerializer.INSTANCE, library.scm);

        SerializerType licenseSerializer = (SerializerType) serializerArr[8].getValue();
        targetEncoder.encodeSerializableElement(serialDesc, 8, licenseSerializer, library.licenses);

        SerializerType fundingSerializer = (SerializerType) serializerArr[9].getValue();
        targetEncoder.encodeSerializableElement(serialDesc, 9, fundingSerializer, library.funding);

        targetEncoder.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, library.tag);

        SerializerType targetsSerializer = (SerializerType) serializerArr[11].getValue();
        targetEncoder.encodeSerializableElement(serialDesc, 11, targetsSerializer, library.targets);
    }

    @Override
    public final SerializerType[] childSerializers() {
        Lazy[] serializerArr = License.lazySerializers;
        // Each slot matches its descriptor index, and nullable fields get wrapped serializers so
        // the array agrees with what serialize writes.
        Object[] objArr = new SerializerType[12];

        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        objArr[0] = stringSerializer;
        objArr[1] = Checks.nullable(stringSerializer);
        objArr[2] = stringSerializer;
        objArr[3] = Checks.nullable(stringSerializer);
        objArr[4] = Checks.nullable(stringSerializer);
        objArr[5] = (SerializerType) serializerArr[5].getValue();
        objArr[6] = Checks.nullable(OrganizationSerializer.INSTANCE);
        objArr[7] = Checks.nullable(ScmSerializer.INSTANCE);
        objArr[8] = (SerializerType) serializerArr[8].getValue();
        objArr[9] = (SerializerType) serializerArr[9].getValue();
        objArr[10] = Checks.nullable(stringSerializer);
        objArr[11] = (SerializerType) serializerArr[11].getValue();
        return (SerializerType[]) objArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeInfo decoderDesc = descriptor;
        decoderDesc.getClass();
        Lazy[] serializerArr = License.lazySerializers;
        // Every field starts null and is set only when its index is decoded, so fields missing
        // from the input stay null.
        String _uniqueId = null;
        // readAll stays 1 until the decoder returns -1, which ends the loop.
        int readAll = 1;
        // bitmask records which elements were read, with bit i set for index i. For example,
        // reading only uniqueId, name and tag gives 1 | 4 | 1024 = 1029.
        int bitmask = 0;
        String _artifactVersion = null;
        String _name = null;
        String _description = null;
        String _website = null;
        List<?> _developers = null;
        Organization _organization = null;
        Scm _scm = null;
        Set<?> _licenses = null;
        Set<?> _funding = null;
        String _tag = null;
        Set<?> _targets = null;

        while (readAll != 0) {
            // Indexes may arrive in any order. An index read twice overwrites the earlier value,
            // and its bit stays set.
            int index = decoder.decodeElementIndex(decoderDesc);
            switch (index) {
                case -1:
                    readAll = 0;
                    continue;
                case 0:
                    _uniqueId = decoder.decodeStringElement();
                    bitmask |= 1;
                    continue;
                case 1:
                    _artifactVersion = (String) decoder.decodeNullableSerializableElement(decoderDesc, StringSerializer.INSTANCE);
                    bitmask |= 2;
                    continue;
                case 2:
                    _name = decoder.decodeStringElement();
                    bitmask |= 4;
                    continue;
                case 3:
                    _description = (String) decoder.decodeNullableSerializableElement(decoderDesc, StringSerializer.INSTANCE);
                    bitmask |= 8;
                    continue;
                case 4:
                    _website = (String) decoder.decodeNullableSerializableElement(decoderDesc, StringSerializer.INSTANCE);
                    bitmask |= 16;
                    continue;
                case 5:
                    // Fetching from the Lazy creates the serializer, if not yet created, before
                    // the element is decoded.
                    SerializerType developersSerializer = (SerializerType) serializerArr[5].getValue();
                    developersSerializer.getClass();
                    _developers = (List<?>) decoder.decodeSerializableElement();
                    bitmask |= 32;
                    continue;
                case 6:
                    _organization = (Organization) decoder.decodeNullableSerializableElement(decoderDesc, OrganizationSerializer.INSTANCE);
                    bitmask |= 64;
                    continue;
                case 7:
                    _scm = (Scm) decoder.decodeNullableSerializableElement(decoderDesc, ScmSerializer.INSTANCE);
                    bitmask |= 128;
                    continue;
                case 8:
                    SerializerType licenseSerializer = (SerializerType) serializerArr[8].getValue();
                    licenseSerializer.getClass();
                    _licenses = (Set<?>) decoder.decodeSerializableElement();
                    bitmask |= 256;
                    continue;
                case 9:
                    SerializerType fundingSerializer = (SerializerType) serializerArr[9].getValue();
                    fundingSerializer.getClass();
                    _funding = (Set<?>) decoder.decodeSerializableElement();
                    bitmask |= 512;
                    continue;
                case 10:
                    _tag = (String) decoder.decodeNullableSerializableElement(decoderDesc, StringSerializer.INSTANCE);
                    bitmask |= 1024;
                    continue;
                case 11:
                    SerializerType targetsSerializer = (SerializerType) serializerArr[11].getValue();
                    targetsSerializer.getClass();
                    _targets = (Set<?>) decoder.decodeSerializableElement();
                    bitmask |= 2048;
                    continue;
                default:
                    // Any index outside -1 to 11 stops decoding with UnknownFieldException
                    // carrying that index.
                    throw new UnknownFieldException(index);
            }
        }

        // The bitmask goes to the License constructor together with every field, including those
        // left null.
        return new License(bitmask, _uniqueId, _artifactVersion, _name, _description, _website, _developers, _organization, _scm, _licenses, _funding, _tag, _targets);
    }

    @Override
    public final TypeInfo getDescriptor() {
        // Every call returns the same descriptor object built in the static block.
        return descriptor;
    }
}
