package unnamed;

/**
 * Serializer for Organization with two fields in order: name at index 0, url at index 1.
 */
public final class OrganizationSerializer implements og1 {

   public static final OrganizationSerializer INSTANCE = new OrganizationSerializer();
   private static final go3 descriptor;


   static {
      o03 elements = new o03("com.mikepenz.aboutlibraries.entity.Organization", INSTANCE, 2);
      // Neither field is marked optional in the descriptor.
      elements.j("name", false);
      elements.j("url", false);
      descriptor = elements;
   }

   public final void a(ii2 encoder, Object value) {
      Organization organization = (Organization)value;
      organization.getClass();
      go3 descriptor = OrganizationSerializer.descriptor;
      descriptor.getClass();
      encoder.q(descriptor, 0, organization.name);
      // url is written through the nullable string serializer, so null is allowed there but not
      // for name.
      encoder.l(descriptor, 1, qy3.a, organization.url);
   }

   public final qv1[] b() {
      qy3 stringSerializer = qy3.a;
      // Child serializers in field order; the second is the nullable wrapper matching url.
      return new qv1[]{stringSerializer, ib4.y(stringSerializer)};
   }

   public final Object c(tg3 decoder) {
      go3 descriptor = OrganizationSerializer.descriptor;
      descriptor.getClass();
      String name = null;
      boolean reading = true;
      // Bit 0 records that name was read and bit 1 that url was read; the constructor receives
      // this mask to check presence.
      int seen = 0;
      String url = null;
      while(reading) {
         int index = decoder.d(descriptor);
         switch(index) {
         // -1 signals the end of the object; fields may arrive in any order until then.
         case -1:
            reading = false;
            break;
         case 0:
            name = decoder.j();
            seen |= 1;
            break;
         case 1:
            url = (String)decoder.g(descriptor, qy3.a);
            seen |= 2;
            break;
         default:
            // Any index besides 0 and 1 cannot match this descriptor and is rejected rather than
            // skipped.
            throw new wc2(index);
         }
      }

      return new Organization(seen, name, url);
   }

   public final go3 d() {
      return descriptor;
   }
}
