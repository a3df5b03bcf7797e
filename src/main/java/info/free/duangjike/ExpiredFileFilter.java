package info.free.duangjike;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ExpiredFileFilter implements FilenameFilter {
   final SimpleDateFormat dateFormat;

   public ExpiredFileFilter(SimpleDateFormat dateFormat) {
      this.dateFormat = dateFormat;
   }

   // Deletes "hwbk" files and date-named files older than three days; always accepts.
   @Override
   public final boolean accept(File dir, String name) {
      try {
         File file;
         if (name.contains("hwbk")) {
            String path = dir.getPath() + File.separator + name;
            file = new File(path);
         } else {
            // This check is only reached for names without "hwbk", so a name containing both words
            // is still deleted.
            if (name.contains("donation")) {
               return true;
            }
            Date pictureDate = dateFormat.parse(name);
            Log.i("delete", pictureDate.toString());
            long now = new Date().getTime();
            // 259200000 ms = 3 × 24 × 3600 × 1000. A date in the future gives a negative
            // difference, so that file is kept.
            if (now - pictureDate.getTime() <= 259200000) {
               return true;
            }
            Log.i("delete", "delete dir");
            String path = dir.getPath() + File.separator + name;
            file = new File(path);
         }
         file.delete();
         return true;
      } catch (ParseException e) {
         // A name that is neither skipped nor a date is not a picture of ours: keep it.
         return true;
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the checked exception passes
      // through undeclared. The return type lets the caller write "throw", which marks the path as
      // ending there.
      throw (T) thrown;
   }
}
