package unnamed;

/**
 * Array serializer for byte[]; the builder grows as elements arrive and is trimmed on completion.
 */
public final class ByteArrayCodec extends k43 {

   public static final ByteArrayCodec DEFAULT = new ByteArrayCodec(fs.a);


   public final int h(Object value) {
      byte[] bytes = (byte[])value;
      bytes.getClass();
      return bytes.length;
   }

   public final void j(tg3 decoder, int index, Object builder) {
      zr target = (zr)builder;
      target.getClass();
      // Each element is read as a boxed Byte and appended at the builder's current position.
      byte value = ((Byte)decoder.l()).byteValue();
      // Makes sure there is room for one more element before writing at b.
      i43.c(target);
      byte[] buffer = target.a;
      int position = target.b;
      target.b = position + 1;
      buffer[position] = value;
   }

   public final Object k(Object value) {
      byte[] bytes = (byte[])value;
      bytes.getClass();
      zr builder = new zr();
      builder.a = bytes;
      builder.b = bytes.length;
      // Starts with at least 10 slots of capacity so the first appends avoid a resize.
      builder.b(10);
      return builder;
   }

   public final Object n() {
      return new byte[0];
   }

   public final void o(ii2 encoder, Object value, int size) {
      byte[] bytes = (byte[])value;
      bytes.getClass();

      // Writes only the first size bytes, each preceded by its element index.
      for(int index = 0; index < size; ++index) {
         byte element = bytes[index];
         encoder.e(this.b, index);
         encoder.b(element);
      }

   }

   public ByteArrayCodec(qv1 elementSerializer) {
      super(elementSerializer);
   }
}
