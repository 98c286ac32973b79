// Stand-in for TopSheet's behavior (com.androidbolts:topsheet): whether the sheet skips its collapsed
// state.
package com.androidbolts.topsheet;

public class TopSheetBehavior {

    private boolean skipCollapsed;

    public boolean isSkipCollapsed() {
        return skipCollapsed;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }
}
