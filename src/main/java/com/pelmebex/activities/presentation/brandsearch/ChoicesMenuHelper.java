/*
 * Shows a modal ListPopupWindow of selectable items anchored to a view, and keeps a reference to
 * the popup currently showing so dismiss() can close it. The width is capped by both the screen
 * width and a max-width dimension, minus an edge padding on each side. A shared dismiss listener
 * clears the reference when the popup closes on its own, such as after a touch outside it. A popup
 * closed through dismiss() is cleared as well.
 */
package com.pelmebex.activities.presentation.brandsearch;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.inqbarna.adapters.BasicListViewAdapter;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.binding.vm.SelectableListItemVM;

import java.util.List;

public class ChoicesMenuHelper {
    private final Context mContext;
    /**
     * Null whenever no popup is known to be showing. Set only after show() succeeds.
     */
    private ListPopupWindow mPopupWindow;
    /**
     * Runs for any dismissal, so the field never keeps a reference to a closed popup.
     */
    private final PopupWindow.OnDismissListener mOnDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            mPopupWindow = null;
        }
    };

    public ChoicesMenuHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Builds a new popup on every call and stores it in the field.
     */
    public void showChoicesMenu(View anchorView, List<? extends SelectableListItemVM> elements) {
        ListPopupWindow popupWindow = new ListPopupWindow(this.mContext);
        // 13 is the data binding variable id used by the item layouts
        final BasicListViewAdapter<SelectableListItemVM> adapter = new BasicListViewAdapter<>(13);
        adapter.setItems(elements);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(anchorView);

        Resources resources = this.mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        popupWindow.setPromptPosition(ListPopupWindow.POSITION_PROMPT_ABOVE);
        popupWindow.setDropDownGravity(Gravity.CENTER_HORIZONTAL);
        final int padding = resources.getDimensionPixelOffset(R.dimen.popup_edge_distance);
        // Example: with a 1080px screen, 900px maximum width and 16px padding, the width is
        // min(1080, 900) - 32 = 868.
        popupWindow.setWidth(
                Math.min(dm.widthPixels, resources.getDimensionPixelSize(R.dimen.popup_max_width)) - (2 * padding));
        // Reuses the edge padding as the vertical gap from the anchor.
        popupWindow.setVerticalOffset(padding);
        popupWindow.setModal(true);
        popupWindow.setOnDismissListener(mOnDismissListener);
        popupWindow.show();
        this.mPopupWindow = popupWindow;
    }

    /**
     * Does nothing when no popup is showing, so repeated calls do no harm.
     */
    public void dismiss() {
        if (this.mPopupWindow != null) {
            this.mPopupWindow.dismiss();
            this.mPopupWindow = null;
        }
    }
}
