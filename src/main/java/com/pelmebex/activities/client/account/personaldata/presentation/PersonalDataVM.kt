/*
 * Backs a screen where a logged-in customer edits name, email, phone, birthdate, gender and
 * password. The logged-in user, settings, a one-shot registry form config, the pending modify
 * state and the selected phone prefix are combined into one ViewState. Each public update method
 * passes one field, plus a verification password for email, phone and password, into
 * updateAccount. updateAccount sets Loading, calls the modify use case, then either logs analytics
 * and shows a snackbar or moves the state to an error. clearModifyAccountErrors puts the state
 * back to Idle.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.ModifyCustomerParamsUseCase
import com.pelmebex.activities.customer.domain.usecase.modify.DeleteCustomerBirthdateUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.Gender
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.presentation.formatter.impl.NumberFormatterImpl
import com.pelmebex.core.util.RemoteConfigManager
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.threeten.bp.Month

class PersonalDataVM @Inject constructor(
    userRepository: UserRepository,
    settingsRepository: SettingsRepository,
    getRegistryConfigUseCase: GetRegistryConfigUseCase,
    private val modifyAccountParamsUseCase: ModifyCustomerParamsUseCase,
    private val deleteCustomerBirthdateUseCase: DeleteCustomerBirthdateUseCase,
    private val phonePrefixesRepo: PhonePrefixesRepo,
    private val remoteConfigManager: RemoteConfigManager,
    private val snackbarManager: SnackbarManager,
    private val analyticHelper: AnalyticsHelper
) : ViewModel() {

	/**
	 * Formats the likes amount of the loyalty birthdate snackbar, read from remote config when
	 * that snackbar is shown.
	 */
	private val numberFormatter = NumberFormatterImpl(settingsRepository)

    /**
     * Emits exactly once: the config, or null when the use case fails. combine waits for a first
     * value from every source, so the state stays at its default ViewState until this has emitted.
     */
    private val formConfigFlow: Flow<GetRegistryConfigUseCase.ConfigResult?> = flow<GetRegistryConfigUseCase.ConfigResult?> {
        emit(getRegistryConfigUseCase().getOrNull())
    }

	/**
	 * The prefix whose countryIso goes into the next phone update. It is null until init looks it
	 * up or onPhonePrefixChange replaces it.
	 */
	private val phonePrefixModel = MutableStateFlow<PhonePrefixModel?>(null)

    /**
     * Written by updateAccount, clearBirthdate and clearModifyAccountErrors, and read only through
     * state.
     */
    private val modifyAccountState = MutableStateFlow<ModifyAccountState>(ModifyAccountState.Idle)

    init {
        viewModelScope.launch {
            // Only a LoggedUser snapshot gets a prefix lookup. A user with no prefix is looked up
            // with an empty string rather than skipped.
            val currentUser = (userRepository.getSnapshotUser() as? LoggedUser) ?: return@launch
            phonePrefixModel.value = phonePrefixesRepo.getPhonePrefixModelByPrefix(currentUser.phonePrefix ?: "")
        }
    }

    /**
     * Users that are not LoggedUser and null settings are filtered out, so state stays at
     * ViewState() until a logged-in user and settings exist.
     */
    val state = combine(
        userRepository.user.filterIsInstance<LoggedUser>(),
        settingsRepository.settingsOrNull.filterNotNull(),
        formConfigFlow,
        modifyAccountState,
        phonePrefixModel,
        ::calculate
    ).toState(viewModelScope, ViewState())

    /**
     * user is typed nullable, but upstream filterIsInstance only ever passes a LoggedUser.
     */
    private fun calculate(
        user: LoggedUser?,
        settings: Settings,
        formConfig: GetRegistryConfigUseCase.ConfigResult?,
        modifyAccountState: ModifyAccountState,
		phonePrefixModel: PhonePrefixModel?
    ): ViewState {
        return ViewState(user, settings.isLoyalty, settings.country.isoCode, formConfig, modifyAccountState, phonePrefixModel)
    }

    private fun updateAccount(
        name: String? = null,
        birthday: LocalDate? = null,
        email: String? = null,
        phonePrefix: String? = null,
        phone: String? = null,
        gender: Gender? = null,
        password: String? = null,
        verificationPassword: String? = null
    ) {
        // Loading is set before launching, so the UI sees it at once rather than when the
        // coroutine starts.
        modifyAccountState.value = ModifyAccountState.Loading
        viewModelScope.launch {
            // Read before the modify call, so it tells whether the birthdate was empty before this
            // update. That decides between the plain message and the loyalty reward message.
            val isBirthdateSet = state.value.user?.birthDate != null
            // A phone change is sent only when both prefix and number are non-null. With no
            // selected prefix model, the country ISO goes as an empty string.
            val phoneParam = if (phone != null && phonePrefix != null) {
                ModifyCustomerParamsUseCase.PhoneParam(phonePrefix, phone, phonePrefixModel.value?.countryIso.orEmpty())
            } else {
                null
            }
            modifyAccountParamsUseCase(ModifyCustomerParamsUseCase.Param(birthday, name, email, phoneParam, gender, password, verificationPassword)).apply {
                when (getOrNull()) {
                    is ModifyAccountResult.AccountModified -> {
                        // Only the first matching branch runs, so each call shows at most one
                        // snackbar. For example, updateEmail leaves name and birthday null and
                        // reaches the email branch. A password change with a null
                        // verificationPassword matches nothing: no snackbar, but the state still
                        // returns to Idle.
                        when {
                            name != null -> notifyUpdate("name", R.string.myAccount_myDetails_snackbar_name_feedback)
                            birthday != null && isBirthdateSet -> notifyUpdate("birthdate", R.string.myAccount_myDetails_snackbar_birthday_feedback)
                            birthday != null && !isBirthdateSet -> {
                                // For loyalty users adding a first birthdate, the subtitle carries
                                // the remote-config likes amount formatted with the settings-based
                                // formatter.
                                if (state.value.isLoyalty) {
                                    notifyUpdate(
                                        "birthdate",
                                        R.string.myAccount_myDetails_snackbar_birthday_loyalty_title,
                                        R.string.myAccount_myDetails_snackbar_birthday_loyalty_subtitle,
                                        numberFormatter.format(remoteConfigManager.getBirthdayLikesAmount())
                                    )
                                } else {
                                    notifyUpdate("birthdate", R.string.myAccount_myDetails_snackbar_birthday_feedback)
                                }
                            }
                            email != null -> notifyUpdate("email", R.string.myAccount_myDetails_snackbar_email_feedback)
                            phoneParam != null -> notifyUpdate("phone", R.string.myAccount_myDetails_snackbar_mobile_feedback)
                            gender != null -> notifyUpdate("gender", R.string.myAccount_myDetails_snackbar_gender_feedback)
                            password != null && verificationPassword != null -> notifyUpdate("password", R.string.myAccount_myDetails_snackbar_password_feedback)
                        }
                        modifyAccountState.value = ModifyAccountState.Idle
                    }
                    is ModifyAccountResult.ValidationErrors -> {
                        // getOrNull is read again and cast, since the when subject has no binding.
                        val result = getOrNull() as ModifyAccountResult.ValidationErrors
                        // A wrong verification password gets its own state, apart from other field
                        // errors.
                        if (result.wrongFields.contains(RegistryInputField.ModifyAccount.VerificationPassword)) {
                            modifyAccountState.value = ModifyAccountState.VerificationPassError
                        } else {
                            modifyAccountState.value = ModifyAccountState.FormError
                        }
                    }
                    else -> { /* do nothing*/
                    }
                }
                // A failed Result gives null from getOrNull, so the when above falls to its else
                // branch, and the throwable is mapped here instead.
                exceptionOrNull()?.let {
                    modifyAccountState.value = createErrorState(it)
                }
            }
        }
    }

    /**
     * Every successful update logs its label and shows a Done snackbar. A subtitle is built only
     * when a subtitle resource is given, with the varargs spread into it as format arguments.
     */
    private fun notifyUpdate(analyticLabel: String, messageTitle: Int, messageSubtitle: Int? = null, vararg subtitleFormatArgs: Any) {
        analyticHelper.logUpdatedPersonalData(analyticLabel)
        snackbarManager.showMessage(Message.StringResource(messageTitle), messageSubtitle?.let { Message.StringResource(messageSubtitle, *subtitleFormatArgs) }, SnackbarIcon.Done)
    }

    fun updateName(name: String?) {
        updateAccount(name = name)
    }

    /**
     * Changing the email also sends the verification password.
     */
    fun updateEmail(email: String?, verificationPassword: String?) {
        updateAccount(email = email, verificationPassword = verificationPassword)
    }

    /**
     * Both prefix and phone must be non-null for the phone to be sent.
     */
    fun updatePhone(prefix: String?, phone: String?, verificationPassword: String?) {
        updateAccount(phonePrefix = prefix, phone = phone, verificationPassword = verificationPassword)
    }

	/**
	 * Changes only local state; nothing is sent until updatePhone runs.
	 */
	fun onPhonePrefixChange(phonePrefix: PhonePrefixModel) {
		this.phonePrefixModel.value = phonePrefix
	}

    fun updateBirthdate(year: Int, month: Month, day: Int) {
        // Month.value is 1-based (MARCH is 3), as LocalDate's month number.
        updateAccount(birthday = LocalDate(year, month.value, day))
    }

    fun updateGender(gender: Gender?) {
        updateAccount(gender = gender)
    }

    fun updatePassword(password: String?, verificationPassword: String?) {
        updateAccount(password = password, verificationPassword = verificationPassword)
    }

    /**
     * Follows the same success, validation and exception handling as updateAccount, but sets
     * Loading inside the coroutine and returns the launched Job. Any validation error here becomes
     * FormError.
     */
    fun clearBirthdate() = viewModelScope.launch {
        modifyAccountState.value = ModifyAccountState.Loading
        deleteCustomerBirthdateUseCase().apply {
            when (this.getOrNull()) {
                is ModifyAccountResult.AccountModified -> {
                    analyticHelper.logUpdatedPersonalData("birthdate")
                    snackbarManager.showMessage(Message.StringResource(R.string.myAccount_myDetails_snackbar_birthday_feedback), icon = SnackbarIcon.Done)
                    modifyAccountState.value = ModifyAccountState.Idle
                }
                is ModifyAccountResult.ValidationErrors -> {
                    modifyAccountState.value = ModifyAccountState.FormError
                }
                else -> { /* do nothing*/
                }
            }
            exceptionOrNull()?.let {
                modifyAccountState.value = createErrorState(it)
            }
        }
    }

    // API errors with an HTTP code outside 5xx are form errors; everything else is a general error
    private fun createErrorState(error: Throwable): ModifyAccountState {
        // An ApiError with code 422 gives FormError, while 503 or the -1 code gives GeneralError.
        // Any throwable that is not an ApiError also gives GeneralError.
        return if (error is ApiError && error.code != -1 && error.code !in 500..599) {
            ModifyAccountState.FormError
        } else {
            ModifyAccountState.GeneralError
        }
    }

    /**
     * Lets the UI drop an error state it has already shown.
     */
    fun clearModifyAccountErrors() {
        modifyAccountState.value = ModifyAccountState.Idle
    }
}
