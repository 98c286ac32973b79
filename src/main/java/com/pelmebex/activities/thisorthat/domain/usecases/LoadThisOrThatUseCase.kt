package com.pelmebex.activities.thisorthat.domain.usecases

import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat
import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the game [id] in the country and language of the current settings. A failure to read the
 * settings also comes back as a failed Result.
 */
class LoadThisOrThatUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val thisOrThatRepository: ThisOrThatRepository,
) {

    suspend operator fun invoke(id: String): Result<ThisOrThat> {
        val settingsId = try {
            settingsRepository.get().id
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return thisOrThatRepository.getThisOrThat(
            id = id,
            country = settingsId.countryId,
            language = settingsId.languageIso,
        )
    }
}
