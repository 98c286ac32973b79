// Stand-in for the InQBarna rxutil paging API (com.inqbarna.util:rxutil-rxjava2): how a paginated
// adapter handles page errors and how close to the end the next page is requested.
package com.inqbarna.rxutil.paging;

import androidx.annotation.Nullable;

public final class RxPagingConfig {
    private final ErrorHandlingModel errorHandlingModel;
    private final int prefetchDistance;

    private RxPagingConfig(Builder builder) {
        this.errorHandlingModel = builder.errorHandlingModel;
        this.prefetchDistance = builder.prefetchDistance;
    }

    /** Null: a page error ends the paging and goes to RxPagingCallback.onError. */
    @Nullable
    public ErrorHandlingModel getErrorHandlingModel() {
        return errorHandlingModel;
    }

    /** The next page is requested when a row this close to the end is bound. */
    public int getPrefetchDistance() {
        return prefetchDistance;
    }

    public static final class Builder {
        private ErrorHandlingModel errorHandlingModel;
        private int prefetchDistance = 5;

        public Builder withErrorHandlingModel(ErrorHandlingModel errorHandlingModel) {
            this.errorHandlingModel = errorHandlingModel;
            return this;
        }

        public RxPagingConfig build() {
            return new RxPagingConfig(this);
        }
    }
}
