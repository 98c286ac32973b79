/*
 * Builds and schedules the app's background job requests through the Android-Job library, logs
 * pending requests, and lets callers await a job's outcome. MangoJobCreator maps each tag to a job
 * object, and every job gets the single static JobRegistry. startHomeUpdateJob wraps a request in
 * a Completable. On subscribe, JobOnComplete registers a listener under the request code read from
 * the request's extras, then schedules the request. When a job later calls deliverJobResult with
 * that code, the listener completes or fails the stream and is removed, while disposal removes it
 * without signalling.
 */
package com.pelmebex.activities.domain.jobs;

import androidx.collection.SparseArrayCompat;

import com.evernote.android.job.DailyJob;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobLogger;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.threeten.bp.Duration;

import timber.log.Timber;

public class Jobs {
  private static final long EXACT = 0L;
  private static final JobRegistry sJobRegistry = new JobRegistry();
  /**
   * Routes the library's log output to Timber, passing level, throwable and message through
   * unchanged and only shortening the tag.
   */
  public static final JobLogger LOGGER = (level, tag, message, t) -> Timber.tag(safeTag(tag)).log(level, t, message);

  /**
   * Cuts a tag to its first 23 characters, so a 30-character tag keeps 23 and a shorter one comes
   * back whole; null stays null.
   */
  private static String safeTag(String tag) {
    if (tag != null) {
      if (tag.length() >= 23) {
        // keep tags within 23 characters
        return tag.substring(0, 23);
      } else {
        return tag;
      }
    }
    return null;
  }

  public static void printJobs() {
    final Set<JobRequest> requests = JobManager.instance().getAllJobRequests();

    for (JobRequest j : requests) {
      Timber.d("Job request: %s %s", j, details(j));
      final PersistableBundleCompat extras = j.getExtras();

      if (extras != null) {
        Timber.d("====== Extras =======");
        for (String k : extras.keySet()) {
          Timber.d("  %s = %s", k, extras.get(k));
        }
        Timber.d("=============");
      }
    }
  }

  /**
   * Durations print in ISO-8601 form; periodic requests show interval and flex, others their start
   * offset, and both end with the failure count.
   */
  private static String details(JobRequest jr) {
    StringBuilder sb = new StringBuilder();

    String type;
    if (jr.isPeriodic()) {
      type = "periodic";
      sb.append(type).append(", interval = ").append(Duration.ofMillis(jr.getIntervalMs()))
          .append(", flex = ").append(Duration.ofMillis(jr.getFlexMs()));
    } else {
      type = "on-off-task";
      sb.append(type).append(", startOffset = ").append(Duration.ofMillis(jr.getStartMs()));
    }
    sb.append(", failure count = ").append(jr.getFailureCount());
    return sb.toString();
  }

  /**
   * Timing depends on the sign of periodIntervalSecs: positive means periodic, zero means one-off,
   * negative means an execution window as long as its absolute value. All inputs are seconds,
   * converted to milliseconds.
   */
  private static JobRequest.Builder createBaseBuilder(String tag, long firstOrFlexSecs, long periodIntervalSecs) {
    final JobRequest.Builder builder = new JobRequest.Builder(tag);

    if (periodIntervalSecs > 0L) {
      if (firstOrFlexSecs != EXACT) {
        // Interval and flex are raised to the library minimums, so a value below MIN_INTERVAL or
        // MIN_FLEX is replaced by that minimum.
        builder.setPeriodic(
                Math.max(JobRequest.MIN_INTERVAL, TimeUnit.SECONDS.toMillis(periodIntervalSecs)), // running interval
                Math.max(JobRequest.MIN_FLEX, TimeUnit.SECONDS.toMillis(firstOrFlexSecs)) // flex
        );
      } else {
        builder.setPeriodic(
                Math.max(JobRequest.MIN_INTERVAL, TimeUnit.SECONDS.toMillis(periodIntervalSecs)) // running interval
        );
      }
    } else if (periodIntervalSecs == 0L) {
      // EXACT (zero) starts the job immediately; any other value runs it exactly that many seconds
      // from now.
      if (firstOrFlexSecs == EXACT) {
        builder.startNow();
      } else {
        builder.setExact(TimeUnit.SECONDS.toMillis(firstOrFlexSecs));
      }
    } else {
      // Example: firstOrFlexSecs 60 and periodIntervalSecs -300 give a window from 60 000 ms to
      // 360 000 ms.
      builder.setExecutionWindow(
              TimeUnit.SECONDS.toMillis(firstOrFlexSecs),
              TimeUnit.SECONDS.toMillis(firstOrFlexSecs + periodIntervalSecs * -1L)
      );
    }
    return builder;
  }

