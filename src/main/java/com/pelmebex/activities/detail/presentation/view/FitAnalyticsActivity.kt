/*
 * Hosts a fit-analytics controller screen and hands its Recommendation back as the activity
 * result. onCreate starts one coroutine that loads settings and builds the controller. It starts a
 * second coroutine that waits for the first once the activity is started, opens the controller,
 * stores the outcome and finishes. finish turns the stored recommendation into RESULT_OK with an
 * extra, or into RESULT_CANCELED when there is none.
 */
package com.pelmebex.activities.detail.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.util.FitAnalyticsController
import com.pelmebex.activities.detail.presentation.util.Options
import com.pelmebex.activities.detail.presentation.util.Recommendation
import com.pelmebex.activities.detail.presentation.util.RegularFitAnalyticsControllerFactory
import com.pelmebex.activities.detail.presentation.util.withRecommendationResults

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FitAnalyticsActivity : Hilt_FitAnalyticsActivity() {

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context, options: FitAnalyticsActivityOptions): Intent {
            val intent = Intent(context, FitAnalyticsActivity::class.java)
            options.writeToIntent(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fit_analytic_recommender)

        // Kept as a Job so the started-state coroutine can join it before touching controller.
        val setupJob = lifecycleScope.launch {
            val configuration = getSettingsRepository().getOrNull()
            // Without settings no controller is built and the screen closes; recommendation is
            // still null, so the caller gets RESULT_CANCELED.
            if (configuration != null) {
                controller = RegularFitAnalyticsControllerFactory.setupController(
                    targetView = findViewById<View>(R.id.fit_analytics_container)!!,
                    options = Options()
                        .setupCountry(configuration)
                        .withPreloadItem(options.initialRef)
                        .withSizes(options.sizesAvailability)
                        .withCartEnabled(true)
                        .apply {
                            // withUserId is applied only for a logged-in user; otherwise it is
                            // skipped.
                            if (getUserRepository().getSnapshotUser().isLogged) {
                                withUserId(getUserRepository().getSnapshotUser().customerIdOrEmpty)
                            }
                        }
                )
            } else {
                finish()
            }
        }

        // launchWhenStarted suspends this block while the activity is below the STARTED state.
        lifecycleScope.launchWhenStarted {
            setupJob.join()
            // Guards the failed-setup path, where controller was never assigned and reading it
            // would throw.
            if (::controller.isInitialized) {
                recommendation = controller.open()
                finish()
            }
        }
    }

    override fun finish() {
        // Both the setup failure and the normal path pass through here, so the result is set just
        // before super.finish.
        if (recommendation == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(
                Activity.RESULT_OK,
                withRecommendationResults {
                    // The non-null assertion holds because this branch runs only after the null
                    // check above.
                    Intent().apply { writeRecommendation(recommendation!!) }
                }
            )
        }

        super.finish()
    }

    @Inject
    lateinit var options: FitAnalyticsActivityOptions

    private lateinit var controller: FitAnalyticsController

    /**
     * Stays null until controller.open returns; null means the caller receives RESULT_CANCELED.
     */
    private var recommendation: Recommendation? = null
}
