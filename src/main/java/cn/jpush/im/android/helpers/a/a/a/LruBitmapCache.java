/*
 * Caches Bitmaps under string keys and caps their total byte size, dropping the least recently
 * used entries when the cap is passed. An access-ordered LinkedHashMap keeps the least recently
 * touched entry at its head. A put adds the new bitmap's size, subtracts the size of any bitmap it
 * replaced, and then calls trimToSize with maxSize, which removes head entries until the total
 * fits. Lookups and puts lock on the instance, and trimming takes the same lock once per eviction
 * step.
 */
package cn.jpush.im.android.helpers.a.a.a;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruBitmapCache implements cn.jpush.im.android.helpers.a.a.a_2 {
   private static final String[] STRINGS;
   /**
    * Access order is on, so each get or put moves the entry to the tail and the head is always the
    * next entry to evict.
    */
   private final LinkedHashMap<String, Bitmap> map;
   private final int maxSize;
   /**
    * Running sum of sizeOf over all cached bitmaps, kept in step by put and trimToSize.
    */
   private int size;

   static {
      String[] encoded = {"", "", "", "", ""};
      String[] decoded = new String[encoded.length];
      for (int i = 0; i < encoded.length; i++) {
         decoded[i] = decode(encoded[i]);
      }
      STRINGS = decoded;
   }

   // XORs each character with a key picked by its position modulo 5
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 5;
               break;
            case 1:
               key = 77;
               break;
            case 2:
               key = 50;
               break;
            case 3:
               key = 101;
               break;
            default:
               key = 91;
               break;
         }
         chars[i] = (char) (key ^ chars[i]);
      }
      return new String(chars).intern();
   }

   public LruBitmapCache(int maxSize) {
      if(maxSize <= 0) {
         throw new IllegalArgumentException(STRINGS[3]);
      } else {
         this.maxSize = maxSize;
         this.map = new LinkedHashMap<>(0, 0.75F, true);
      }
   }

   private static int sizeOf(Bitmap bitmap) {
      // Byte size is the row stride times the height, e.g. 400 row bytes × 300 rows = 120000.
      return bitmap.getRowBytes() * bitmap.getHeight();
   }

   // Evicts least recently used entries until the total size fits the limit
   private void trimToSize(int limit) {
      while(true) {
         synchronized(this) {
            // Fails fast when the running total no longer matches the map, such as a negative
            // total or a non-zero total with no entries.
            if(this.size < 0 || this.map.isEmpty() && this.size != 0) {
               throw new IllegalStateException(this.getClass().getName() + STRINGS[4]);
            }

            if(this.size <= limit || this.map.isEmpty()) {
               break;
            }

            Map.Entry<String, Bitmap> eldest = this.map.entrySet().iterator().next();
            if(eldest == null) {
               break;
            }

            String key = eldest.getKey();
            Bitmap value = eldest.getValue();
            this.map.remove(key);
            this.size -= sizeOf(value);
         }
      }

   }

   @Override
   public final Bitmap a(String key) {
      if(key == null) {
         throw new NullPointerException(STRINGS[2]);
      } else {
         synchronized(this) {
            return this.map.get(key);
         }
      }
   }

   @Override
   public final boolean a(String key, Bitmap bitmap) {
      if(key != null && bitmap != null) {
         synchronized(this) {
            // Replacing a key adjusts the total by the difference: an old 100-byte bitmap swapped
            // for a 150-byte one nets +50.
            this.size += sizeOf(bitmap);
            Bitmap previous = this.map.put(key, bitmap);
            if(previous != null) {
               this.size -= sizeOf(previous);
            }
         }

         // Runs outside the lock, so other threads may change the map first; the loop rechecks the
         // total under the lock on every pass.
         this.trimToSize(this.maxSize);
         return true;
      } else {
         throw new NullPointerException(STRINGS[0]);
      }
   }

   @Override
   public final synchronized String toString() {
      return String.format(STRINGS[1], Integer.valueOf(this.maxSize));
   }
}
