package app.core;

public final class StringByteSerializer extends RecordSerializer {
   public String value;

   public StringByteSerializer(ElementId id) {
      super(id);
   }

   // Layout: 2-byte length, a type byte of 1, then the characters as two bytes each.
   @Override
   public final byte[] serialize() {
      // value must be set first; a null value throws NullPointerException.
      String text = this.value;
      // Two bytes per character plus three header bytes, so "abc" needs 9 bytes.
      byte[] bytes = new byte[text.length() * 2 + 3];
      ByteWriter.writeLength(text.length(), bytes, 0);
      bytes[2] = 1;
      CharWriter.writeChars(text, bytes, 3);
      return bytes;
   }
}
