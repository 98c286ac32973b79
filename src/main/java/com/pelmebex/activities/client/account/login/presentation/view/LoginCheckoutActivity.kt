/*
 * Shows the login screen opened from checkout and binds two view models to one data-bound layout:
 * LoginVM drives login and its events, LoginCheckoutVM the checkout side. onCreate must run first;
 * it creates the binding, marks the login as coming from checkout, and subscribes to
 * login-success, progress and token events. A successful login goes on to checkout and closes this
 * screen, and a token result just closes it. Legal and newsletter texts are picked by the country
 * id from the settings, loaded in a coroutine. Tapping links inside those texts either shows or
 * hides collapsible Compose panels, scrolling down to them, or opens the privacy policy web page.
 */
package com.pelmebex.activities.client.account.login.presentation.view

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginCheckoutVM
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginVM
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.client.privacypolicy.presentation.ShortPrivacyPolicy
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.client.privacypolicy.presentation.summaryResId
import com.pelmebex.activities.databinding.ActivityLoginCheckoutBinding
import com.pelmebex.activities.domain.helpers.ProgressDialogHelper
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.getRootView
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.core.util.livedata.assignLifecycle
import com.pelmebex.providers.MangoThemeProviders
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginCheckoutActivity : Hilt_LoginCheckoutActivity() {

    /**
     * Set in onCreate before anything else reads it; every bind, toggle and click handler below
     * goes through this binding.
     */
    private lateinit var binding : ActivityLoginCheckoutBinding

    companion object {
        private const val EXTRA_FORCE_SYNC_BAG = "EXTRA_FORCE_SYNC_BAG"

        @JvmStatic
        fun getCallingIntent(context: Context, forceBagSync: Boolean): Intent {
            val intent = Intent(context, LoginCheckoutActivity::class.java)
            intent.putExtra(EXTRA_FORCE_SYNC_BAG, forceBagSync)
            return intent
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var targetDestinationHelper: TargetDestinationHelper
    @Inject lateinit var featureSwitch: FeatureSwitch
    @Inject lateinit var mangoTracker: MangoTracker

    /**
     * Lazy, so the provider is first built inside onCreate after super.onCreate, once the injected
     * factory is set; the provider returns the same activity-scoped instance across configuration
     * changes.
     */
    private val modelLogin by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginVM::class.java)
    }

    private val model by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginCheckoutVM::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_checkout, bindingComponent())
        binding.assignLifecycle(this)
        binding.model = model
        binding.modelLogin = modelLogin

        // bindLegalText suspends on the settings load, so it runs in lifecycleScope. The rest of
        // onCreate does not wait for it, and the coroutine is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            bindLegalText()
        }

        modelLogin.setLoginFromCheckout()
        modelLogin.setAnalyticLocation("checkout")
        // Registering the checkout view model as an observer lets it react to this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(model)

        title = getStringResource(R.string.navbars_NavBarMiCuenta)
        LifecycleNavigator.navigationWatch(getNavigator(), modelLogin.getNavigation(), this)
        val resultHandler = standardResultHandler()
        // The standard handler and, further down, modelLogin are both registered for navigator
        // responses.
        getNavigator().responsesManager().addCallback(resultHandler)
        addDisposable(modelLogin.onLoginSuccessEvent.subscribe { onLoginSuccess() })
        addDisposable(modelLogin.onShowProgressDialogEvent.subscribe { show ->
            currentFocus?.clearFocus()
            showProgressDialog(show.show)
        })
        // Any token result closes the screen; the event's value is not inspected.
        addDisposable(model.onGetTokenResultEvent.subscribe { finish() })
        getNavigator().responsesManager().addCallback(modelLogin)
    }

    private suspend fun bindLegalText(){
        val blocking = settingsRepository.get()
        // "728" gets the Korean legal and newsletter texts with their panels. "052" gets only the
        // generic legal text, so the newsletter layout keeps whatever visibility the layout gives
        // it. Every other id gets the generic legal text plus the plain newsletter line.
        when (blocking.id.countryId) {
            "728" -> {
                // country korea
                bindKoreaLegalText(blocking.id.countryId, blocking.isLoyalty)
                bindKoreaNewsletterText(blocking.id.countryId, blocking.isLoyalty)
            }
            "052" -> {
                bindGenericLegalText(blocking.id.countryId, blocking.isLoyalty)
            }
            else -> {
                bindGenericLegalText(blocking.id.countryId, blocking.isLoyalty)
                bindGenericNewsletterText()
            }
        }
    }

    /**
     * The summary string is chosen by country and loyalty, and its "PrivacyPolicyShort" tag
     * becomes a link calling openPrivacyPolicy. The Compose panel is filled now, but only
     * openPrivacyPolicy toggles whether it shows.
     */
    private fun bindGenericLegalText(countryIso: String, isLoyalty: Boolean, ){
        val legalTextView = binding.tvLegalText
        val formattedText = textFormatter.formatHtmlTextWithCdataWrapper(
            getString(RgpdType.GuestCheckout.summaryResId(countryIso, isLoyalty)),
            Pair("PrivacyPolicyShort") {
                openPrivacyPolicy()
            }
        )
        legalTextView.text = formattedText
        legalTextView.visibility = View.VISIBLE

        val view = binding.viewShortPrivacyPolicy
        bindShortPrivacyPolicy(view, countryIso, isLoyalty)
    }

    /**
     * Uses a fixed Korean string instead of the country-based summary, and shows the whole Korean
     * privacy container.
     */
    private fun bindKoreaLegalText(countryIso: String, isLoyalty: Boolean) {
        val koreaLegalTextView = binding.textKoreaPrivacyPolicy
        val formattedText = textFormatter.formatHtmlTextWithCdataWrapper(
            getString(R.string.guestCheckout_access_korea_legal_checkbox),
            Pair("PrivacyPolicyShort") {
                Timber.d("click collection and procesing")
                openPrivacyPolicy()
            })
        koreaLegalTextView.text = formattedText
        binding.layoutKoreaPrivacyPolicy.visibility = View.VISIBLE

        val view = binding.viewKoreaShortPrivacyPolicy
        bindShortPrivacyPolicy(view, countryIso, isLoyalty)
    }

    /**
     * Here the "ContactableShort" tag links to the newsletter panel rather than the privacy
     * policy.
     */
    private fun bindKoreaNewsletterText(countryIso: String, isLoyalty: Boolean) {
        val koreaNewsletter = binding.textKoreaNewsletter
        val formattedText = textFormatter.formatHtmlTextWithCdataWrapper(
            getString(R.string.subscribe_legal_korea_checkbox),
            Pair("ContactableShort") {
                Timber.d("click collection and procesing")
                openNewsletterShortText()
            })
        koreaNewsletter.text = formattedText
        binding.layoutKoreaNewsletter.visibility = View.VISIBLE

        val view = binding.viewKoreaShortNewsletter
        bindShortKoreaNewsletter(view, countryIso, isLoyalty)
    }

    /**
     * Reuses the Korean newsletter views with plain text and no link, so the newsletter panel is
     * never toggled for other countries.
     */
    private fun bindGenericNewsletterText() {
        val koreaNewsletter = binding.textKoreaNewsletter
        koreaNewsletter.text = getString(R.string.login_regCheckoutNewsletter)
        binding.layoutKoreaNewsletter.visibility = View.VISIBLE
    }

    private fun bindShortPrivacyPolicy(
        composeView: ComposeView,
        countryIso: String,
        isLoyalty: Boolean,
    ) {
        composeView.apply {
            // The composition is disposed when the activity's lifecycle is destroyed, not when the
            // view detaches, so it survives being hidden with GONE.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // ShortPrivacyPolicy reads the country settings, which MangoThemeProviders provides.
                this@LoginCheckoutActivity.MangoThemeProviders {
                    ShortPrivacyPolicy(
                        RgpdType.GuestCheckout,
                        onPrivacyPolicyClick = ::openPrivacyPolicyWeb
                    )
                }
            }
        }
    }

    /**
     * Same setup as bindShortPrivacyPolicy but shows the NewsletterSubscription text in the Korean
     * newsletter panel.
     */
    private fun bindShortKoreaNewsletter(
        composeView: ComposeView,
        countryIso: String,
        isLoyalty: Boolean,
    ) {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@LoginCheckoutActivity.MangoThemeProviders {
                    ShortPrivacyPolicy(
                        RgpdType.NewsletterSubscription,
                        onPrivacyPolicyClick = ::openPrivacyPolicyWeb
                    )
                }
            }
        }
    }

    /**
     * With the feature switch on, only the generic panel is toggled. With it off, the Korean
     * newsletter panel is hidden first so two Korean panels are never open together. Korea then
     * toggles its privacy panel, while other countries, or settings that are not loaded yet, open
     * the web page.
     */
    private fun openPrivacyPolicy() {
        if (featureSwitch.isLegalTextCheckout1Enabled()) {
            updateShortLegalText()
        } else {
            if (binding.viewKoreaShortNewsletter.visibility == View.VISIBLE) {
                binding.viewKoreaShortNewsletter.visibility = View.GONE
            }

            settingsRepository.blocking?.let {
                if (it.isKorea) {
                    updateKoreaShortLegalText()
                } else {
                    openPrivacyPolicyWeb()
                }
            } ?: openPrivacyPolicyWeb()
        }
    }

    /**
     * Mirror of openPrivacyPolicy: closes the Korean privacy panel before toggling the newsletter
     * one.
     */
    private fun openNewsletterShortText() {
        if (binding.viewKoreaShortPrivacyPolicy.visibility == View.VISIBLE) {
            binding.viewKoreaShortPrivacyPolicy.visibility = View.GONE
        }
        updateNewsletterShortLegalText()
    }

    /**
     * Each tap flips the panel. On showing, the scroll view animates its scrollY from the current
     * value to the bottom of viewSpace over 300 ms, e.g. from 0 to 1200 if that bottom is at 1200
     * px.
     */
    private fun updateShortLegalText() {
        if (binding.viewShortPrivacyPolicy.visibility == View.GONE) {
            binding.viewShortPrivacyPolicy.visibility = View.VISIBLE
            ObjectAnimator.ofInt(binding.loginScrollview, "scrollY", binding.viewSpace.bottom)
                .setDuration(300)
                .start()
        } else {
            binding.viewShortPrivacyPolicy.visibility = View.GONE
        }
    }

    /**
     * Same toggle and scroll as updateShortLegalText, applied to the Korean privacy panel.
     */
    private fun updateKoreaShortLegalText() {
        if (binding.viewKoreaShortPrivacyPolicy.visibility == View.GONE) {
            binding.viewKoreaShortPrivacyPolicy.visibility = View.VISIBLE
            ObjectAnimator.ofInt(binding.loginScrollview, "scrollY", binding.viewSpace.bottom)
                .setDuration(300)
                .start()
        } else {
            binding.viewKoreaShortPrivacyPolicy.visibility = View.GONE
        }
    }

    /**
     * Same toggle and scroll, applied to the Korean newsletter panel.
     */
    private fun updateNewsletterShortLegalText() {
        if (binding.viewKoreaShortNewsletter.visibility == View.GONE) {
            binding.viewKoreaShortNewsletter.visibility = View.VISIBLE
            ObjectAnimator.ofInt(binding.loginScrollview, "scrollY", binding.viewSpace.bottom)
                .setDuration(300)
                .start()
        } else {
            binding.viewKoreaShortNewsletter.visibility = View.GONE
        }
    }

    /**
     * Public, and also passed as onPrivacyPolicyClick to the Compose panels, so links inside them
     * reach the same web destination.
     */
    fun openPrivacyPolicyWeb() {
        getNavigator().navigateTo(destinationsToPrivacyPolicy {
            targetDestinationHelper.createPrivacyPolicyWebViewDestination()
        })
    }

    private fun navigateToTermsAndConditions() {
        getNavigator().navigateTo(destinationsToPrivacyPolicy {
            targetDestinationHelper.createTermsAndConditionsWebViewDestination()
        })
    }

    /**
     * true shows the shared dialog with the logging-in text; false hides it.
     */
    private fun showProgressDialog(show: Boolean) {
        if (show)
            ProgressDialogHelper.getInstance().showProgressDialog(
                this,
                false,
                getStringResource(R.string.login_regLoginLoggingIn)
            )
        else
            ProgressDialogHelper.getInstance().hideProgressDialog()
    }

    /**
     * Starts checkout from the root view and then finishes, so going back from checkout does not
     * return to this login screen.
     */
    private fun onLoginSuccess(){
        model.navigateToCheckout(getRootView())
        finish()
    }
}
