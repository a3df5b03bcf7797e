/*
 * Long-pressing the pictured image writes its bitmap as a PNG into the app's external pictures
 * folder, then records in the donate activity's state that it is saved. Later presses only show
 * the already-saved message.
 */
package info.free.duangjike.friday;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.yuwan.ziwei.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the pictured code as donation.png in the app's pictures folder, once: the activity's
 * state remembers that it is saved.
 */
final class AboutMeLongClickListener implements View.OnLongClickListener {
    final DonateActivity activity;

    AboutMeLongClickListener(DonateActivity donateActivity) {
        this.activity = donateActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Any non-zero state counts as saved, and 1 is the only value written here.
        if (DonateActivity.getState(this.activity) != 0) {
            Toast.makeText(this.activity, R.string.donation_already_saved, Toast.LENGTH_SHORT).show();
            return true;
        }
        File file = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "donation.png");
        // The pressed view must be an ImageView holding a BitmapDrawable, or these casts throw.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The state is set only after compress returns. An IOException while opening the file
            // skips it, so the save can be tried again.
            DonateActivity.setState(this.activity, 1);
            Toast.makeText(this.activity, this.activity.getString(R.string.donation_saved, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
