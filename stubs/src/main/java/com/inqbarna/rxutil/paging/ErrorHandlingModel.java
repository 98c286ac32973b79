// Stand-in for the InQBarna rxutil paging API (com.inqbarna.util:rxutil-api): decides what a failed
// page load does, either ending the paging (abort) or keeping a Retry for that page.
package com.inqbarna.rxutil.paging;

public interface ErrorHandlingModel {

    void onPageError(PageErrorAction action);

    /** A failed page load. Exactly one of abort() or generateRetry().doRetry() resumes it. */
    interface PageErrorAction {
        int getRequestedOffset();

        Throwable getError();

        /** Ends the paging and reports the error to the RxPagingCallback. */
        void abort();

        /** A Retry that requests the same page again. */
        Retry generateRetry();
    }
}
