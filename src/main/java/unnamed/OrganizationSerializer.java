/*
 * kotlinx.serialization serializer for Organization with two elements: name, a required string at
 * index 0, and url, a nullable string at index 1. deserialize reads element indices until the
 * decoder signals the end and records which ones it saw.
 */
package unnamed;

public final class OrganizationSerializer implements GeneratedSerializer {

   public static final OrganizationSerializer INSTANCE = new OrganizationSerializer();
   private static final TypeInfo descriptor;


   static {
      // The descriptor's serial name is the full class name, and the false flags mark neither
      // element as optional.
      DescriptorBuilder elements = new DescriptorBuilder("com.mikepenz.aboutlibraries.entity.Organization", INSTANCE, 2);
      elements.addElement("name", false);
      elements.addElement("url", false);
      descriptor = elements;
   }

   public final void serialize(Encoder encoder, Object value) {
      Organization organization = (Organization)value;
      organization.getClass();
      TypeInfo descriptor = OrganizationSerializer.descriptor;
      descriptor.getClass();
      encoder.encodeStringElement(descriptor, 0, organization.name);
      // url goes through the nullable string serializer, so a null url is encoded as null.
      encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, organization.url);
   }

   public final SerializerType[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new SerializerType[]{stringSerializer, Checks.nullable(stringSerializer)};
   }

   public final Object deserialize(Decoder decoder) {
      TypeInfo descriptor = OrganizationSerializer.descriptor;
      descriptor.getClass();
      String name = null;
      boolean reading = true;
      // Bit 0 is set once name is read and bit 1 once url is read, so decoding only name gives 1
      // and both gives 3; the mask goes to the Organization constructor.
      int seen = 0;
      String url = null;
      while(reading) {
         int index = decoder.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
         case -1:
            reading = false;
            break;
         case 0:
            name = decoder.decodeStringElement();
            seen |= 1;
            break;
         case 1:
            url = (String)decoder.decodeNullableSerializableElement(descriptor, StringSerializer.INSTANCE);
            seen |= 2;
            break;
         default:
            // Any other index throws UnknownFieldException carrying that index.
            throw new UnknownFieldException(index);
         }
      }

      return new Organization(seen, name, url);
   }

   public final TypeInfo getDescriptor() {
      return descriptor;
   }
}
