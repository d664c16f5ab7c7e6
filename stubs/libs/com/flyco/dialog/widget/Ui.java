// Stand-in for FlycoDialog (com.flyco.dialog), not served by any registry: view-building helpers
// shared by the ready-made dialogs (not a class of the real library).
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

final class Ui {
    interface Listener {
        OnOperItemClickL get();
    }

    static int dp(Context c, float dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    static TextView text(Context c, CharSequence s, float sp, int color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        int p = dp(c, 12);
        t.setPadding(p, p, p, p);
        return t;
    }

    /** A rounded rectangle; radii are top-left, top-right, bottom-right, bottom-left in px. */
    static GradientDrawable round(int color, float tl, float tr, float br, float bl) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        return d;
    }

    /** A list of the items as centred rows; a tap is passed to the listener current at that time. */
    static ListView list(Context c, String[] items, float sp, int color, int pressColor, Listener l) {
        ListView lv = new ListView(c);
        lv.setAdapter(new ArrayAdapter<String>(c, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = (TextView) super.getView(position, convertView, parent);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                t.setTextColor(color);
                t.setGravity(Gravity.CENTER);
                return t;
            }
        });
        lv.setSelector(new ColorDrawable(pressColor));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if (l.get() != null) l.get().onOperItemClick(parent, view, position, id);
        });
        return lv;
    }
}
