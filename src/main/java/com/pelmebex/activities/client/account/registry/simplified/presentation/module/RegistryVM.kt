/*
 * Drives the simplified sign-up form through a single Compose-observed viewState that moves from
 * Loading to Form, ErrorLoadingForm or Success. On creation it loads settings and the remote form
 * config. After that, UI callbacks copy the current Form with toggled flags, a new prefix or
 * cleared errors, and do nothing in any other state. onCreateAccountClick sends the typed fields
 * together with the Form's prefix and newsletter choice, then maps the outcome to success, a
 * generic error or per-field server errors.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.PhoneModel
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.model.UserAccountModel
import com.pelmebex.activities.client.account.registry.simplified.data.analytic.SimplyRegistryAnalyticsImpl
import com.pelmebex.activities.client.account.registry.simplified.domain.SimplyRegistryAnalytics
import com.pelmebex.activities.client.account.registry.simplified.presentation.SimplyCreateAccountForm
import com.pelmebex.activities.client.account.registry.simplified.presentation.ViewState
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.customer.domain.usecase.create.CreateAccountUseCase
import com.pelmebex.activities.utils.isValidEmail
import com.pelmebex.activities.utils.isValidPhone
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class RegistryVM @Inject constructor(
  private val settingsRepository: SettingsRepository,
  private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
  private val createAccountUseCase: CreateAccountUseCase,
  mangoTracker: MangoTracker,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Falls back to "register" when the host passed no analytics_location. The same value tags
   * analytics and is sent as the account origin.
   */
  private val location: String = savedStateHandle["analytics_location"] ?: "register"
  private val registryAnalytics: SimplyRegistryAnalytics = SimplyRegistryAnalyticsImpl(location, mangoTracker)

  /**
   * Backed by Compose state, so composables that read it recompose on each assignment. Only this
   * class can write it.
   */
  var viewState: ViewState by mutableStateOf(ViewState.Loading)
    private set

  init {
    loadRegistryForm()
    registryAnalytics.sendScreenName()
  }

  /**
   * Settings are read before the config call, so the Form combines both. A failed config call sets
   * ErrorLoadingForm, and calling this again repeats both reads.
   */
  fun loadRegistryForm() {
    viewModelScope.launch {
      val settings = settingsRepository.get()
      getRegistryConfigUseCase().apply {
        if (isSuccess) {
          // The newsletter checkbox and the phone prefix start from the defaults carried by the
          // form built from the config.
          SimplyCreateAccountForm(getOrThrow().createAccountFormConfig).apply {
            viewState = ViewState.Form(
              form = this,
              isLoyalty = settings.isLoyalty,
              countryId = settings.id.countryId,
              loading = false,
              newsletterChecked = defaultNewsletterSubscription,
              prefixValue = defaultSelectedPrefix,
              prefixUrl = defaultPrefixUrl,
              prefixCountryCode = defaultPrefixIsoCountry
            )
            registryAnalytics.onFormAndNewsletterLoaded()
          }
        }
        if (exceptionOrNull() != null) {
          viewState = ViewState.ErrorLoadingForm()
        }
      }
    }
  }

  fun onNewsletterChecked(checked: Boolean) {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(newsletterChecked = checked)
    }
  }

  fun onPrivacyPolicyChecked(checked: Boolean) {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(privacyPolicyConsentChecked = checked)
    }
  }

  fun removeCoreaConsentError() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(koreaConsentError = false)
    }
  }

  fun onPhonePrefixChange(prefix: PhonePrefixModel) {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(
        prefixValue = prefix.prefix,
        prefixUrl = prefix.flagUrl,
        prefixCountryCode = prefix.countryId)
    }
  }

  fun onCreateAccountClick(
    email: String,
    password: String,
    phone: String,
    birthday: LocalDate? = null
  ) {
    (viewState as? ViewState.Form)?.apply {
      viewModelScope.launch {
        viewState = copy(loading = true)
        val userAccountModel = UserAccountModel(
          email.trim(),
          password.trim(),
          PhoneModel(phone.trim(), prefixValue, prefixCountryCode),
          newsletterChecked,
          whatsappSubscription = false,
          birthday = birthday?.let { kotlinx.datetime.LocalDate(it.year, it.monthValue, it.dayOfMonth) }
        )
        // Accounts in this country need the privacy policy consent before being created
        if(countryId == "728" && !privacyPolicyConsentChecked) {
          viewState = copy(koreaConsentError = true)
          return@launch
        }

        createAccountUseCase(
          userAccount = userAccountModel,
          origin = location
        ).apply {
          if (isSuccess) {
            // AccountCreated replaces Form with Success. After that, the Form-only helpers in this
            // class do nothing.
            when (val result = getOrThrow()) {
              is CreateAccountResult.AccountCreated -> {
                viewState = ViewState.Success()
              }

              CreateAccountResult.EmailAlreadyExists -> {
                showGenericError()
              }

              is CreateAccountResult.ValidationErrors -> {
                invalidTextFromServerSide(result.wrongFields)
              }
            }
          }
          // A Result holds either a value or an exception, so at most one of the two branches
          // runs.
          if (exceptionOrNull() != null) {
            showGenericError()
          }
        }
      }
    }
  }

  /**
   * Uses the server-supplied email regex when the state exposes one; the inner return leaves the
   * function directly. Without a form or a regex, the local isValidEmail check decides.
   */
  fun isEmailValid(email: String): Boolean {
    return viewState.form?.emailAttrs?.regex?.let {
      return Regex(it).matches(email)
    } ?: isValidEmail(email)
  }

  /**
   * Unlike email, a missing form or password regex makes every password invalid.
   */
  fun isPassValid(pass: String): Boolean {
    return viewState.form?.passwordAttrs?.regex?.let {
      Regex(it).matches(pass) == true
    } ?: false
  }

  /**
   * Without a Form, the phone is checked against an empty country code.
   */
  fun isPhoneValid(phone: String): Boolean {
    return (viewState as? ViewState.Form)?.prefixCountryCode?.let {
      isValidPhone(phone, it)
    } ?: isValidPhone(phone, "")
  }

  /**
   * Each flag becomes true if its field appears at least once, and analytics fire once per
   * occurrence, so a duplicated field reports twice. Fields absent from the list clear any earlier
   * server error, and other field types are ignored.
   */
  private fun invalidTextFromServerSide(
    wrongFields: List<RegistryInputField.CreateAccount>
  ) {
    var emailError = false
    var passwordError = false
    var phoneError = false
    var birthdateError = false

    wrongFields.forEach {
      when (it) {
        RegistryInputField.CreateAccount.Email -> {
          registryAnalytics.onEmailError()
          emailError = true
        }

        RegistryInputField.CreateAccount.Password -> {
          registryAnalytics.onPassError()
          passwordError = true
        }

        RegistryInputField.CreateAccount.Mobile -> {
          registryAnalytics.onPhoneError()
          phoneError = true
        }

        RegistryInputField.CreateAccount.Birthday -> {
          registryAnalytics.onBirthdateError()
          birthdateError = true
        }

        else -> Unit
      }
    }


    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(
        loading = false,
        emailServerError = emailError,
        passServerError = passwordError,
        phoneServerError = phoneError,
        birhtdayServerError = birthdateError,
        retry = false
      )
    }
  }

  fun sendPrivacyPolicyClickAnalytics() {
    registryAnalytics.onPrivacyPolicyClick()
  }

  /**
   * Sets showRegistryError. cleanError clears it and also ends loading.
   */
  private fun showGenericError() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(loading = false, showRegistryError = true, retry = false)
    }
  }

  fun cleanError() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(loading = false, showRegistryError = false)
    }
  }

  /**
   * Only sets the retry flag. showGenericError and invalidTextFromServerSide reset it to false.
   */
  fun onRetryClick() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(retry = true)
    }
  }

  /**
   * Clears the server-side phone error once the user edits the field. The email and password
   * handlers below do the same for their fields.
   */
  fun onPhoneChange() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(phoneServerError = false)
    }
  }

  fun onEmailChange() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(emailServerError = false)
    }
  }

  fun onPassChange() {
    (viewState as? ViewState.Form)?.let {
      viewState = it.copy(passServerError = false)
    }
  }
}
