/*
 * Data binding adapters that set up a RecyclerView from layout attributes: layout manager and
 * adapter, scrolling, and item decorations. The first adapter applies the layout manager before
 * touching the adapter. If the adapter is already attached and implements
 * LayoutManagerChangedObserver, it is told about the new manager. The decoration adapters add a
 * new decoration on each call.
 */
package com.pelmebex.activities.core.bindingadapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.checkout.bag.presentation.adapters.SpaceItemDecoration;
import com.pelmebex.activities.core.presentation.decoration.BasicItemDecoration;

public class RecyclerViewBindingAdapter {

    @BindingAdapter(value = {"item_adapter", "layout_manager"})
    public static void ensureLayoutManagerBeforeAdapter(RecyclerView recyclerView,
                                                        RecyclerView.Adapter adapter,
                                                        RecyclerView.LayoutManager layoutManager) {
        // A null manager leaves the current one in place. Setting it first means a newly attached
        // adapter starts with the bound manager.
        if(layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        if(adapter != null) {
            RecyclerView.Adapter existingAdapter = recyclerView.getAdapter();

            // Reference comparison. The same adapter is not set again. Instead, if it observes
            // layout manager changes, it is notified, and the manager passed may be null.
            if(existingAdapter != adapter) {
                recyclerView.setAdapter(adapter);
            }
            else if (existingAdapter instanceof LayoutManagerChangedObserver) {
                ((LayoutManagerChangedObserver)existingAdapter).onLayoutManagerUpdated(layoutManager);
            }
        }
    }

    @BindingAdapter(value = {"scroll_position"})
    public static void bindScrollItem(RecyclerView recyclerView, RecyclerViewScroll recyclerViewScroll)
    {
        // A null scroll value does nothing. Otherwise the scroll object decides how to move the
        // list.
        if (recyclerViewScroll != null)
            recyclerViewScroll.performScrollOn(recyclerView);
    }

    @BindingAdapter(value = {"scroll_to_position"})
    public static void smoothScrollToPosition(RecyclerView recyclerView, int currentPosition)
    {
        // Any value of -1 or below means no target. For example, -1 is skipped and 0 smoothly
        // scrolls to the first item.
        if (currentPosition > -1) {
            recyclerView.smoothScrollToPosition(currentPosition);
        }
    }

    @BindingAdapter(value = {"regular_scroll_to_position"})
    public static void regularScrollToPosition(RecyclerView recyclerView, int currentPosition)
    {
        // Uses the same -1 sentinel as the smooth version, but jumps without animation.
        if (currentPosition > -1) {
            recyclerView.scrollToPosition(currentPosition);
        }
    }

    @BindingAdapter(value = {"itemDecorationSpace", "itemDecorationInsetStart", "itemDecorationInsetEnd"})
    public static void spaceItemDecoration(RecyclerView recyclerView, float itemDecorationPadding, boolean inSetTop, boolean inSetBottom) {
        // A null view is ignored instead of throwing.
        if (recyclerView == null) return;
        // The float spacing is cut to int, so 12.7 becomes 12. Each call adds one more decoration
        // rather than replacing the previous one.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int)itemDecorationPadding,inSetTop,inSetBottom));
    }


    @BindingAdapter(value = {"drawable_item_divider_decoration"})
    public static void basicItemDecoration(RecyclerView recyclerView, @DrawableRes int drawableItemDecorationDrawableRes) {
        if (recyclerView == null) return;
        // Looks up the divider in the RecyclerView's own context. A null drawable adds no divider.
        Drawable dividerDrawable = ContextCompat.getDrawable(recyclerView.getContext(), drawableItemDecorationDrawableRes);
        if (dividerDrawable != null)
            recyclerView.addItemDecoration(new BasicItemDecoration(dividerDrawable));
    }


    // This interface represents an adapter that is ready to be notified
    // of changes on the layout manager.
    public interface LayoutManagerChangedObserver {
        /**
         * Receives the layout manager from the binding, which is null when no layout_manager value
         * is bound.
         */
        void onLayoutManagerUpdated(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);
    }
}
