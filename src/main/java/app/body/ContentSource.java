package app.body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * kind picks how value is read. 0 means it already holds a MediaType, and any other kind means a
 * content type string. contentLength and source return their fields for every kind.
 */
public final class ContentSource extends ResponseBody {
   public final Object value;
   public final long length;
   public final BufferedSource source;
   public final int kind;

   public ContentSource(Object value, long length, BufferedSource source, int kind) {
      this.kind = kind;
      this.value = value;
      this.length = length;
      this.source = source;
   }

   @Override
   public MediaType contentType() {
      switch (this.kind) {
         case 0:
            return (MediaType)this.value;
         default:
            {
               // the value is a content type string; one that cannot be parsed yields null
               MediaType mediaType = null;
               String text = (String) this.value;
               // A null string also yields null, without an attempt to parse it.
               if (text != null) {
                  try {
                     mediaType = MediaTypes.parse(text);
                  } catch (IllegalArgumentException e) {
                  }
               }
               return mediaType;
            }
      }
   }

   @Override
   public long contentLength() {
      return this.length;
   }

   @Override
   public BufferedSource source() {
      return this.source;
   }
}
