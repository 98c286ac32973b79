/*
 * Static data-binding helpers that link a CirclePageIndicator to a ViewPager. bindPageIndicator
 * keeps the pager's adapter in sync and points the indicator at the requested page.
 * bindPageListener installs a listener on the indicator that forwards page events and signals the
 * inverse binding when the selected page changes.
 */
package com.pelmebex.core.bindingadapter;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

public class PageIndicatorBindingAdapter {

    public static void bindPageIndicator(final CirclePageIndicator view, ViewPager viewPager,
                                         PagerAdapter pagerAdapter, int currentItem) {
        // The reference comparison avoids re-setting the same adapter on every rebind, which would
        // reset the pager. A null pagerAdapter still clears a pager that has one.
        if (viewPager.getAdapter() != pagerAdapter) {
            viewPager.setAdapter(pagerAdapter);
        }
        // With no adapter the indicator is left alone, because CirclePageIndicator.setViewPager
        // expects the pager to already have an adapter.
        if (pagerAdapter != null) {
            view.setViewPager(viewPager);
            view.setCurrentItem(currentItem);
        }
    }

    public static void bindPageListener(CirclePageIndicator indicator,
                                        final ViewPager.OnPageChangeListener listener,
                                        final InverseBindingListener inverseBindingListener) {
        // This replaces any earlier listener on the indicator, and a null listener or
        // inverseBindingListener just skips that forwarding.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    listener.onPageSelected(position);
                }
                // Only a selection change notifies the inverse binding, so the bound current-item
                // value updates when a new page is selected, not during scrolling.
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

}
