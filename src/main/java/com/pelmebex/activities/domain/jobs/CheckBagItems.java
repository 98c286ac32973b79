/*
 * Daily job that shows a shopping bag notification when enabled bag items have gone unchanged
 * since a cutoff, at most once per interval of days. Each run takes its dependencies from the
 * job's Hilt entry point and works out the interval and cutoff. It checks the time of the last bag
 * notification kept in preferences, counts matching bag items, and asks the helper to notify only
 * when the count is above zero. Extras change the interval, cutoff and enable switch only on test
 * runs, and test runs end with CANCEL instead of SUCCESS.
 */
package com.pelmebex.activities.domain.jobs;

import androidx.annotation.NonNull;

import com.evernote.android.job.DailyJob;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.pelmebex.activities.checkout.bag.presentation.ShoppingBagNotificationHelper;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.BagDaoKt;
import com.pelmebex.activities.data.local.ShoppingBagQueryParams;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

/**
 * Checks for items in the bag that are old.
 */
public class CheckBagItems extends BaseDailyJob {
    /**
     * Minimum number of whole days between two bag notifications on a normal run.
     */
    private static final int DEFAULT_DAYS_TO_LAUNCH_IN_APP = 15;
    // The job tag
    public static final String TAG = "com.pelmebex.activities.utils.jobs.CHECK_BAG_INAPP";
    public static final String EXTRA_CMS_ENABLE = "com.pelmebex.activities.utils.jobs.CMS_INAPP_ENABLE";
    public static final String EXTRA_DAYS_BETWEEN_REPS = "com.pelmebex.activities.utils.jobs.DAYS_BETWEEN_REPS";
    public static final String EXTRA_OVERRIDE_ADDED_BEFORE = "com.pelmebex.activities.utils.jobs.ADDED_BEFORE";
    /* Set this to make a test run (otherwise the other extras are ignored, and the job runs
     * normally) */
    static final String EXTRA_TEST_RUN = "com.pelmebex.activities.utils.jobs.TEST_RUN";
    /**
     * These are filled from the entry point at the start of each run, so they are null before the
     * first run.
     */
    BagDao bagDao;
    ShoppingBagNotificationHelper shoppingBagNotificationHelper;
    PreferencesHelper preferencesHelper;
    private boolean testRun;

    CheckBagItems(Jobs.JobRegistry registry) {
        super(registry);
    }

    @NonNull
    @Override
    protected DailyJobResult runWithDaggerSetup(@NonNull JobContext jobContext) {
        PersistableBundleCompat extras = jobContext.getParams().getExtras();

        JobsEntryPoint entryPoint = jobContext.getEntryPoint();
        this.bagDao = entryPoint.bagDao();
        this.preferencesHelper = entryPoint.preferences();
        this.shoppingBagNotificationHelper = entryPoint.shoppingBagNotificationManager();

        long daysBetweenReps = DEFAULT_DAYS_TO_LAUNCH_IN_APP;
        // The assignment inside the condition records testRun for computeJobResult, and only test
        // runs read a custom interval.
        if (testRun = extras.getBoolean(EXTRA_TEST_RUN, false)) {
            daysBetweenReps = extras.getInt(EXTRA_DAYS_BETWEEN_REPS, DEFAULT_DAYS_TO_LAUNCH_IN_APP);
        }
        // A negative interval is raised to 0, so the interval check then passes unless the stored
        // time lies after now.
        if (daysBetweenReps < 0) {
            daysBetweenReps = 0;
        }

        Instant beforeDate;
        if (testRun && extras.containsKey(EXTRA_OVERRIDE_ADDED_BEFORE)) {
            beforeDate = Instant.ofEpochMilli(extras.getLong(EXTRA_OVERRIDE_ADDED_BEFORE, 0));
        } else {
            // The cutoff is one day before now, so an item last changed 30 hours ago counts and
            // one changed 20 hours ago does not.
            beforeDate = Instant.now().minus(1, ChronoUnit.DAYS);
        }

        Instant today = Instant.now();
        Instant lastInAppSuccess = preferencesHelper.getInstantSinceLastBagNotification();

        boolean disableInApp = testRun && !extras.getBoolean(EXTRA_CMS_ENABLE, true);
        if (disableInApp) {
            Timber.d("CMS has in-app push disabled");
            return computeJobResult();
        }
        LocalDateTime lastNotificationTime = LocalDateTime.ofInstant(lastInAppSuccess, ZoneId.systemDefault());

        // Only whole days count: a notification 14 days and 23 hours ago gives 14, which is below
        // the default 15, so the run stops here.
        long daysSinceLastDisplay = lastInAppSuccess.until(today, ChronoUnit.DAYS);

        if (daysSinceLastDisplay < daysBetweenReps) {
            Timber.d("We already launched a successful in-app notification at %s",
                    lastNotificationTime);
            return computeJobResult();
        }
        Date beforeDateLocal = DateTimeUtils.toDate(beforeDate);

        boolean hasItemsInBag = BagDaoKt.wrapIntoSynchronous(bagDao)
                .countItemsSync(
                        ShoppingBagQueryParams
                                .enabledItemsQuery()
                                .notModifiedSince(beforeDateLocal)
                                .create()) > 0;
        if (hasItemsInBag) {
            // The helper shows the text of the stored index, then stores this time and moves the
            // index on by one, so the next notification uses the following text.
            shoppingBagNotificationHelper.sendNotification();
        } else {
            Timber.d("There are no items changed/added to bag before %s", beforeDateLocal);
        }
        return computeJobResult();
    }

    /**
     * CANCEL ends the daily job instead of rescheduling it, so a test run does not leave a
     * recurring job behind.
     */
    private DailyJobResult computeJobResult() {
        if (testRun) {
            Timber.d("This is a test run: Thread %s!!", Thread.currentThread().getName());
            return DailyJobResult.CANCEL;
        }
        return DailyJobResult.SUCCESS;
    }
}
