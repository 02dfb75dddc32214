/*
 * A cj1 whose toString gives a fixed name and whose y moves a path with File.renameTo.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class za2 extends cj1 {
   @Override
   public String toString() {
      return "JvmSystemFileSystem";
   }

   public void y(ko3 source, ko3 target) {
      File file = source.toFile();
      File file2 = target.toFile();
      // renameTo reports failure by returning false. The failure is turned into an IOException
      // naming both paths and thrown unchecked.
      if (!file.renameTo(file2)) {
         throw sneakyThrow(new IOException("failed to move " + source + " to " + target));
      }
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
