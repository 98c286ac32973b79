package com.pelmebex.activities.utils;

import android.os.Handler;
import android.os.Looper;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * Subscribed Closeables will be tracked in order to notify when all of them released their resources.
 */
public class ReleaseWatch extends AtomicInteger {

    /**
     * Already completed, so endSignal() completes at once when nothing is held.
     */
    private static final Subject<Object,Object> EMPTY;
    static{
        EMPTY = PublishSubject.create().toSerialized();
        EMPTY.onCompleted();
    }

    /**
     * Holds EMPTY while nothing is acquired and a fresh subject while at least one handle is open.
     */
    private final AtomicReference<Subject<Object,Object>> notification = new AtomicReference<>(EMPTY);
    private final Handler dispatchHandler = new Handler(Looper.getMainLooper());

    /**
     * Will notify when all of held Closeables were closed.
     */
    public Observable<Object> endSignal(){
        return notification.get().asObservable();
    }

    /**
     * @see #endSignal()
     * @return Publisher in RxJava2.
     */
    public Publisher<Object> endSignalV2() {
        return RxJavaInterop.toV2Flowable(endSignal());
    }

    /**
     * Tracks a new entity. When {@link Closeable#close()} is called on the returned handle
     * it will be notified (on {@link #endSignal()}) if all of returned references were closed.
     */
    public Closeable acquire(){
        // Only the 0 to 1 transition installs a new subject, and compareAndSet replaces only
        // EMPTY.
        if(getAndIncrement() == 0){
            setupNotifications();
        }
        return new InstanceCloseable();
    }

    private synchronized void setupNotifications(){
        Subject<Object,Object> check = PublishSubject.create().toSerialized();
        notification.compareAndSet(EMPTY, check);
    }

    /**
     * Loops until it swaps the current subject back to EMPTY, unless a handle was acquired again
     * before this ran: then the subject stays for that handle. Only the thread that wins the swap
     * completes it, so it completes once.
     */
    private synchronized void releaseNotifications(){
        Subject<Object, Object> previous;
        do{
            previous = notification.get();
            if(previous == EMPTY || get() != 0){
                return;
            }
            if(notification.compareAndSet(previous, EMPTY)){
                // We have won the race to send the end notification
                previous.onCompleted();
                break;
            }
        }while (true);

    }

    private class InstanceCloseable implements Closeable{
        @Override
        public void close() {
            if(decrementAndGet() == 0){
                // Completion is posted to the main looper, so end subscribers are notified on the
                // main thread.
                dispatchHandler.post(() -> releaseNotifications());
            }
        }
    }

}
