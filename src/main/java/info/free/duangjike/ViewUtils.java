/*
 * Converts dp to pixels and builds filled rounded rectangles with a border. dpToPx needs the
 * application context from FridayApplication, so it works only after onCreate has run.
 */
package info.free.duangjike;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

public final class ViewUtils {
   public static final ViewUtils instance = new ViewUtils();
   private static float density = -1.0F;

   private ViewUtils() {
   }

   public final float dpToPx(int dp) {
      Context context = FridayApplication.holder.requireContext();
      // The value -1 marks a density not yet read, so the resources are looked up only once.
      if (density == -1.0F) {
         Resources r = context.getResources();
         density = r.getDisplayMetrics().density;
      }

      // The added 0.5 lets a caller's int cast round to the nearest pixel: at density 1.5, 3 dp
      // gives 5.0.
      return (float)dp * density + 0.5F;
   }

   public final GradientDrawable createStrokedRoundRect(int color, int strokeColor, int strokeWidth, float radius) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(color);
      drawable.setCornerRadius(radius);
      drawable.setStroke(strokeWidth, strokeColor);
      return drawable;
   }
}
