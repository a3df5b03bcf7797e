/*
 * On a long press, passes the activity, a title and seven option labels to e.a.a.h.a along with a
 * ScaleTypeDialogListener. It then returns true so the press is consumed.
 */
package info.free.duangjike.friday;

import android.view.View;

import kotlin.collections.CollectionsKt;

final class ImageOptionsLongClickListener implements View.OnLongClickListener {
    final FridayActivity activity;

    ImageOptionsLongClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Label order matters: ScaleTypeDialogListener treats index 0 as clear, 1 as re-pick, and
        // 2 to 6 as the scale types in this order.
        e.a.a.h.a(this.activity, "修改图片", CollectionsKt.listOf("清除图片", "重新选择", "FIX_XY", "FIT_CENTER", "CENTER", "CENTER_CROP", "CENTER_INSIDE"), new ScaleTypeDialogListener(this));
        return true;
    }
}
