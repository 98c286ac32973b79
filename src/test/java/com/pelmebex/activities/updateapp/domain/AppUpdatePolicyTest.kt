/*
 * Pins the rules of the flexible and immediate in-app update policies built by the app's module.
 * Update info comes from Play Core's FakeAppUpdateManager, and a RemoteConfigManager proxy sits
 * behind the real feature switches. The flexible policy prompts once per available version and
 * stores it through a Kotpref-backed repository, which setUp must initialise first. The test also
 * maps Play result codes to outcomes and checks when the update scope finishes the calling
 * activity. Robolectric uses a plain Application here instead of the app's own.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics
import com.pelmebex.activities.updateapp.data.local.AppUpdateRepoImpl
import com.pelmebex.activities.updateapp.domain.AppUpdatePolicy.ResultOutcome
import com.pelmebex.activities.updateapp.domain.AppUpdatePolicy.UpdateOperation
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitchDefaults
import com.pelmebex.core.featureswitch.FeatureSwitchProd
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.testing.proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdatePolicyTest {

    private val module = UpdateManagerPolicyModule()
    /**
     * The tracker proxy answers every call with null, so analytics events go nowhere.
     */
    private val analytics = AppUpdateAnalytics(proxy<MangoTracker> { _, _ -> null })

    /**
     * Kotpref needs a context before any AppUpdateRepoImpl reads or writes. Robolectric gives each
     * test fresh preferences, so stored versions do not carry over.
     */
    @Before
    fun setUp() = Kotpref.init(ApplicationProvider.getApplicationContext())

    /** Remote Config answers by method name, read through the app's FeatureSwitchProd. */
    private fun switches(minVersion: Long = 0L, flexibleBlocked: Boolean = false) =
        FeatureSwitchProd(FeatureSwitchDefaults(proxy<RemoteConfigManager> { name, _ ->
            when (name) {
                "getMinAppVersionForImmediateUpdate" -> minVersion
                "isFlexibleAppUpdateBlocked" -> flexibleBlocked
                else -> error("unexpected $name")
            }
        }))

    /**
     * A fake manager reporting the given available version code and allowed update type. Its
     * appUpdateInfo task already holds a result.
     */
    private fun updateInfo(version: Int, type: Int): AppUpdateInfo =
        FakeAppUpdateManager(ApplicationProvider.getApplicationContext())
            .apply { setUpdateAvailable(version, type) }.appUpdateInfo.result

    @Test
    fun flexiblePromptsOncePerVersionAndRemembersIt() = runTest {
        val policy = module.provideFlexibleUpdatePolicy(switches(), AppUpdateRepoImpl(), analytics)
        assertEquals(UpdateOperation.UpdateFlexible, policy.isUpdateRequired(updateInfo(120, AppUpdateType.FLEXIBLE)))
        // A fresh policy and repo read the stored "appUpdate.p" value, as after an app restart.
        val later = module.provideFlexibleUpdatePolicy(switches(), AppUpdateRepoImpl(), analytics)
        // Version 120 is already stored, so the new policy ignores it. The higher version 121
        // prompts again.
        assertEquals(UpdateOperation.Ignore, later.isUpdateRequired(updateInfo(120, AppUpdateType.FLEXIBLE)))
        assertEquals(UpdateOperation.UpdateFlexible, later.isUpdateRequired(updateInfo(121, AppUpdateType.FLEXIBLE)))
    }

    @Test
    fun flexibleNotAllowedByPlayIsIgnoredWithoutStoringTheVersion() = runTest {
        val repo = AppUpdateRepoImpl()
        val policy = module.provideFlexibleUpdatePolicy(switches(), repo, analytics)
        // Play allows only an immediate update here, so the flexible policy ignores it. The
        // repository still reads 0, and the later flexible offer of 130 prompts.
        assertEquals(UpdateOperation.Ignore, policy.isUpdateRequired(updateInfo(130, AppUpdateType.IMMEDIATE)))
        assertEquals(0, repo.getLastAppVersionRequested())
        assertEquals(UpdateOperation.UpdateFlexible, policy.isUpdateRequired(updateInfo(130, AppUpdateType.FLEXIBLE)))
    }

    @Test
    fun switchesDecideWhichPolicyIsEnabled() {
        // The flexible policy is on unless Remote Config blocks it.
        assertTrue(module.provideFlexibleUpdatePolicy(switches(), AppUpdateRepoImpl(), analytics).isPolicyEnabled)
        assertFalse(module.provideFlexibleUpdatePolicy(switches(flexibleBlocked = true), AppUpdateRepoImpl(), analytics).isPolicyEnabled)
        // The immediate policy stays off for a minimum of 0 or 250002 and turns on at 250003.
        assertFalse(module.provideImmediateUpdatePolicy(switches(minVersion = 0L), analytics).isPolicyEnabled)
        assertFalse(module.provideImmediateUpdatePolicy(switches(minVersion = 250002L), analytics).isPolicyEnabled)
        assertTrue(module.provideImmediateUpdatePolicy(switches(minVersion = 250003L), analytics).isPolicyEnabled)
    }

    @Test
    fun immediateUpdateAllowedByPlayIsRequested() = runTest {
        val policy = module.provideImmediateUpdatePolicy(switches(minVersion = 300000L), analytics)
        // Version 300000 meets the configured minimum of 300000 and Play allows immediate, so an
        // immediate update is requested.
        assertEquals(UpdateOperation.UpdateImmediate, policy.isUpdateRequired(updateInfo(300000, AppUpdateType.IMMEDIATE)))
    }

    @Test
    fun playResultCodesMapToOutcomes() {
        val policies = listOf(
            module.provideFlexibleUpdatePolicy(switches(), AppUpdateRepoImpl(), analytics),
            module.provideImmediateUpdatePolicy(switches(), analytics),
        )
        // Both policies map results the same way. OK means success and canceled means
        // user-cancelled. Play's failure code and any unknown code, such as 42, are failures.
        for (policy in policies) {
            assertEquals(ResultOutcome.Success, policy.processResult(Activity.RESULT_OK, null))
            assertEquals(ResultOutcome.UserCancelled, policy.processResult(Activity.RESULT_CANCELED, null))
            assertEquals(ResultOutcome.Failure, policy.processResult(ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null))
            assertEquals(ResultOutcome.Failure, policy.processResult(42, null))
        }
    }

    @Test
    fun updateResultClosesTheScreenOnlyWhenNotAccepted() {
        var accepted = 0
        // The counter records how often the accept callback runs.
        val scope = CheckAppUpdateScopeImpl({ accepted++ }, REQUEST_CODE)
        // A different request code yields null and leaves the callback uncalled.
        assertEquals(null, scope.handleActivityResult(REQUEST_CODE + 1, Activity.RESULT_OK, null))

        val kept = Robolectric.buildActivity(Activity::class.java).setup().get()
        // RESULT_OK calls the accept callback once and leaves the activity open.
        scope.handleActivityResult(REQUEST_CODE, Activity.RESULT_OK, null)!!.killActivityOnFailureOrRejection(kept)
        assertFalse(kept.isFinishing)
        assertEquals(1, accepted)

        val closed = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A cancelled result finishes the activity and does not call the callback again, so the
        // count stays at 1.
        scope.handleActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, null)!!.killActivityOnFailureOrRejection(closed)
        assertTrue(closed.isFinishing)
        assertEquals(1, accepted)
    }

    private companion object {
        const val REQUEST_CODE = 700
    }
}
