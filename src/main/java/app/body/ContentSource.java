package app.body;

import A6.I_2;
import A6.w_2;

import P6.i_2;

/**
 * kind picks how value is read. 0 means it already holds a w_2, and any other kind means a content
 * type string. d and h return the same field for every kind.
 */
public final class ContentSource extends I_2 {
   public final Object value;
   public final long length;
   public final i_2 source;
   public final int kind;

   public ContentSource(Object value, long length, i_2 source, int kind) {
      this.kind = kind;
      this.value = value;
      this.length = length;
      this.source = source;
   }

   @Override
   public w_2 f() {
      switch (this.kind) {
         case 0:
            return (w_2)this.value;
         default:
            {
               // the value is a content type string; one that cannot be parsed yields null
               w_2 mediaType = null;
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
   public long d() {
      switch (this.kind) {
         case 0:
            return this.length;
         case 1:
            return this.length;
         default:
            return this.length;
      }
   }

   @Override
   public i_2 h() {
      switch (this.kind) {
         case 0:
            return this.source;
         case 1:
            return this.source;
         default:
            return this.source;
      }
   }
}