  public static void scheduleBagInAppTask(int extraFlags, long startHour, long endHour) {
    innerScheduleBagInAppTask(extraFlags, false, startHour, endHour, null);
  }

  public static void testRunBagInApp(PersistableBundleCompat extras) {
    innerScheduleBagInAppTask(0, true, 0, 0, extras);
  }

  /**
   * Both entry points share this path: the request replaces any pending one with the same tag and
   * carries the flag extras, any caller extras and a TEST_RUN marker.
   */
  private static void innerScheduleBagInAppTask(int extraFlags, boolean testRun, long startHour, long endHour,
                                                PersistableBundleCompat extras) {
    final JobRequest.Builder b = new JobRequest.Builder("com.pelmebex.activities.utils.jobs.CHECK_BAG_INAPP")
            .setUpdateCurrent(true)
            .setExtras(JobContext.createExtrasWithFlag(extraFlags));



    PersistableBundleCompat kv = new PersistableBundleCompat();
    // Caller extras are copied first, so a TEST_RUN key among them is overwritten by the testRun
    // argument.
    if (extras != null) kv.putAll(extras);
    kv.putBoolean("com.pelmebex.activities.utils.jobs.TEST_RUN", testRun);

    b.addExtras(kv);

    if (testRun) {

      final PersistableBundleCompat extras3 = new PersistableBundleCompat();
      extras3.putLong("EXTRA_START_MS", 0);
      extras3.putLong("EXTRA_END_MS", 0);
      // A test run is scheduled once as an exact job 1 ms out, with zeroed start and end extras,
      // instead of the daily window.
      b.setExact(1).addExtras(extras3);
      b.build().schedule();

    } else {
      // Normal runs recur daily between two hours of the day, converted to milliseconds after
      // midnight; hours 2 and 5 give 7 200 000 to 18 000 000.
      DailyJob.schedule(b,
              TimeUnit.HOURS.toMillis(startHour),
              TimeUnit.HOURS.toMillis(endHour)
      );
    }
  }

  /**
   * Runs the purchase conditions refresh (PurchaseConditionsJob) once, now; the flags go to its
   * JobContext like those of the other jobs. Scheduling again replaces a pending run.
   */
  public static void startPurchaseConditionsUpdateTask(int extraFlags) {
    final JobRequest.Builder b = new JobRequest.Builder(PurchaseConditionsJob.TAG)
            .setUpdateCurrent(true)
            .setExtras(JobContext.createExtrasWithFlag(extraFlags));
    DailyJob.startNowOnce(b);
  }

