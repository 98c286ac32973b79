package com.pelmebex.activities.core.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public class PageIndicatorBindingAdapter {

  // Binding adapter that assigns the given adapter to the view pager when it
  // differs from the pager's current one. When there is an adapter, the
  // indicator is linked to the pager and moved to [indexCurrentItem].
  @BindingAdapter(value = {"item_adapter", "page_item_adapter", "index_current_item"})
  public static void bindPageIndicator(CirclePageIndicator indicator,
      ViewPager pager,
      PagerAdapter adapter,
      int indexCurrentItem) {

    // The adapters are compared by reference, so rebinding the same adapter does not call
    // setAdapter again.
    if (pager.getAdapter() != adapter) {
      pager.setAdapter(adapter);
    }

    // A null adapter still clears the pager, but the indicator is neither relinked nor moved.
    if (adapter != null) {
      indicator.setViewPager(pager);
      indicator.setCurrentItem(indexCurrentItem);
    }
  }

  // Adapter that sets the on page change listener and inverse binding for the
  // properties that will update the [index_current_item] value.
  @BindingAdapter(value = {"page_change_listener", "index_current_item_attr"})
  public static void bindPageListener(CirclePageIndicator indicator,
      final ViewPager.OnPageChangeListener listener,
      final InverseBindingListener inverseListener) {

    // listener and inverseListener may each be null. Every callback skips whichever one is
    // missing.
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
          listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
      }

      @Override
      public void onPageSelected(int position) {
        if (listener != null) {
          listener.onPageSelected(position);
        }
        // This runs after the forwarded listener and only on page selection, so the two-way index
        // updates once per selected page, not on every scroll step.
        if (inverseListener != null) {
          inverseListener.onChange();
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        if (listener != null) {
          listener.onPageScrollStateChanged(state);
        }
      }
    };
    // Each call replaces the indicator's previous listener instead of adding another.
    indicator.setOnPageChangeListener(pageChangeListener);
  }
}
