/*
 * Hosts the personal data screen in a Compose activity and turns most of its callbacks into
 * navigation. Injected formatters go straight to the screen, while the destination helper builds
 * targets for the privacy policy, terms, account deletion and phone prefix picker. Month and
 * prefix choices come back asynchronously: a coroutine on the lifecycle scope awaits the
 * navigation result and passes the chosen value to the callback the screen supplied.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.client.account.personaldata.navigation.PersonalDataDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.month.MonthSelectorResult
import com.pelmebex.activities.client.month.monthSelectorProcessor
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.privacypolicy.presentation.destinationsToPrivacyPolicy
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.PhoneFormatter
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.Month

/**
 * Hilt fills the lateinit fields during super.onCreate, so reading them before that call throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class PersonalDataActivity : Hilt_PersonalDataActivity() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var phoneFormatter: PhoneFormatter

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the screen itself must apply window insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            MangoThemeProviders {
                PersonalDataScreen(
                    dateFormatter = dateFormatter,
                    phoneFormatter = phoneFormatter,
                    onBackClick = ::onBackPressed,
                    openDeleteAccount = ::openDeleteAccount,
                    privacyPolicyClick = ::navigateToPrivacyPolicy,
                    termsAndConditionsClick = ::navigateToTermsAndConditions,
                    showChooserPrefix = ::navigateToChoosePrefix,
                    onMonthClicked = ::showMonthSelector
                )
            }
        }
    }

    /**
     * Only a MonthSelected result with a non-null month reaches updateMonth, so cancelling the
     * selector or returning no month leaves the screen's value unchanged.
     */
    private fun showMonthSelector(updateMonth: (month: Month) -> Unit) {
        val destination = destinationsToRegistry {
            monthSelectorDestination
        }

        lifecycleScope.launch {
            // Suspends until the selector returns; because it runs in lifecycleScope, the wait is
            // cancelled if the activity is destroyed.
            val result = navigator.awaitNavigationResult(destination, monthSelectorProcessor())
            if (result is MonthSelectorResult.MonthSelected) {
                result.month?.let(updateMonth)
            }
        }
    }

    /**
     * A null result intent, such as the picker closing without a choice, skips the callback
     * entirely.
     */
    private fun navigateToChoosePrefix(callback: (PhonePrefixModel) -> Unit) {
        lifecycleScope.launch {
            val destination = RegistryDestinationsFactory.selectPhonePrefixDestination(targetDestinationHelper)
            navigator.awaitNavigationResult(destination, processor = { _, intent ->
                if (intent != null) {
                    // The typed getParcelableExtra overload only exists from API 33 on
                    val parcelable: Parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // A missing extra throws IllegalArgumentException with this message
                        // instead of silently passing no prefix.
                        requireNotNull(
                            intent.getParcelableExtra(GoBackDestinationWithExtras.EXTRA_PARCELABLE, PhonePrefixModel::class.java)
                        ) { "Method shall be called only if key is present" }
                    } else {
                        @Suppress("DEPRECATION")
                        requireNotNull(
                            intent.getParcelableExtra<Parcelable>(GoBackDestinationWithExtras.EXTRA_PARCELABLE)
                        ) { "Method shall be called only if key is present" }
                    }
                    // The older path reads the extra as a plain Parcelable, so a different type
                    // stored under the key fails here with ClassCastException.
                    val phonePrefix = parcelable as PhonePrefixModel
                    callback(phonePrefix)
                }
            })
        }
    }

    /**
     * Navigation is one-way here; no result is awaited, unlike the month and prefix flows.
     */
    private fun navigateToTermsAndConditions() {
        navigator.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createTermsAndConditionsWebViewDestination()
            }
        )
    }

    /**
     * Same pattern as the terms link, with only the web view destination differing.
     */
    private fun navigateToPrivacyPolicy() {
        navigator.navigateTo(
            destinationsToPrivacyPolicy {
                targetDestinationHelper.createPrivacyPolicyWebViewDestination()
            }
        )
    }

    private fun openDeleteAccount() {
        // The with block brings the factory's extension function on the helper into scope.
        val destination = with(PersonalDataDestinationsFactory) {
            targetDestinationHelper.createDeleteAccountDestination()
        }
        navigator.navigateTo(destination)
    }

    companion object {

        /**
         * JvmStatic lets Java callers use PersonalDataActivity.getCallingIntent directly; the
         * returned intent carries no extras.
         */
        @JvmStatic
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, PersonalDataActivity::class.java)
        }
    }
}
