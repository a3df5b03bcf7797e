package info.free.duangjike.friday;

import android.content.Intent;
import android.view.View;

final class CopyrightClickListener implements View.OnClickListener {
    final FridayActivity activity;

    CopyrightClickListener(FridayActivity fridayActivity) {
        this.activity = fridayActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, CopyrightActivity.class));
    }
}
