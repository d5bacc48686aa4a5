/*
 * Feeds the entity serializers a MapDecoder built from a name-to-value map and checks what they
 * build, then drives the byte array codec one element at a time. MapDecoder pairs each descriptor
 * index with its value up front. The serializer then pulls indices one at a time through
 * decodeElementIndex and reads the value just taken through the typed decode methods, so each read
 * refers to the last index handed out. Leaving a name out of the map means the serializer never
 * sees that element, which is how the tests exercise required and defaulted elements.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** The generated serializers of the AboutLibraries entities and a primitive array serializer. */
public class SerializationTest {
    /** Reads the elements of one structure from a map of element name to value, in the descriptor's order. */
    static final class MapDecoder implements Decoder {
        /**
         * Pending pairs of element index and value, in descriptor order; each call to
         * decodeElementIndex consumes the head.
         */
        final List<Object[]> elements = new ArrayList<>();
        /**
         * Value of the element whose index was returned last; every decode method below reads it,
         * so it only means something after decodeElementIndex.
         */
        Object current;

        MapDecoder(TypeInfo descriptor, Map<String, Object> values) {
            for (int i = 0; i < descriptor.getCount(); i++) {
                // containsKey rather than a null check, so a name mapped to null is still
                // delivered as an element with a null value, while an absent name is skipped
                // entirely.
                if (values.containsKey(descriptor.getNameAt(i))) {
                    elements.add(new Object[]{i, values.get(descriptor.getNameAt(i))});
                }
            }
        }

        @Override
        public int decodeElementIndex(TypeInfo descriptor) {
            if (elements.isEmpty()) {
                // -1 tells the serializer the structure has no more elements.
                return -1;
            }
            Object[] next = elements.remove(0);
            current = next[1];
            return (Integer) next[0];
        }

        @Override
        public String decodeStringElement() {
            return (String) current;
        }

        @Override
        public Object decodeSerializableElement() {
            return current;
        }

        @Override
        public Object decodeNullableSerializableElement(TypeInfo descriptor, SerializerType serializer) {
            return current;
        }

        @Override
        public String decodeString() {
            return (String) current;
        }

        @Override
        public boolean decodeNotNullMark() {
            // Lets a nullable element read as absent when the map held null for it.
            return current != null;
        }

        @Override
        public Object decode(String value) {
            // Returns the given string unchanged.
            return value;
        }
    }

    @Test
    public void organizationReadsBothFieldsAndNeedsThem() {
        Map<String, Object> values = new TreeMap<>();
        values.put("name", "Folio");
        // Present with a null value, so the url element is decoded as null rather than missing.
        values.put("url", null);
        OrganizationSerializer serializer = OrganizationSerializer.INSTANCE;
        Organization organization = (Organization) serializer.deserialize(new MapDecoder(serializer.getDescriptor(), values));
        assertEquals("Folio", organization.name);
        assertNull(organization.url);
        values.remove("url");
        // With url absent from the map, the serializer never reads that element and rejects the
        // structure as incomplete.
        assertThrows(IllegalArgumentException.class, () -> serializer.deserialize(new MapDecoder(serializer.getDescriptor(), values)));
        assertEquals("com.mikepenz.aboutlibraries.entity.Organization", serializer.getDescriptor().getDisplayName());
        assertEquals(2, serializer.getDescriptor().getCount());
    }

    @Test
    public void libraryGetsDefaultsForTheOptionalElements() {
        Map<String, Object> values = new TreeMap<>();
        for (String name : new String[]{"uniqueId", "artifactVersion", "name", "description", "website"}) {
            values.put(name, name + "-value");
        }
        // licenses and tag stay out of the map, so their defaults apply: an empty list and null.
        values.put("developers", new ArrayList<>());
        values.put("organization", null);
        values.put("scm", new Scm(null, null, "https://example.org/scm"));
        LibrarySerializer serializer = LibrarySerializer.INSTANCE;
        License library = (License) serializer.deserialize(new MapDecoder(serializer.getDescriptor(), values));
        assertEquals("uniqueId-value", library.uniqueId);
        assertEquals("https://example.org/scm", library.scm.url);
        assertEquals(0, library.licenses.size());
        assertNull(library.tag);
        // The optional elements are flagged as such in the descriptor.
        assertEquals(false, serializer.getDescriptor().isAcceptingAt(7));
        assertEquals(true, serializer.getDescriptor().isAcceptingAt(8));
    }

    @Test
    public void byteArrayBuilderGrowsAsElementsArrive() {
        ByteArrayCodec codec = ByteArrayCodec.DEFAULT;
        // The builder starts from the two given bytes, so its position is 2 before any write.
        ByteArrayBuilder builder = (ByteArrayBuilder) codec.toBuilder(new byte[]{1, 2});
        byte[] next = {3};
        ValueDecoder decoder = new ValueDecoder() {
            @Override
            public Object decodeByte() {
                // Post-increment hands out 3, 4, 5 and so on, one per call; decodeShort throws, so
                // the codec may only read bytes.
                return next[0]++;
            }

            @Override
            public Object decodeShort() {
                throw new UnsupportedOperationException();
            }
        };
        for (int i = 0; i < 12; i++) {
            codec.writeElement(decoder, i, builder);
        }
        // Twelve writes after the two starting bytes give 2 + 12 = 14, which needs the buffer to
        // have grown past its initial two slots.
        assertEquals(14, builder.position);
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Arrays.copyOf(builder.buffer, 4));
        assertEquals("kotlin.ByteArray", codec.descriptor.getDisplayName());
    }
}
