/*
 * Connects a TabLayout and a ViewPager that reach it separately through a capture receiver. Each
 * connected view is stored, and once both are present the tabs are set up with the pager. The
 * inherited atomic flag records whether that setup has happened, and resetBinding clears it
 * together with both views so a new pair can be captured.
 */
package com.pelmebex.activities.presentation.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class JointTabsVM extends AtomicBoolean
{
    private TabLayout mTabLayout;
    private ViewPager mPager;

    public JointTabsVM()
    {
        super(false);
    }




    public ReverseBindingReceiver getCapture()
    {
        return new ReverseBindingReceiver() {
            @Override
            public void onConnectedTo(View otherView)
            {
                if (otherView instanceof TabLayout) {
                    mTabLayout = (TabLayout) otherView;
                } else if (otherView instanceof ViewPager) {
                    mPager = (ViewPager) otherView;
                }

                checkCompleteness();
            }
        };
    }




    private void checkCompleteness()
    {
        if (mPager != null && mTabLayout != null) {
            // compareAndSet lets setup run only for the first complete pair, even if more views
            // connect later.
            if (compareAndSet(false, true)) {
                mTabLayout.setupWithViewPager(mPager);
            }
        }
    }

    public void resetBinding()
    {
        if (compareAndSet(true, false)) {
            mPager = null;
            mTabLayout = null;
        }
    }

    public ViewPager getPager()
    {
        return mPager;
    }
}
