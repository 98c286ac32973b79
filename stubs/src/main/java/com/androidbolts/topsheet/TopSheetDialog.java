// Stand-in for TopSheet's dialog (com.androidbolts:topsheet), which no registry here serves: a dialog
// shown across the top of the screen, with a behavior that keeps its settings.
package com.androidbolts.topsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

public class TopSheetDialog extends AppCompatDialog {

    private final TopSheetBehavior behavior = new TopSheetBehavior();

    public TopSheetDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public TopSheetBehavior getBehavior() {
        return behavior;
    }
}
