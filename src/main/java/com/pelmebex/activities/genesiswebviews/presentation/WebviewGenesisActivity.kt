/*
 * Shows a web page from a URL passed in the launch intent, using BasicWebView inside a one-route
 * Compose navigation graph, and sends side effects from the navigation listener to the default
 * side-effect processing. onCreate reads the extras into fields before calling setContent, because
 * the composables read the title and isSecure fields when they run. When the modal flag is set,
 * the activity slides in vertically on open and slides out on close. The companion helpers write
 * the same extra keys that onCreate reads, so the key constants must stay in step with both.
 */
package com.pelmebex.activities.genesiswebviews.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.NavHost
import com.google.common.collect.ImmutableList
import com.pelmebex.activities.R
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.genesiswebviews.ui.BasicWebView
import com.pelmebex.activities.presentation.webviews.MangoWebChromeClient
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener
import com.pelmebex.core.analytic.AnalyticsWebListener
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.setupDefaultSideEffectProcessing
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import kotlinx.coroutines.flow.merge
import com.pelmebex.navigator.navController
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@AndroidEntryPoint
open class WebviewGenesisActivity : Hilt_WebviewGenesisActivity() {

    /**
     * These three fields are filled from the intent in onCreate. The composition reads them, and
     * finish() reads isModal.
     */
    private var title: String? = null
    private var isSecure = false
    private var isModal = false

    protected val viewModel: WebviewGenesisViewModel by viewModels()

    @Inject
    lateinit var navigationWebListener: DefaultNavigationWebListener

    @Inject
    lateinit var analyticsWebListener: AnalyticsWebListener

    @Inject
    lateinit var actionWebViewListenerFactory: ActionWebListener.Companion.ActionWebViewListenerFactory

    /**
     * Called once from onCreate, before the builder is built and merged. It adds only the
     * navigation listener's effect flow. It is not open, so subclasses cannot override it.
     */
    protected fun fillContributeSideEffects(builder: ImmutableList.Builder<Flow<SideEffect>>) {
        builder.add(navigationWebListener.effects)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        // If EXTRA_URL is missing, url is null and the theme content below renders nothing.
        val url = intent.extras?.getString(EXTRA_URL)
        title = intent.extras?.getString(EXTRA_TITLE)
        // A missing boolean extra reads as false, so plain intents open as non-secure and
        // non-modal.
        isSecure = intent.getBooleanExtra(EXTRA_IS_SECURE, false)
        isModal = intent.getBooleanExtra(EXTRA_IS_MODAL, false)

        if (isModal) {
            // On API 34 and later, both the open and close transitions are registered here. Older
            // versions set the open transition now and the close transition in finish().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.slide_vert_in,
                    R.anim.stay
                )
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.stay,
                    R.anim.slide_vert_out
                )
            } else {
                overridePendingTransition(R.anim.slide_vert_in, R.anim.stay)
            }
        }

        setContent {
            MangoThemeProviders {
                url?.let {
                    WebviewNavHost(it)
                }
            }
        }

        // The contributed flows are merged into one flow, which is handled together with the
        // analytics tracker from MangoContext.
        val listBuilder = ImmutableList.builder<Flow<SideEffect>>()
        fillContributeSideEffects(listBuilder)

        setupDefaultSideEffectProcessing(
            listBuilder.build().merge(),
            MangoContext.getAnalyticTracker(this),
        )
    }

    /**
     * The NavController comes from the Navigator in LocalNavigator. The nested graph starts at
     * WebviewRoute, which is the only destination.
     */
    @Composable
    fun WebviewNavHost(url: String) {
        val navigator = LocalNavigator.current
        val navController = navigator.navController

        NavHost(navController, startDestination = WebviewGraphRoute) {
            navigation<WebviewGraphRoute>(startDestination = WebviewRoute) {
                composable<WebviewRoute> { WebViewComposable(url) }
            }
        }
    }

    /**
     * A null title becomes an empty header. onFinishActivity calls this activity's finish(), so
     * closing from the page still gets the modal exit animation on older APIs.
     */
    @Composable
    protected open fun WebViewComposable(url: String) {
        BasicWebView(
            viewModel,
            url = url,
            headerTitle = title ?: "",
            secureScreenEnabled = isSecure,
            mangoWebChromeClient = MangoWebChromeClient(this),
            analyticsWebListener = analyticsWebListener,
            navigationWebListener = navigationWebListener,
            onFinishActivity = { finish() },
            actionWebViewListenerFactory = actionWebViewListenerFactory
        )
    }

    override fun finish() {
        super.finish()
        // From API 34 the close transition is already set in onCreate
        if (isModal && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_vert_out)
        }
    }

    companion object {
        const val EXTRA_URL = "extraGenesisUrl"
        const val EXTRA_TITLE = "extraTitle"
        const val EXTRA_IS_SECURE = "extraIsSecure"
        const val EXTRA_IS_MODAL = "extraIsModal"

        /**
         * Only the URL and title are set here, so isModal and isSecure are stored as false.
         */
        fun getCallingIntent(context: Context, url: String, title: String? = null): Intent =
            Intent(context, WebviewGenesisActivity::class.java).apply {
                addExtras(this, url, title = title)
            }

        fun TargetDestinationHelper.genesisWebViewDestination(
            url: String,
            title: String? = null
        ): TargetDestination {
            // The intent carries isModal = false. The vertical modal mode is given to
            // IntentTargetDestination instead.
            val callingIntent = getCallingIntent(appContext, url = url, title = title)
            return IntentTargetDestination(
                callingIntent,
                modalMode = IntentTargetDestination.ModalMode.VerticalBoth,
            )
        }

        /**
         * This is the only helper that can set the secure and modal flags. It writes them onto the
         * intent that activity() builds for this class.
         */
        fun Navigator.openWebViewGenesis(
            url: String,
            isModal: Boolean = false,
            isSecure: Boolean = false,
            title: String? = null
        ) {
            activity(WebviewGenesisActivity::class) {
                addExtras(this, url, isModal = isModal, isSecure = isSecure, title = title)
            }
        }

        private fun addExtras(
            intent: Intent,
            url: String,
            isModal: Boolean = false,
            isSecure: Boolean = false,
            title: String? = null
        ) {
            // All four keys are always written. A null title is stored as a null entry, so
            // getString(EXTRA_TITLE) returns null in onCreate.
            intent.putExtras(
                bundleOf(
                    EXTRA_URL to url,
                    EXTRA_IS_MODAL to isModal,
                    EXTRA_IS_SECURE to isSecure,
                    EXTRA_TITLE to title,
                ),
            )
        }
    }
}
