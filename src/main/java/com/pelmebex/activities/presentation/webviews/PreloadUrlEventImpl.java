/*
 * The AtomicBoolean value serves as a "decided" flag. Whichever of allow, cancelLoad or
 * shallCancel first flips it from false to true fixes the outcome, and later allow or cancelLoad
 * calls only log the existing choice.
 */
package com.pelmebex.activities.presentation.webviews;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

class PreloadUrlEventImpl extends AtomicBoolean implements PreloadUrlEvent {

    final String url;

    /**
     * This is true only when cancelLoad won the first decision.
     */
    private boolean shouldCancel;

    public PreloadUrlEventImpl(String url) {
        super(false);
        this.url = url;
        shouldCancel = false;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public final void cancelLoad() {
        if (compareAndSet(false, true)) {
            shouldCancel = true;
        } else {
            Timber.e("Preload action already set to: %s", shouldCancel);
        }
    }

    @Override
    public final void allow() {
        if (compareAndSet(false, true)) {
            shouldCancel = false;
        } else {
            Timber.e("Preload action already set to: %s", shouldCancel);
        }
    }

    final boolean shallCancel() {
        // The decision is locked even when nobody has chosen yet. In that case the result is false
        // and the load goes ahead.
        compareAndSet(false, true);
        return shouldCancel;
    }

}