  /**
   * Nothing is scheduled until subscription; completion or error is delivered on the main thread.
   */
  public static Completable startHomeUpdateJob() {
    return Completable.create(new JobOnComplete(sJobRegistry, createUpdateHomesJob(257)))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Builds a start-now request that replaces a pending one with the same tag; JobOnComplete reads
   * the request code it needs from these flag extras.
   */
  public static JobRequest createUpdateHomesJob(int extraFlags) {
    final JobRequest.Builder b = createBaseBuilder("com.pelmebex.activities.utils.jobs.UPDATE_HOMES", EXACT, EXACT);

    b.setUpdateCurrent(true)
     .setExtras(JobContext.createExtrasWithFlag(extraFlags));

    return b.build();
  }

  /***
   Wraps the result of the jobs launched from here, covering both
   Job and DailyJob results
   ***/
  public static class JobResult {
    private final Job.Result result;
    private final Throwable mError;

    public JobResult(Job.Result result) {
      this(result, null);
    }

    public JobResult(Job.Result result, Throwable error) {
      this.result = result;
      this.mError = error;
    }

    /**
     * Any daily result other than SUCCESS becomes FAILURE.
     */
    public JobResult(DailyJob.DailyJobResult result, Throwable error) {
      switch (result) {
        case SUCCESS:
          this.result = Job.Result.SUCCESS;
          break;
        default:
          this.result = Job.Result.FAILURE;
      }
      this.mError = error;
    }

    public JobResult(DailyJob.DailyJobResult result) {
      this(result, null);
    }


    public Throwable getError() {
      return mError;
    }

    public Job.Result getResult() {
      return result;
    }

    /**
     * RESCHEDULE counts as daily success; any other non-success result maps to CANCEL.
     */
    public DailyJob.DailyJobResult getResultAsDaily() {
      switch (result) {
        case SUCCESS:
        case RESCHEDULE:
          return DailyJob.DailyJobResult.SUCCESS;
        default:
          return DailyJob.DailyJobResult.CANCEL;
      }
    }
  }

  /**
   * Pairs each request code with at most one waiting listener; every read and write of the map
   * holds mLock.
   */
  public static class JobRegistry {
    interface ResultListener {
      void onJobResult(JobResult result);
      void cancel(Throwable cause);
    }

    private final SparseArrayCompat<ResultListener> notifications = new SparseArrayCompat<>();
    private final ReentrantLock mLock = new ReentrantLock();

    /**
     * A listener already waiting on the same code is failed with IllegalStateException before
     * being replaced.
     */
    void registerListener(int requestCode, ResultListener listener) {
      mLock.lock();
      try {
        // overwriting registration on the same request code
        final ResultListener l = notifications.get(requestCode);
        if (l != null) {
          l.cancel(new IllegalStateException("Unexpected requestCode resubmission: " + requestCode));
        }
        notifications.put(requestCode, listener);
      } finally {
        mLock.unlock();
      }
    }

    /**
     * Drops the listener without notifying it, as done when a subscriber disposes.
     */
    void removeListenerSilently(int requestCode) {
      mLock.lock();
      try {
        notifications.remove(requestCode);
      } finally {
        mLock.unlock();
      }
    }

    /**
     * Notifies the listener at most once, then removes the entry whether or not one was found, so
     * a second delivery for the same code only logs.
     */
    void deliverJobResult(int requestCode, JobResult result) {
      mLock.lock();
      try {
        final ResultListener l = notifications.get(requestCode);
        if (l != null) {
          l.onJobResult(result);
        } else {
          Timber.i("Unregistered listener for code: %d", requestCode);
        }
        notifications.remove(requestCode);
      } finally {
        mLock.unlock();
      }
    }
  }


  /**
   * Every job gets the shared registry so its result reaches awaiting subscribers; unknown tags
   * return null.
   */
  public static class MangoJobCreator implements JobCreator {
    @Override
    public Job create(String tag) {
      switch (tag) {
        case "com.pelmebex.activities.utils.jobs.UPDATE_HOMES":
          return new UpdateHomes(sJobRegistry);
        case "com.pelmebex.activities.utils.jobs.CHECK_BAG_INAPP":
          return new CheckBagItems(sJobRegistry);
        case PurchaseConditionsJob.TAG:
          return new PurchaseConditionsJob(sJobRegistry);
        default:
          return null;
      }
    }
  }

  static class JobOnComplete implements CompletableOnSubscribe {
    private final JobRequest request;
    private final JobRegistry registry;
    private CompletableEmitter emitter;
    private final int targetRequestCode;

    JobOnComplete(JobRegistry registry, JobRequest request) {
      this.request = request;
      this.registry = registry;
      // Fails fast with IllegalArgumentException when the extras carry no request code.
      final Integer reqCode = JobContext.getRequestCode(request.getExtras());

      if (reqCode == null) throw new IllegalArgumentException(
              "Jobs that require completion, need to be given a request code value");

      this.targetRequestCode = reqCode;
    }

    /**
     * Turns a job result into the stream's terminal event: SUCCESS completes, any other result
     * errors with the job's throwable or, lacking one, a RuntimeException. Nothing is emitted
     * after disposal.
     */
    private final JobRegistry.ResultListener resultListener = new JobRegistry.ResultListener() {
      @Override public void onJobResult(JobResult result) {
        if (!emitter.isDisposed()) {
          if (result.getResult() == Job.Result.SUCCESS) {
            emitter.onComplete();
          } else {
            final Throwable error = result.getError();
            if (error != null) {
              emitter.onError(error);
            } else {
              emitter.onError(new RuntimeException("Unknown error while processing job, but result was: " + result));
            }
          }
        }
      }

      // A cancellation after disposal can't reach the stream, so it is logged instead.
      @Override public void cancel(Throwable cause) {
        if (!emitter.isDisposed())
          emitter.onError(cause);
        else {
          Timber.e(cause, "Un-deliverable cancellation");
        }
      }
    };

    @Override public void subscribe(CompletableEmitter e) {
      // Only exact requests can be awaited; others error at once without registering or
      // scheduling.
      if (!request.isExact()) {
        e.onError(new IllegalArgumentException("Requested to await for job termination on a non EXACT job request, this can't be done: " + request));
        return;
      }

      emitter = e;
      // register before scheduling so the result can't be missed
      registry.registerListener(targetRequestCode, resultListener);

      // Disposal unregisters silently, so a later result for this code only gets logged by the
      // registry.
      e.setDisposable(Disposables.fromAction(() -> {
        registry.removeListenerSilently(targetRequestCode);
      }));

      request.schedule();
    }
  }
}
