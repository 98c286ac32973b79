// Stand-in for PageIndicatorView's pager link (com.romandanylyk:pageindicatorview, ViewPager2 fork):
// what an indicator reads from its pager, and how it hears of changes.
package com.rd;

public interface PagerAttacher {
    int getCount();

    int getSelection();

    void attach(Runnable onChanged);

    void detach();
}
