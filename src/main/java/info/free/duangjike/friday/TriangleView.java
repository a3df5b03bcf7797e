/*
 * Custom view that draws one filled, anti-aliased triangle spanning its bounds and pointing up,
 * down, right or left. onMeasure fixes width and height, onDraw rebuilds a reused Path from them,
 * and setColor repaints with a new fill. Only the two-argument constructor, the one used for XML
 * inflation, reads the triangleColor and triangleDirection attributes.
 */
package info.free.duangjike.friday;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yuwan.ziwei.R;

import info.free.duangjike.StyleableIds;

public final class TriangleView extends View {
    /**
     * Holds a color resource id, which is turned into a color only when the attributes are read.
     */
    private final int DEFAULT_COLOR = R.color.jikeWhite;
    /**
     * The fallback sizes are raw pixels, not dp.
     */
    private final int DEFAULT_HEIGHT = 18;
    private final int DEFAULT_WIDTH = 30;
    private final int DIRECTION_DOWN = 1;
    private final int DIRECTION_LEFT = 3;
    private final int DIRECTION_RIGHT = 2;
    /**
     * Non-final and never assigned, so it stays 0; triangleDirection values 0 to 3 therefore mean
     * up, down, right and left.
     */
    private int DIRECTION_UP;
    private int direction;
    private int height;
    private Paint paint;
    private Path path;
    private int width;

    /**
     * Reads no attributes, so the paint keeps Paint's default opaque black until setColor is
     * called.
     */
    public TriangleView(Context context) {
        super(context);
        this.paint = new Paint();
        this.direction = this.DIRECTION_UP;
        this.path = new Path();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A direction outside 0 to 3 matches no branch, leaving an empty path, so nothing is
        // drawn.
        this.path.reset();
        if (this.direction == this.DIRECTION_UP) {
            // Example with the default 30 by 18 size: the base runs from (0,18) to (30,18) and the
            // apex sits at (15,0).
            this.path.moveTo(0.0f, (float) this.height);
            this.path.lineTo((float) this.width, (float) this.height);
            this.path.lineTo(((float) this.width) / 2.0f, 0.0f);
        } else if (this.direction == this.DIRECTION_DOWN) {
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo(((float) this.width) / 2.0f, (float) this.height);
            this.path.lineTo((float) this.width, 0.0f);
        } else if (this.direction == this.DIRECTION_RIGHT) {
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo(0.0f, (float) this.height);
            this.path.lineTo((float) this.width, ((float) this.height) / 2.0f);
        } else if (this.direction == this.DIRECTION_LEFT) {
            this.path.moveTo(0.0f, ((float) this.height) / 2.0f);
            this.path.lineTo((float) this.width, (float) this.height);
            this.path.lineTo((float) this.width, 0.0f);
        }
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an exact size is taken; otherwise fall back to the default size
        if (this.width == 0 || widthMode != MeasureSpec.EXACTLY) {
            this.width = this.DEFAULT_WIDTH;
        }
        if (this.height == 0 || heightMode != MeasureSpec.EXACTLY) {
            this.height = this.DEFAULT_HEIGHT;
        }
        // This replaces whatever super.onMeasure recorded, and onDraw relies on the width and
        // height set here.
        setMeasuredDimension(this.width, this.height);
    }

    /**
     * Takes a color value, not a resource id; invalidate schedules onDraw so the new fill appears.
     */
    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public TriangleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.direction = this.DIRECTION_UP;
        this.path = new Path();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.TriangleView, 0, 0);
        // The color defaults to jikeWhite.
        this.paint.setColor(typedArray.getColor(R.styleable.TriangleView_triangleColor, ContextCompat.getColor(getContext(), this.DEFAULT_COLOR)));
        // Keeps DIRECTION_UP when the attribute is absent; the TypedArray must be recycled once
        // both values are read.
        this.direction = typedArray.getInt(R.styleable.TriangleView_triangleDirection, this.direction);
        typedArray.recycle();
    }

    /**
     * Like the one-argument form, this ignores attributeSet and defStyleAttr for color and
     * direction, leaving the triangle black and pointing up.
     */
    public TriangleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint = new Paint();
        this.direction = this.DIRECTION_UP;
        this.path = new Path();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }
}
