/*
 * Body whose content is the public bytes array itself, returned without copying and null until
 * assigned.
 */
package app.core;

public final class ByteArrayContent extends BodyBase {
   public byte[] bytes;

   public ByteArrayContent(ElementId elementId) {
      super(elementId);
   }

   @Override
   public final byte[] getContent() {
      return this.bytes;
   }
}
