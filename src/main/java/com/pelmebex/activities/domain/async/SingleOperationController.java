/*
 * Lets many Completable subscribers share one run of a task. registerSubscriber queues each
 * subscriber and starts a worker only when the queue was empty. The running task must call
 * publishSuccess or publishError, which notify every queued subscriber and empty the queue, so the
 * next registration starts a fresh worker. All three methods synchronize on the controller, so
 * registering and publishing never interleave.
 */
package com.pelmebex.activities.domain.async;

import com.pelmebex.activities.data.remote.BaseService;

import java.util.LinkedList;

import rx.CompletableSubscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * <p>Encapsulate the logic needed for having single operation execution. A worker is only started when no other
 * subscriber is pending; later subscribers receive the result of the running task.
 * <p>To work it requires an {@link ActionFactory}.</p>
 */

public class SingleOperationController {

    /**
     * push adds at the head, so publishing notifies the most recent subscriber first. If the task
     * never publishes, the list never empties and no worker starts again.
     */
    private final LinkedList<CompletableSubscriber> sSubscriptionList = new LinkedList<>();
    private final ActionFactory factory;
    private final String name;

    public SingleOperationController(final String name, final ActionFactory factory) {
        this.factory = factory;
        this.name = name;
    }

    synchronized void registerSubscriber(final BaseService service, final CompletableSubscriber completableSubscriber, Object... customArgs) {
        // Size is read before the push, so 0 means this subscriber is the first one and must start
        // the worker.
        final int currentListSize = sSubscriptionList.size();
        sSubscriptionList.push(completableSubscriber);

        Timber.d("Wanting to start task, previous works %s (have pending: %d)",this.name, currentListSize);
        // Ensures the factory receives an empty array rather than null.
        if (customArgs == null) {
            customArgs = new Object[] {};
        }

        if (currentListSize == 0) {
            Timber.d("Actual start worker on %s", this.name);
            // The action runs on a computation thread, off the caller's thread; the created worker
            // is not unsubscribed here.
            Schedulers.computation().createWorker().schedule(factory.create(service, customArgs));
        }
    }

    public synchronized void publishSuccess() {
        for (final CompletableSubscriber listener : sSubscriptionList) {
            listener.onCompleted();
        }
        // Clearing after notifying lets the next registerSubscriber see size 0 and start a new
        // run.
        sSubscriptionList.clear();
    }

    public synchronized void publishError(final Throwable error) {
        for (final CompletableSubscriber listener : sSubscriptionList) {
            listener.onError(error);
        }
        sSubscriptionList.clear();
    }

    interface ActionFactory {
        Action0 create(BaseService serviceRequest, Object... params);
    }
}
