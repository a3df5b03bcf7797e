/*
 * Handles a choice from the image options list that ImageOptionsLongClickListener supplies. The
 * chosen index clears the background image, asks the activity to pick a new one, or sets one of
 * five scale types on the background image view. invoke is the Kotlin Function2 entry point and
 * forwards to applyScaleType.
 */
package info.free.duangjike.friday;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import info.free.duangjike.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ScaleTypeDialogListener extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
    final ImageOptionsLongClickListener owner;

    ScaleTypeDialogListener(ImageOptionsLongClickListener imageOptionsLongClickListener) {
        // Lambda's constructor argument is the function's arity, here two parameters.
        super(2);
        this.owner = imageOptionsLongClickListener;
    }

    public final void applyScaleType(DialogInterface dialogInterface, int which) {
        ImageView imageView;
        ImageView.ScaleType scaleType;
        // Example: index 4 selects CENTER, breaks out of the switch and reaches setScaleType
        // below; indexes below 0 or above 6 return with no change.
        switch (which) {
            case 0:
                // Empties the activity's selected-images collection and blanks the background
                // bitmap; the current scale type is left as it is.
                FridayActivity.getSelectedImages(this.owner.activity).clear();
                // The cast throws ClassCastException if the view with this id is not an
                // AppCompatImageView; a null lookup passes the cast and is handled below.
                imageView = (AppCompatImageView) this.owner.activity.findCachedView(ViewIds.iv_img_bg);
                if (imageView != null) {
                    imageView.setImageBitmap(null);
                }
                return;
            case 1:
                this.owner.activity.pickImage();
                return;
            case 2:
                imageView = (AppCompatImageView) this.owner.activity.findCachedView(ViewIds.iv_img_bg);
                if (imageView != null) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                } else {
                    // Without the image view there is nothing to scale, so this choice changes
                    // nothing.
                    return;
                }
            case 3:
                imageView = (AppCompatImageView) this.owner.activity.findCachedView(ViewIds.iv_img_bg);
                if (imageView != null) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                    break;
                } else {
                    return;
                }
            case 4:
                imageView = (AppCompatImageView) this.owner.activity.findCachedView(ViewIds.iv_img_bg);
                if (imageView != null) {
                    scaleType = ImageView.ScaleType.CENTER;
                    break;
                } else {
                    return;
                }
            case 5:
                imageView = (AppCompatImageView) this.owner.activity.findCachedView(ViewIds.iv_img_bg);
                if (imageView != null) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                } else {
                    return;
                }
            case 6:
                imageView = (AppCompatImageView) this.owner.activity.findCachedView(ViewIds.iv_img_bg);
                if (imageView != null) {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        imageView.setScaleType(scaleType);
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface, Integer which) {
        // Unboxing a null Integer here would throw NullPointerException.
        applyScaleType(dialogInterface, which);
        return Unit.INSTANCE;
    }
}
