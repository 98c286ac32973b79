// Stand-in for the InQBarna rxutil paging API (com.inqbarna.util:rxutil-rxjava2): told when paging
// stops, by an error or because the source has no more pages.
package com.inqbarna.rxutil.paging;

public interface RxPagingCallback {
    void onError(Throwable throwable);

    void onCompleted();
}
