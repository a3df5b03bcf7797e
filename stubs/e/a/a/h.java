// Stand-in for the obfuscated name e.a.a.h, a list-dialog helper: a(...) shows an AlertDialog with the
// title and the items; choosing item i calls back with the dialog and i.
package e.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h {
    private h() {
    }

    public static void a(Context context, CharSequence title, List<? extends CharSequence> items, Function2<? super DialogInterface, ? super Integer, Unit> onItem) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> onItem.invoke(dialog, which))
                .show();
    }
}
