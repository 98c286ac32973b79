/*
 * Turns a catalogue ID into a Uri. Full http or https URLs pass straight through, IDs made only of
 * word characters are resolved by the repository using the stored country and language, and
 * everything else fails. Each failure becomes a FeatureError in Either.Left rather than a thrown
 * exception.
 */
package com.pelmebex.activities.catalogue.domain.usecase

import android.net.Uri
import com.pelmebex.activities.catalogue.domain.CatalogueUriRepo
import com.pelmebex.activities.catalogue.domain.IllegalCatalogueID
import com.pelmebex.activities.catalogue.domain.UnableToComputeCatalogueUri
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import javax.inject.Inject
import timber.log.Timber

class GetCatalogUriUseCase @Inject constructor(
    private val catalogueUriRepo: CatalogueUriRepo,
    private val settingsRepository: SettingsRepository,
    threadingModel: AppThreadingModel
) : BaseCoroutineUseCase<
        GetCatalogUriUseCase.Params,
        GetCatalogUriUseCase.Results
>(threadingModel) {
    override suspend fun performWork(params: Params): Either<FeatureError, Results> {
        val catalogueID = params.catalogueID

        // an id that is already an http(s) URL is used as-is
        val parsed = Uri.parse(catalogueID)
        if (parsed.scheme in ACCEPTED_PROTOCOLS)
            return Either.Right(Results(parsed))

        // The whole ID must be word characters: "summer_24" passes, while "summer-24" or an empty
        // string yields IllegalCatalogueID.
        if (!VALID_ID_PATTERN.matches(catalogueID))
            return Either.Left(IllegalCatalogueID(catalogueID).asFeatureError())

        // Without stored settings there is no country or language code, so the repository is never
        // called.
        val settings = settingsRepository.getSettingsBlocking()
            ?: return Either.Left(UnableToComputeCatalogueUri("No country selected").asFeatureError())

        return try {
            val uri = catalogueUriRepo.getCatalogUri(
                catalogueID,
                settings.code,
                settings.language.mangoCode
            )

            Either.Right(Results(uri))
        } catch (err: Exception) {
            Timber.e(err, "Failed to generate catalog URI!!")
            val e = UnableToComputeCatalogueUri("Unknown error: ${err.message}")
                .asFeatureError()
            Either.Left(e)
        }
    }

    data class Params(val catalogueID: String)

    data class Results(val catalogueUri: Uri)

    companion object {
        private val VALID_ID_PATTERN = "\\w+".toRegex()
        private val ACCEPTED_PROTOCOLS = arrayOf("https", "http")

    }
}
