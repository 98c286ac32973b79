// Stand-in for PageIndicatorView's attacher factory (com.romandanylyk:pageindicatorview, ViewPager2
// fork): links an indicator to a ViewPager2, following its page count and selected page.
package com.rd;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerAttacherFactory {

    private PagerAttacherFactory() {
    }

    public static PagerAttacher create(final ViewPager2 pager) {
        return new PagerAttacher() {
            private Runnable onChanged;
            private RecyclerView.Adapter<?> observed;

            private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
                // Only page selection is followed, so the highlighted dot jumps at once to the new
                // page; the library also follows scroll offsets to animate between dots.
                @Override
                public void onPageSelected(int position) {
                    changed();
                }
            };

            private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    changed();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    changed();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    changed();
                }
            };

            @Override
            public int getCount() {
                RecyclerView.Adapter<?> adapter = pager.getAdapter();
                return adapter == null ? 0 : adapter.getItemCount();
            }

            @Override
            public int getSelection() {
                return pager.getCurrentItem();
            }

            @Override
            public void attach(Runnable onChanged) {
                this.onChanged = onChanged;
                pager.registerOnPageChangeCallback(pageCallback);
                observed = pager.getAdapter();
                if (observed != null) {
                    observed.registerAdapterDataObserver(dataObserver);
                }
            }

            @Override
            public void detach() {
                pager.unregisterOnPageChangeCallback(pageCallback);
                if (observed != null) {
                    observed.unregisterAdapterDataObserver(dataObserver);
                    observed = null;
                }
                onChanged = null;
            }

            private void changed() {
                if (onChanged != null) {
                    onChanged.run();
                }
            }
        };
    }
}
