package info.free.duangjike.friday;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.yuwan.ziwei.R;

import java.util.HashMap;

public final class CopyrightActivity extends AppCompatActivity {
    private HashMap viewCache;

    /**
     * Creates the map on first use. A null result is stored too, but get cannot tell it from a
     * missing key, so an absent id is looked up again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_copyright);
        setSupportActionBar((Toolbar) findCachedView(info.free.duangjike.ViewIds.copyright_toolbar));
        Toolbar toolbar = (Toolbar) findCachedView(info.free.duangjike.ViewIds.copyright_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        }
        toolbar = (Toolbar) findCachedView(info.free.duangjike.ViewIds.copyright_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new CopyrightNavClickListener(this));
        }
        View view = findCachedView(info.free.duangjike.ViewIds.tv_visit_website);
        if (view != null) {
            view.setOnClickListener(new VisitWebsiteClickListener(this));
        }
    }
}
