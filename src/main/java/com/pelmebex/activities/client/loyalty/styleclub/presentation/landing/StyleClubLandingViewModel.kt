/*
 * Builds the Style Club landing screen state from two repository fetches, vouchers and benefits,
 * each run through retryableFlow and started again when its retry counter changes. The state
 * combines both results with their loading flags. It stays idle until each fetch has produced a
 * result, then maps successes into card lists and failures into error entries. Callers collect
 * state and call the matching retry method after an error.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.loyalty.styleclub.domain.StyleClubRepository
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.NewExperienceCardUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.mapToNewExperienceCardUiState
import com.pelmebex.activities.utils.toState
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.ui.getLocale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class StyleClubLandingViewModel @Inject constructor(
    styleClubRepository: StyleClubRepository,
    settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Each increment of these counters starts a new fetch in retryableFlow; only the change
     * matters, not the number itself.
     */
    private val retryVouchersCounter = MutableStateFlow(0)
    private val retryBenefitsCounter = MutableStateFlow(0)
    /**
     * Written by retryableFlow around each fetch and read in state, so an error entry can show
     * that a retry is in progress.
     */
    private val isLoadingVouchers = MutableStateFlow(false)
    private val isLoadingBenefits = MutableStateFlow(false)

    private val vouchersFlow =
        retryableFlow(retryVouchersCounter, isLoadingVouchers, styleClubRepository::getVouchers)

    private val benefitsFlow =
        retryableFlow(retryBenefitsCounter, isLoadingBenefits, styleClubRepository::getBenefits)

    // Idle until both vouchers and benefits have produced a first result.
    private val isIddle = combine(vouchersFlow, benefitsFlow) { v, b -> v == null || b == null }

    internal val state: StateFlow<UiState> = combine(
        isIddle,
        vouchersFlow,
        isLoadingVouchers,
        benefitsFlow,
        isLoadingBenefits
    ) { flag, vouchers, isLoadingVouchers, benefits, isLoadingBenefits ->
        if (flag) {
            UiState.IddleState
        } else {
            // The locale is read again on every combined emission, so benefit cards follow the
            // current setting.
            val locale = settingsRepository.getId().getLocale()
            // Benefits fill two lists from the same result: UPCOMING items go to
            // unannouncedBenefits and all others go to benefits, while challenges is always an
            // empty result.
            UiState.ContentState(
                vouchers = mapResultToUIContentState(
                    vouchers,
                    isLoadingVouchers,
                    { it.map { voucher -> voucher.mapToNewExperienceCardUiState() } }
                ),
                challenges = UIContentState.Result(emptyList()),
                benefits = mapResultToUIContentState(
                    benefits,
                    isLoadingBenefits,
                    { it.filter { it.status != BenefitStatus.UPCOMING }.map { it.mapToNewExperienceCardUiState(locale) } }
                ),
                unannouncedBenefits = mapResultToUIContentState(
                    benefits,
                    isLoadingBenefits,
                    { it.filter { it.status == BenefitStatus.UPCOMING }.map { it.mapToNewExperienceCardUiState(locale) } }
                )
            )
        }
    }.toState(viewModelScope, UiState.IddleState)

    fun retryLoadVouchers() {
        // A StateFlow emits only when its value changes, so incrementing (for example from 0 to 1)
        // is what makes flatMapLatest run a new fetch.
        retryVouchersCounter.value = retryVouchersCounter.value.inc()
    }

    fun retryLoadBenefits() {
        retryBenefitsCounter.value = retryBenefitsCounter.value.inc()
    }

    // Fetches again every time the counter changes, reporting progress through the loading flag.
    private fun <T> retryableFlow(
        retryCounter: StateFlow<Int>,
        isLoadingMutable: MutableStateFlow<Boolean>,
        fetchData: suspend () -> Result<T>
    ) = retryCounter.flatMapLatest {
        // flatMapLatest cancels a fetch that is still running when the counter changes again.
        flow {
            isLoadingMutable.value = true
            val result = try {
                fetchData()
            } catch (e: Exception) {
                // Turning the exception into Result.failure lets the flow emit an error result
                // instead of ending.
                Result.failure(e)
            } finally {
                // The flag is cleared in finally, so it also resets on cancellation, and this
                // happens before the result is emitted.
                isLoadingMutable.value = false
            }
            emit(result)
        }
    }.toState(viewModelScope, null, SharingStarted.Lazily)


    /**
     * A null result and a failure both map to Error, which carries the current loading flag.
     */
    private fun <T> mapResultToUIContentState(
        result: Result<T>?,
        isLoading: Boolean,
        onSuccess: (T) -> List<NewExperienceCardUiState>
    ) =
        result?.fold(
            onSuccess = { success -> UIContentState.Result(onSuccess(success)) },
            onFailure = { failure -> UIContentState.Error(isLoading) }

        ) ?: UIContentState.Error(isLoading)
}
