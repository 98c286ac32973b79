package com.pelmebex.activities.client.myaccount.presentation.view

import android.app.Application
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountRoute
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountViewModel
import com.pelmebex.activities.client.myaccount.presentation.view.main.ContentState
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.CountriesOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.HelpOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.PrivacyPolicyOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.StoresOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.ViewState
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.home.HomeActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the more tab opens the account hub, which offers a guest the guest menu`() {
        val intent = HomeActivity.getCallingIntent(app, BottomBarVM.NavigationTab.TAB_MORE)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val account = host.childFragmentManager.fragments.single() as AccountFragment
        val entry = account.navController.currentBackStackEntry!!
        assertEquals(AccountRoute::class.qualifiedName, entry.destination.route)

        // The view model the route's hiltViewModel() gives, followed until it has content
        val model = ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[AccountViewModel::class.java]
        val states = mutableListOf<ViewState>()
        val job = CoroutineScope(Dispatchers.Main).launch { model.state.collect { states += it } }
        repeat(6) { if (states.none { it is ContentState }) { Thread.sleep(300); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } }
        job.cancel()

        val content = states.last() as ContentState
        assertEquals(false, content.userState.isLogged)
        assertEquals(listOf(StoresOption, CountriesOption, HelpOption, PrivacyPolicyOption), content.options)
        assertTrue(content.unReadInboxItemsCount == 0 && !content.isStyleClubEnabled)
    }
}
