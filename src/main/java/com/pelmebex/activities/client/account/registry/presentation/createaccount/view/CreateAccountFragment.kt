/*
 * Runs the account-creation screen as a data-bound form wired to a create-account view model and a
 * toolbar view model, both built from the injected factory with this fragment as their owner.
 * onCreate registers the phone-prefix result listener, sets up the toolbar state observer and
 * copies the registry access point from the activity intent. onCreateView builds the binding, and
 * onViewCreated wires navigation, the Compose legal texts, the privacy-policy alert and the back
 * and finish events. The binding field is only set in onCreateView, so the prefix listener and the
 * navigation helpers need a created view.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity
import com.pelmebex.activities.client.phoneprefixes.presentation.view.ChoosePhonePrefixFragment
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.client.privacypolicy.presentation.ShortPrivacyPolicy
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.activities.databinding.FragmentCreateAccountBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.TransparentToolbarStyle
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity.Companion.getRegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryAccessPoint
import com.pelmebex.activities.client.phoneprefixes.presentation.view.ChoosePhonePrefixFragment.Companion.phonePrefix
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Set in onCreate and read in onSaveInstanceState; the safe call there covers a save before
     * onCreate has run.
     */
    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    /**
     * Assigned in onCreateView; reading it earlier throws, and it keeps pointing at the last view
     * after that view is destroyed.
     */
    private lateinit var binding: FragmentCreateAccountBinding

    /**
     * Lazy because the injected factory is not set when the fragment is constructed; the first
     * read happens in onCreate, after injection.
     */
    private val toolbarVM: ToolbarVM by lazy { ViewModelProvider(this, viewModelFactory)[ToolbarVM::class.java] }

    private val createAccountVM: CreateAccountVM by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateAccountVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results under this key carry an optional prefix; a bundle without one is ignored. The
        // mobile text field is passed along so the view model can update that field together with
        // the prefix.
        setFragmentResultListener(ChoosePhonePrefixFragment.RESULT_PHONE_PREFIXES) { _, resultData ->
            val phonePrefix = resultData.phonePrefix
            if (phonePrefix != null) {
                createAccountVM.updateMobilePrefix(phonePrefix, binding.textFieldMobileCreateAccount)
            }
        }
        // A new observer is built on every onCreate with the saved bundle, so after recreation it
        // can use the state that onSaveInstanceState wrote. The initializer describes a
        // transparent toolbar with a back button, owned by OWNER_TAG.
        toolbarStateLifecycleObserver = ToolbarStateLifecycleObserver(
            ownerTag = OWNER_TAG,
            toolbarVM = toolbarVM,
            lifecycleOwner = this,
            savedState = savedInstanceState,
            toolbarStateInitializer = {
                ToolbarState(
                    mode = ToolbarVM.Mode.MODE_TRANSPARENCY,
                    backgroundStyle = TransparentToolbarStyle,
                    navigationButtonStyle = NavigationBack,
                    ownerTag = OWNER_TAG,
                )
            },
        )
        // Missing extras leave the view model's access point unchanged; RegistryActivity's access
        // point is carried over by its string value (an unknown one falls back to Login).
        requireActivity().intent?.extras?.let { extras ->
            createAccountVM.accessPoint = RegistryAccessPoint.toAccessPoint(extras.getRegistryAccessPoint().value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself;
        // this local binding shadows the field until it is stored below.
        val binding: FragmentCreateAccountBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_account,
            container,
            false,
            bindingComponent(),
        )
        binding.apply {
            toolbarModel = toolbarVM
            this.createAccountModel = this@CreateAccountFragment.createAccountVM
            lifecycleOwner = this@CreateAccountFragment
        }
        this.binding = binding
        // The view model observes the fragment lifecycle, not the view lifecycle; adding it again
        // for a later view has no effect because a lifecycle keeps each observer only once.
        lifecycle.addObserver(this.createAccountVM)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is taken from the root view, and the view model is registered to receive
        // navigation responses through it.
        val navigator = binding.root.navigator
        navigator.responsesManager().addCallback(createAccountVM)

        // Navigation requests from the view model are forwarded to the view's navigator, tied to
        // this fragment's lifecycle.
        LifecycleNavigator.navigationWatch(navigator, createAccountVM.getNavigation(), this)

        viewLifecycleOwner.lifecycleScope.launch {
            // The view lifecycle stays at or above CREATED until the view is destroyed, so this
            // block runs once per view and sets the three Compose contents. The legal texts read
            // the market and loyalty flag from the country settings that MangoThemeProviders
            // provides (this form has no WhatsApp checkbox).
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.viewKoreaShortNewsletter.setContent { PrivacyPolicyContent(RgpdType.NewsletterSubscription) }
                binding.viewShortPrivacyPolicy.setContent { PrivacyPolicyContent(RgpdType.CreateAccount(showWhatsapp = false)) }
                binding.viewGeneralLegalText.setContent {
                    MangoThemeProviders {
                        LegalText(
                            false,
                            rgpdType = RgpdType.CreateAccount(showWhatsapp = false),
                            onPrivacyPolicyClick = this@CreateAccountFragment::navigateToPrivacyPolicy,
                            onTermsAndConditionsClick = this@CreateAccountFragment::navigateToTermsAndConditions,
                        )
                    }
                }
            }
        }

        // Shows an alert whenever the view model requests the privacy policy error dialog
        val privacyPolicyDialogCallback =
            object : Observable.OnPropertyChangedCallback() {
                // Runs on every change of the flag, but only a true value opens the alert, so
                // resetting it to false shows nothing. The cast holds because this callback is
                // only added to showPrivacyPolicyDialog.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if ((sender as ObservableBoolean).get()) {
                        val destination = destinationsToDialog {
                            createAlertDialogDestination(
                                messageResId = R.string.privacyPolicy_korea_errormessage,
                                buttonText = R.string.common_ok,
                            )
                        }
                        binding.root.navigator.navigateTo(destination)
                    }
                }
            }
        // The view state belongs to the view model and outlives the view, so the callback is added
        // per view and removed when that view is destroyed. Otherwise it would keep using an old
        // binding and pile up one more callback for each new view.
        createAccountVM.viewState.showPrivacyPolicyDialog.addOnPropertyChangedCallback(privacyPolicyDialogCallback)
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    createAccountVM.viewState.showPrivacyPolicyDialog.removeOnPropertyChangedCallback(privacyPolicyDialogCallback)
                }
            },
        )

        // A tap on the toolbar's navigation button sends a GoBackDestination through this view's
        // navigator.
        addDisposable(
            toolbarVM.toolbarNavigationEvent.subscribe {
                goBack(view)
            },
        )

        addDisposable(
            createAccountVM.finishEvent.subscribe {
                // The finish event closes the whole host activity, not just this fragment.
                requireActivity().finish()
            },
        )
    }

    @Composable
    private fun PrivacyPolicyContent(type: RgpdType) {
        // ShortPrivacyPolicy reads the country settings, which MangoThemeProviders provides.
        MangoThemeProviders {
            ShortPrivacyPolicy(type, onPrivacyPolicyClick = ::navigateToPrivacyPolicy)
        }
    }

    /**
     * Logs the analytics event first, then opens the privacy policy web view destination built by
     * the injected helper. It is used both by the short policy texts and by the general legal
     * text.
     */
    private fun navigateToPrivacyPolicy() {
        analyticsHelper.logEvent("my_account_registry_privacy_policy")
        binding.root.navigator.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createPrivacyPolicyWebViewDestination()
            },
        )
    }

    /**
     * Same flow as the privacy policy link, with the terms destination and no analytics event.
     */
    private fun navigateToTermsAndConditions() {
        binding.root.navigator.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createTermsAndConditionsWebViewDestination()
            },
        )
    }

    /**
     * super runs first, then the observer writes the toolbar state into the same bundle that
     * onCreate hands back to the next observer.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    private fun goBack(view: View) {
        view.navigator.navigateTo(GoBackDestination())
    }

    companion object {
        /**
         * The toolbar observer and the initial ToolbarState share this tag.
         */
        private const val OWNER_TAG = "create-account-fragment-ownership"
    }
}
