/*
 * Re-exports the TriangleView attribute array from R.styleable for the custom views.
 */
package info.free.duangjike;

/**
 * Mirrors the R.styleable arrays in the manner of ViewIds, so the views read their attributes
 * through one name.
 */
public final class StyleableIds {
   public static final int[] TriangleView = R.styleable.TriangleView;
}
