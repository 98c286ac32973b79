/*
 * Runs the reset-password screen: checks the reset hash from saved state once and, on each valid
 * submit, sends the new password with that hash to the repository. state combines the hash check's
 * result with the latest update resource and starts as Validating. A failed hash check, or an
 * update that fails as expired, turns the whole screen into Error. Other update outcomes stay on
 * the content as its action.
 */
package com.pelmebex.activities.recoverpassword.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.recoverpassword.domain.ExpiredRequestException
import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository
import com.pelmebex.activities.recoverpassword.domain.WeakRequestException
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.presentation.defaultPasswordFieldState
import com.pelmebex.core.presentation.matchingValidation
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.resource.asResource
import com.pelmebex.core.util.launch
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.validateAll
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class ResetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val recoverPasswordRepository: RecoverPasswordRepository,
) : ViewModel() {

    private val passwordState = defaultPasswordFieldState()

    private val passwordConfirmationState = VerifiableFieldState(
        validation = matchingValidation(passwordState.textAsFlow())
    )

    /**
     * checkNotNull throws while the view model is built if saved state has no "hash", so the
     * screen never runs without one.
     */
    private val hash: String = checkNotNull(savedStateHandle.get<String>("hash"))
    /**
     * Empty until the first valid submit, so no update is requested before then; every valid submit
     * emits, so the same password saved again after a failure sends a new update.
     */
    private val newPassword = MutableSharedFlow<String?>(replay = 1)

    private val submitResource = newPassword
        .filterNotNull()
        .transform { password ->
            emit(Resource.Loading)
            // Loading goes out before the call, so the screen shows progress while update runs,
            // and the call's result then replaces it.
            recoverPasswordRepository.update(password, hash)
                .asResource()
                .also { emit(it) }
        }.toState(viewModelScope, null)

    private val hashResult = flowOf(hash).map {
        // The check's Result supplies the email shown on the content, or a failure that state
        // turns into Error.
        recoverPasswordRepository.validateRequest(it)
    }

    // Any failure, including an expired request, turns into the error state
    val state = combine(submitResource, hashResult) { resource, result ->
        kotlin.runCatching {
            // getOrThrow rethrows a failed check, so runCatching gives up the content and the
            // block falls through to Error.
            val email = result.getOrThrow()
            // Resource.Error(ExpiredRequestException) gives the whole-screen Error, while
            // Resource.Error(WeakRequestException) keeps the content with InvalidPassword as its
            // action.
            if (resource?.hasExpired == true) {
                throw ExpiredRequestException()
            }

            return@combine ResetPasswordContent(
                obsucatedEmail = email,
                password = passwordState,
                passwordConfirmation = passwordConfirmationState,
                actionState = resource?.toResetAction()
            )
        }

        return@combine ResetPasswordUiState.Error
    }.toState(viewModelScope, ResetPasswordUiState.Validating)

    fun submit() = launch {
        val valid = validateAll(passwordState, passwordConfirmationState)
        // An invalid form logs no event and sends no update.
        if (valid.not()) return@launch

        analyticsHelper.logEvent("new_password_update")

        // The text is read at submit time, so later edits don't change the password already sent.
        newPassword.emit(passwordState.text.toString())
    }
}

private val Resource<*>.hasExpired: Boolean
    get() = this is Resource.Error && error is ExpiredRequestException

/**
 * Only non-null resources reach here, so before any submit the content's action stays null.
 */
private fun Resource<*>.toResetAction() = when (this) {
    Resource.Loading -> ResetAction.Loading
    is Resource.Success -> ResetAction.Successful
    is Resource.Error -> {
        when (error) {
            is WeakRequestException -> ResetAction.InvalidPassword
            else -> ResetAction.Failure
        }
    }
}
