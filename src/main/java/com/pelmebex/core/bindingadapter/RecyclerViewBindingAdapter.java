/*
 * Data-binding adapters for RecyclerView. They set the layout manager and the adapter in a fixed
 * order, trigger scroll requests, scroll to a position, and attach divider or spacing item
 * decorations from layout attributes. Each is a static method that the data binding library calls
 * with the view and the bound attribute values.
 */
package com.pelmebex.core.bindingadapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.checkout.bag.presentation.adapters.SpaceItemDecoration;
import com.pelmebex.core.presentation.decoration.BasicItemDecoration;

public class RecyclerViewBindingAdapter {

    /**
     * With requireAll false, either attribute may be missing and then arrives as null, so each
     * branch checks for null on its own.
     */
    @BindingAdapter(value = {"bindAdapter", "bindLayoutManager"}, requireAll = false)
    public static void ensureLayoutManagerBeforeAdapter(
            RecyclerView recyclerView,
            RecyclerView.Adapter adapter,
            RecyclerView.LayoutManager layoutManager
    ) {
        // make sure layout manager always is set first
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        // Adapter can be null
        if (adapter != null) {
            RecyclerView.Adapter<?> currentAdapter = recyclerView.getAdapter();
            // The check compares references, so binding the same instance again does not call
            // setAdapter. An adapter that implements the observer interface is told instead, and
            // the layout manager it receives is null if only bindAdapter was bound.
            if (currentAdapter != adapter) {
                // Sets the adapter on the recycler view if a different adapter is provided
                recyclerView.setAdapter(adapter);
            } else if (currentAdapter instanceof LayoutManagerChangedObserver) {
                // Notify the same adapter that the layout manager may have changed
                ((LayoutManagerChangedObserver) currentAdapter).onLayoutManagerUpdated(layoutManager);
            }
        }
    }

    @BindingAdapter(value = {"bindScrollItem"}, requireAll = false)
    public static void bindScrollItem(
            RecyclerView recyclerView,
            RecyclerViewScroll scrollOn) {
        // A null scroll request does nothing, so a cleared binding leaves the list where it is.
        if (scrollOn != null) {
            scrollOn.performScrollOn(recyclerView);
        }
    }

    @BindingAdapter(value = {"regular_scroll_to_position"})
    public static void regularScrollToPosition(RecyclerView recyclerView, int currentPosition) {
        // Negative positions, such as -1, are skipped.
        if (currentPosition > -1) {
            recyclerView.scrollToPosition(currentPosition);
        }
    }

    @BindingAdapter({"basicItemDecoration"})
    public static void basicItemDecoration(RecyclerView recyclerView, int dividerDrawableResourceId) {
        if (recyclerView == null) return;

        // The divider comes from a drawable resource id resolved against the view's own context.
        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), dividerDrawableResourceId);
        if (drawable != null) {
            // Decorations accumulate: each call adds one without removing any added earlier.
            recyclerView.addItemDecoration(new BasicItemDecoration(drawable));
        }
    }

    @BindingAdapter(value = {"itemDecorationSpace", "itemDecorationInsetStart", "itemDecorationInsetEnd"})
    public static void spaceItemDecoration(RecyclerView recyclerView, float itemDecorationPadding, boolean insetStart, boolean insetEnd) {
        if (recyclerView == null) return;
        // The cast truncates the float spacing toward zero, so a value of 12.7 becomes 12; all
        // three attributes must be bound for this adapter to run.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) itemDecorationPadding, insetStart, insetEnd));
    }

    /**
     * Implemented by adapters that need to know when ensureLayoutManagerBeforeAdapter runs again
     * with the same adapter instance. The argument is the bound layout manager and may be null.
     */
    public interface LayoutManagerChangedObserver {

        void onLayoutManagerUpdated(RecyclerView.LayoutManager layoutManager);
    }
}
