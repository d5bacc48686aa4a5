/*
 * Converts between byte arrays and the array serializer base. Decoding grows a ByteArrayBuilder
 * one byte at a time, while encoding walks the array and writes one byte per element.
 */
package unnamed;

public final class ByteArrayCodec extends ArraySerializerBase {

   /**
    * Shared codec that uses ByteElementSerializer for each element.
    */
   public static final ByteArrayCodec DEFAULT = new ByteArrayCodec(ByteElementSerializer.INSTANCE);


   public final int getBuilderSize(Object value) {
      byte[] bytes = (byte[])value;
      // getClass throws NullPointerException when the value is null.
      bytes.getClass();
      return bytes.length;
   }

   public final void writeElement(ValueDecoder decoder, int index, Object builder) {
      ByteArrayBuilder target = (ByteArrayBuilder)builder;
      target.getClass();
      // Reads the next byte, then stores it at position and moves position on by one, so a builder
      // at position 3 writes index 3 and moves to 4.
      byte value = ((Byte)decoder.decodeByte()).byteValue();
      // Makes sure there is room for one more element before writing at position.
      ArrayBuilders.ensureCapacity(target);
      byte[] buffer = target.buffer;
      int position = target.position;
      target.position = position + 1;
      buffer[position] = value;
   }

   public final Object toBuilder(Object value) {
      byte[] bytes = (byte[])value;
      bytes.getClass();
      ByteArrayBuilder builder = new ByteArrayBuilder();
      // The builder takes the given array as its buffer with position at its end, so decoded bytes
      // are appended after the existing ones.
      builder.buffer = bytes;
      builder.position = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   public final Object empty() {
      return new byte[0];
   }

   public final void writePacked(ValueEncoder encoder, Object value, int size) {
      byte[] bytes = (byte[])value;
      bytes.getClass();

      // Writes only the first size elements, each preceded by beginElement with its index.
      for(int index = 0; index < size; ++index) {
         byte element = bytes[index];
         encoder.beginElement(this.descriptor, index);
         encoder.encodeByte(element);
      }

   }

   public ByteArrayCodec(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }
}
