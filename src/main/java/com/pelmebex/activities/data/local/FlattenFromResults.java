package com.pelmebex.activities.data.local;

import io.realm.RealmModel;
import io.realm.RealmResults;

import rx.functions.Func1;

/**
 * Maps a query result to the one element at a position fixed when the object is built.
 */
class FlattenFromResults<T extends RealmModel> implements Func1<RealmResults<T>, T> {
    private final int mLocation;

    /**
     * With no argument, position 0 is used, which is the first element.
     */
    FlattenFromResults() {
        this(0);
    }

    FlattenFromResults(int idx) {
        mLocation = idx;
    }

    @Override
    public T call(RealmResults<T> ts) {
        // Emits null when the results have no element at the requested position
        if (mLocation >= ts.size()) {
            return null;
        }
        return ts.get(mLocation);
    }
}
