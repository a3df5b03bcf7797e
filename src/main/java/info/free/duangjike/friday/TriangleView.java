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

/**
 * Filled triangle whose orientation comes from the direction attribute: 0, 1, 2 or 3. Any other
 * value leaves the path empty, so nothing is drawn.
 */
public final class TriangleView extends View {
    private final int DEFAULT_COLOR = R.color.jikeWhite;
    private final int DEFAULT_HEIGHT = 18;
    private final int DEFAULT_WIDTH = 30;
    private final int DIRECTION_LEFT = 1;
    private final int DIRECTION_RIGHT = 3;
    private final int DIRECTION_DOWN = 2;
    /**
     * Left at 0, which is also the default direction.
     */
    private int DIRECTION_UP;
    private int direction;
    private int height;
    private Paint paint;
    private Path path;
    private int width;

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
        float f = 0.0f;
        this.path.reset();
        // At the 30x18 default size the points are (0,18), (30,18) and apex (15,0).
        if (this.direction == this.DIRECTION_UP) {
            this.path.moveTo(0.0f, (float) this.height);
            this.path.lineTo((float) this.width, (float) this.height);
            this.path.lineTo(((float) this.width) / 2.0f, f);
        } else if (this.direction == this.DIRECTION_LEFT) {
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo(((float) this.width) / 2.0f, (float) this.height);
            this.path.lineTo((float) this.width, f);
        } else if (this.direction == this.DIRECTION_DOWN) {
            this.path.moveTo(0.0f, 0.0f);
            this.path.lineTo(0.0f, (float) this.height);
            this.path.lineTo((float) this.width, ((float) this.height) / 2.0f);
        } else if (this.direction == this.DIRECTION_RIGHT) {
            this.path.moveTo(0.0f, ((float) this.height) / 2.0f);
            this.path.lineTo((float) this.width, (float) this.height);
            this.path.lineTo((float) this.width, f);
        }
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.width = MeasureSpec.getSize(i);
        this.height = MeasureSpec.getSize(i2);
        int mode = MeasureSpec.getMode(i);
        int mode2 = MeasureSpec.getMode(i2);
        // 1073741824 is MeasureSpec.EXACTLY; otherwise fall back to the default size
        if (this.width == 0 || mode != 1073741824) {
            this.width = this.DEFAULT_WIDTH;
        }
        if (this.height == 0 || mode2 != 1073741824) {
            this.height = this.DEFAULT_HEIGHT;
        }
        setMeasuredDimension(this.width, this.height);
    }

    public final void setColor(int i) {
        this.paint.setColor(i);
        // Invalidating schedules a redraw so the new color appears.
        invalidate();
    }

    public TriangleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.direction = this.DIRECTION_UP;
        this.path = new Path();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.TriangleView, 0, 0);
        // Index 0 is the color, defaulting to jikeWhite; index 1 is the direction.
        this.paint.setColor(obtainStyledAttributes.getColor(0, ContextCompat.getColor(getContext(), this.DEFAULT_COLOR)));
        this.direction = obtainStyledAttributes.getInt(1, this.direction);
        // The typed array must be recycled after use; nothing is read from it after this.
        obtainStyledAttributes.recycle();
    }

    /**
     * Reads no attributes, so the color stays the Paint default (black) and the direction stays 0.
     */
    public TriangleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.paint = new Paint();
        this.direction = this.DIRECTION_UP;
        this.path = new Path();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }
}
