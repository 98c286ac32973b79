// Stand-in for the InQBarna rxutil paging API (com.inqbarna.util:rxutil-api): requests a failed page
// again.
package com.inqbarna.rxutil.paging;

public interface Retry {
    void doRetry();
}
