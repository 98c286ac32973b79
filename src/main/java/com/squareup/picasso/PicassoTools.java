/*
 * Helpers placed in Picasso's own package so they can reach members it does not make public
 * elsewhere: the shared singleton, the Utils sizing and airplane-mode checks, and deferred
 * requests. defer swaps in a creator that waits for the image view's width, caps it, and loads a
 * scaled-down image with debug logging on either side of the resize.
 */
package com.squareup.picasso;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.pelmebex.activities.utils.callback.PicassoRecoveryCallback;
import com.pelmebex.core.util.JvmLambda;

import timber.log.Timber;

public class PicassoTools {
    public static boolean hasInstance() {
        return Picasso.singleton != null;
    }

    public static void defer(Picasso picasso, ImageView imageView, RequestCreator requestCreator, Callback callback) {
        picasso.defer(imageView, new JustWidthDeferredCreator(requestCreator, imageView, callback));
    }

    public static int setupCrashlyticsMemoryData(Context context) {
        ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        FirebaseCrashlyticsKt.setCustomKeys(FirebaseCrashlytics.getInstance(), JvmLambda.fromConsumer(keyBuilder -> {

            int cacheSize = Utils.calculateMemoryCacheSize(context);
            Timber.tag("Leak").d("Allocated %d bytes for picasso cache", cacheSize);
            keyBuilder.key("picasso-calc-memsize-bytes", cacheSize);

            boolean hasLargeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            keyBuilder.key("has-large-heap", hasLargeHeap);

            int memClass = activityManager.getMemoryClass();
            keyBuilder.key("device-mem-class", memClass);
            // The large-heap class is reported only when the manifest asks for a large heap;
            // otherwise the normal memory class is repeated.
            keyBuilder.key("device-highheap-mem-class", hasLargeHeap ? activityManager.getLargeMemoryClass() : memClass);

            keyBuilder.key("device-densityDpi", context.getResources().getConfiguration().densityDpi);
        }));

        // Returns one seventh of the app's memory class in bytes: a memory class of 256 MB gives
        // 1024*1024*256/7 = 38,347,922 bytes. The product stays within int only for memory classes
        // below 2048 MB.
        int memoryClass = activityManager.getMemoryClass();
        return 1024 * 1024 * memoryClass / 7;
    }

    public static long getDefaultPicassoDiskCacheSize(Context context) {
        return Utils.calculateDiskCacheSize(context.getCacheDir());
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Utils.isAirplaneModeOn(context);
    }

    private static class JustWidthDeferredCreator extends DeferredRequestCreator {
        /**
         * Upper bound, in pixels, on the width an image is resized to.
         */
        private static final int SAFETY_WIDTH = 1200;
        private final RequestCreator creator;

        public JustWidthDeferredCreator(RequestCreator creator, ImageView target, Callback callback) {
            super(creator, target, callback);
            this.creator = creator;
        }

        @Override
        public boolean onPreDraw() {
            ImageView vTarget = target.get();
            // Returning true without removing the listener keeps waiting for a later pass. This
            // happens when the view is gone, the observer is dead, or the view has no width yet.
            if (vTarget == null) {
                return true;
            }

            ViewTreeObserver observer = vTarget.getViewTreeObserver();
            if (!observer.isAlive()) {
                return true;
            }

            int width = vTarget.getWidth();

            if (width <= 0) {
                return true;
            }

            vTarget.removeOnAttachStateChangeListener(this);
            observer.removeOnPreDrawListener(this);

            // A 1440 px wide view is capped to 1200, while an 800 px view keeps 800.
            int newWidth = Math.min(width, SAFETY_WIDTH);
            Timber.d("Resulting width: %d --> %d", width, newWidth);

            if (callback == null) {
                Timber.w("Callbacks are null, this might have been canceled?! ");
            } else {
                Transformation debugTransform = new JustDebugPrintTransform();
                // unfit drops the fit request so the load is not deferred again. A height of 0
                // keeps the aspect ratio from the width, and onlyScaleDown leaves images narrower
                // than the target at their own size.
                PicassoRecoveryCallback.intoWithRecovery(creator.unfit()
                        .transform(new JustDebugPrintPrevious(width))
                        .resize(newWidth, 0)
                        .onlyScaleDown()
                        .transform(debugTransform), vTarget, callback);
            }

            return true;
        }
    }

    private static class JustDebugPrintPrevious implements Transformation {
        private final int width;

        public JustDebugPrintPrevious(int width) {
            this.width = width;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // Logs the view width captured before capping, not the bitmap's own width, and returns
            // the source bitmap unchanged.
            Timber.d("Original bitmap width: %d (density: %d)", width, source.getDensity());
            return source;
        }

        @Override
        public String key() {
            return "dbg-previous-p";
        }
    }

    private static class JustDebugPrintTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            Timber.d("Resulting scaled bitmap width: %d (density: %d)", source.getWidth(), source.getDensity());
            return source;
        }

        @Override
        public String key() {
            return "dbg-p";
        }
    }
}
