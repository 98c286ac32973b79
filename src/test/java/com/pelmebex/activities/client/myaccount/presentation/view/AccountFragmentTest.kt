/*
 * Covers the account hub on the real HomeActivity opened on its more tab, and separately one help
 * use case. The first test reads the AccountViewModel the route uses and waits for its content. It
 * then gathers the texts from the Compose semantics trees inside the fragment's view. The second
 * swaps the fragment's URL use case for one built on the local remote config defaults and fixed
 * Spanish settings, then checks the started webview intent. The third runs GetMyAccountHelpUseCase
 * twice with a proxy help repository that records the first argument of each call.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.help.data.UrlResolverRemoteConfigRepository
import com.pelmebex.activities.client.help.domain.HelpRepository
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.client.myaccount.domain.GetMyAccountHelpUseCase
import com.pelmebex.activities.client.mypurchases.domain.model.OldOrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLines
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountRoute
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountViewModel
import com.pelmebex.activities.client.myaccount.presentation.view.main.ContentState
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.CountriesOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.HelpOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.PrivacyPolicyOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountOption.StoresOption
import com.pelmebex.activities.client.myaccount.presentation.view.main.ViewState
import com.pelmebex.activities.domain.EnvironmentBase
import com.pelmebex.activities.domain.managers.FirebaseRemoteConfigManager
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.core.client.preferences.datastore.domain.NoLoggedUser
import com.pelmebex.core.util.RemoteConfigAPI
import com.pelmebex.resources.R
import com.pelmebex.settings.domain.Codes
import com.pelmebex.settings.domain.Settings
import com.pelmebex.testing.fake
import com.pelmebex.testing.proxy
import com.pelmebex.testing.settingsOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the more tab opens the account hub, which offers a guest the guest menu`() {
        val intent = HomeActivity.getCallingIntent(app, BottomBarVM.NavigationTab.TAB_MORE)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Idling up to 3 seconds lets the activity's posted work, including showing the account
        // fragment, run before the fragment tree is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // single fails unless the activity holds exactly one NavHostFragment, and the host's only
        // child must be the AccountFragment.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val account = host.childFragmentManager.fragments.single() as AccountFragment
        // The current entry is the first route shown, and its route string must be AccountRoute's
        // qualified name.
        val entry = account.navController.currentBackStackEntry!!
        assertEquals(AccountRoute::class.qualifiedName, entry.destination.route)

        // The view model the route's hiltViewModel() gives, followed until it has content
        val model = ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[AccountViewModel::class.java]
        val states = mutableListOf<ViewState>()
        // Collects on the main dispatcher, which under Robolectric runs only when the main looper
        // is idled.
        val job = CoroutineScope(Dispatchers.Main).launch { model.state.collect { states += it } }
        // Up to six rounds of a 300 ms sleep plus one second of looper idling. Rounds after a
        // ContentState has been collected do nothing.
        repeat(6) { if (states.none { it is ContentState }) { Thread.sleep(300); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) } }
        job.cancel()

        // The cast fails unless the last collected state is content.
        val content = states.last() as ContentState
        assertEquals(false, content.userState.isLogged)
        // A guest's menu has exactly these four options, in this order.
        assertEquals(listOf(StoresOption, CountriesOption, HelpOption, PrivacyPolicyOption), content.options)
        assertTrue(content.unReadInboxItemsCount == 0 && !content.isStyleClubEnabled)

        // ... and the route shows that content: the sign-in button and the guest menu's entries
        // (Robolectric draws no frames: the changed Compose content is laid out as a drawn window would)
        repeat(10) {
            // Each Compose root still waiting for measure or layout gets requestLayout, and idling
            // runs that pass. Ten rounds let content that changes after a pass settle as well.
            composeRoots(account.view!!).filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // generateSequence walks each root's unmerged semantics tree one level at a time until a
        // level is empty, and the Text values of every node are gathered.
        val texts = composeRoots(account.view!!).flatMap { root ->
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
                .flatten().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
        }
        // texts.toString() is the failure message, so a failing run prints every text found.
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.profile_signIn_button), app.getString(R.string.profile_stores_link))))
    }

    // The address comes from the specific_privacy_policy_url remote config default (src/main/res/xml/remote_config_defaults.xml)
    @Test
    fun `the privacy policy opens the page of the chosen country and language`() {
        val intent = HomeActivity.getCallingIntent(app, BottomBarVM.NavigationTab.TAB_MORE)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val account = host.childFragmentManager.fragments.single() as AccountFragment
        // Spain in Spanish, as its loaded settings give it (the app's settings need the backend)
        val spain = fake<Settings> { if (it == "getCountryIso3166_2") "ES" else if (it == "getLanguage") Codes("es", "ES") else error(it) }
        val remoteConfig = FirebaseRemoteConfigManager(RemoteConfigAPI(), Json)
        // Set after the fragment exists, replacing its injected use case for the call below.
        account.getUrlUseCase = GetUrlUseCase(UrlResolverRemoteConfigRepository(remoteConfig), settingsOf(spain), app, EnvironmentBase())

        // Called directly rather than through a click on the menu.
        account.navigateToPrivacyPolicy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Robolectric's shadow returns the intent the activity started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewGenesisActivity::class.java.name, started.component?.className)
        assertEquals(
            "https://apps-webview.pro.brand.example/es/es/privacy-policy?os=android&device=smartphone",
            started.getStringExtra(WebviewGenesisActivity.EXTRA_URL),
        )
    }

    @Test
    fun `an annulled order with a line out of stock asks of likes only where the country has loyalty`() = runTest {
        val asked = mutableListOf<Any?>()
        // Every HelpRepository call returns an empty list and records its first argument: the list
        // of help keys asked for.
        val help = proxy<HelpRepository> { _, args -> asked += args!![0]; emptyList<Any>() }
        val lines = listOf(PurchaseLines("p1", "01", PurchaseLineStatus.AVAILABLE, null), PurchaseLines("p2", "01", PurchaseLineStatus.OUTOFSTOCK, null))
        // An annulled order with one available line and one out-of-stock line.
        val order = PurchaseOrder(null, false, null, "5001-1", 2, 1, emptyList(), OldOrderStatus.Anulled, "50 €", 0, null, lines, null, LocalDate(2024, 1, 1), null, null)
        // Runs first without loyalty and then with it; the fake Settings inside settingsOf returns
        // the flag for every call.
        for (loyalty in listOf(false, true)) {
            GetMyAccountHelpUseCase(settingsOf(fake { loyalty }), fake { NoLoggedUser(contactable = false, anonymousId = null) }, help)(order)
        }
        // Without loyalty the use case asks for orderIncomplete and refunds, and with loyalty
        // checkLikes is added last.
        assertEquals(listOf(listOf("orderIncomplete", "refunds"), listOf("orderIncomplete", "refunds", "checkLikes")), asked)
    }

    /**
     * Collects every Compose root in the view tree, depth first, without searching inside a root
     * once one is found.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
