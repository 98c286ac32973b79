/*
 * Recreates HomeActivity while LikesInfoBottomSheetFragment is showing, then accepts the restored
 * sheet and expects it to close with no RxJava error. The app provides no view model for the
 * sheet, so a factory is handed to each sheet as it attaches. This is done by a fragment callback
 * registered on each activity's fragment manager before the activity is created. That timing also
 * covers the sheet restored after recreation. Errors RxJava would report globally are collected in
 * a list, and RxJavaPlugins is reset in finally.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.testing.closeScreen
import com.pelmebex.testing.fake
import com.pelmebex.testing.proxy
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LikesInfoBottomSheetFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The app's component installs no module for this sheet's view model: each sheet gets a factory that makes it
    private val factory = ViewModelFactory(mutableMapOf(LikesInfoVM::class.java to Provider { LikesInfoVM(LoyaltyAnalytic(fake { null })) }), mutableMapOf())
    /**
     * Registered as non-recursive, so only fragments added directly to the activity's manager,
     * where the sheet is shown, get the factory.
     */
    private val attach = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            (f as? LikesInfoBottomSheetFragment)?.viewModelFactory = factory
        }
    }
    /**
     * Every ActivityLifecycleCallbacks method is answered with null. Only onActivityPreCreated
     * acts, and it runs before the activity restores its fragments, so the restored sheet attaches
     * after the callback exists.
     */
    private val activities = proxy<Application.ActivityLifecycleCallbacks> { name, args ->
        if (name == "onActivityPreCreated") (args!![0] as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(attach, false)
        null
    }

    @Test
    fun `accepting after the screen is recreated closes the sheet that shows`() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // Registered before buildActivity, so the first HomeActivity and the recreated one both
        // reach the callback.
        app.registerActivityLifecycleCallbacks(activities)
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        try {
            LikesInfoBottomSheetFragment().show(screen.get().supportFragmentManager, LikesInfoBottomSheetFragment.TAG)
            ShadowLooper.idleMainLooper()
            // recreate destroys the activity and restores the sheet from saved state into the new
            // activity's fragment manager.
            screen.recreate()
            ShadowLooper.idleMainLooper()
            val sheet = screen.get().supportFragmentManager.findFragmentByTag(LikesInfoBottomSheetFragment.TAG) as LikesInfoBottomSheetFragment
            // ViewModelProvider returns the LikesInfoVM held by the sheet's store, creating it
            // with the factory only if none exists yet.
            ViewModelProvider(sheet, factory)[LikesInfoVM::class.java].onAcceptButtonClicked()
            ShadowLooper.idleMainLooper()
            // Comparing against an empty list makes a failure print every collected error.
            assertEquals(emptyList<Throwable>(), errors)
            assertNull(screen.get().supportFragmentManager.findFragmentByTag(LikesInfoBottomSheetFragment.TAG))
        } finally {
            RxJavaPlugins.reset()
            screen.closeScreen()
        }
    }
}
