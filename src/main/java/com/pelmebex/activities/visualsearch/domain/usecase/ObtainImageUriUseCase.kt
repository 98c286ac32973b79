/*
 * Obtains a content Uri for an image, either one the user picks from the gallery or one the camera
 * writes into a new cache file. performWork branches on Params.fromGallery, opens the matching
 * destination through the navigator and suspends until its result arrives. It then maps the result
 * code and intent to Either: Right carries the Uri, and Left carries a FeatureError for
 * cancellation, permission denial or an unknown error. Exceptions thrown in the camera branch are
 * caught and reported as an unknown error.
 */
package com.pelmebex.activities.visualsearch.domain.usecase

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.pelmebex.activities.domain.helpers.FileHelper
import com.pelmebex.activities.domain.usecase.BaseCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.visualsearch.domain.TakeImageCancelled
import com.pelmebex.activities.visualsearch.domain.TakeImagePermissionDenied
import com.pelmebex.activities.visualsearch.domain.UnknownVisualSearchError
import com.pelmebex.activities.visualsearch.navigation.destinationsToVisualSearch
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.error.FeatureError
import com.pelmebex.core.error.asFeatureError
import com.pelmebex.core.navigator.CancellationMetadata
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Service in charge of obtaining an Uri of the image to check
 *
 * An Uri can be an image picked from the gallery or the preview image taken using camera
 */
internal class ObtainImageUriUseCase @Inject constructor(
    @ApplicationContext private val appContext: Context,
    threadingModel: AppThreadingModel
) : BaseCoroutineUseCase<ObtainImageUriUseCase.Params, ObtainImageUriUseCase.Results>(
    threadingModel
) {

    /**
     * Read once at construction, from the application context.
     */
    private val cacheDir = appContext.cacheDir

    data class Params(val navigator: MangoNavigator, val fromGallery: Boolean)
    data class Results(val uri: Uri)

    override suspend fun performWork(params: Params): Either<FeatureError, Results> {
        val navigator = params.navigator

        return if (params.fromGallery) {
            navigator.awaitNavigationResult(
                destinationsToVisualSearch {
                    pickFromGallery()
                }
            ) { resultCode, intent ->
                if (resultCode == Activity.RESULT_OK) {
                    val uri = intent?.data
                    // A RESULT_OK with no data Uri is reported as an unknown error, not as a
                    // cancellation.
                    if (uri != null) {
                        Either.Right(Results(uri))
                    } else {
                        Timber.e("Something went wrong with selected picture")
                        Either.Left(UnknownVisualSearchError.asFeatureError())
                    }
                } else {
                    // In the gallery flow, every result code other than RESULT_OK counts as a
                    // cancellation.
                    Either.Left(TakeImageCancelled.asFeatureError())
                }
            }
        } else try {
            // Photos go into a "vs" subdirectory of the cache directory, which is created on first
            // use.
            val vs = File(cacheDir, "vs").apply { if (!exists()) mkdirs() }
            // The file name is the current epoch time in milliseconds, written in hex; for
            // example, 1700000000000 becomes "18bcfe56800".
            val picture = File(vs, Instant.now().toEpochMilli().toString(16))
            // The camera destination receives a FileProvider content Uri for the file, not a raw
            // path.
            val uri = FileProvider.getUriForFile(
                appContext, FileHelper.getAuthority(appContext), picture
            )
            navigator.awaitNavigationResult(
                destinationsToVisualSearch {
                    takePhoto(uri)
                }
            ) { resultCode, intent ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The result intent is ignored here, and the Uri prepared before launch is
                        // returned.
                        Either.Right(Results(uri))
                    }
                    Activity.RESULT_CANCELED -> {
                        if (intent != null) {
                            val extras = CancellationMetadata(ExtrasBundleProvider.intentInitializer(intent))
                            // The permissionDenied flag in the cancellation extras is what
                            // separates a permission denial from a plain cancellation.
                            if (extras.permissionDenied) {
                                Either.Left(TakeImagePermissionDenied.asFeatureError())
                            } else {
                                Either.Left(TakeImageCancelled.asFeatureError())
                            }
                        } else {
                            Either.Left(TakeImageCancelled.asFeatureError())
                        }
                    }
                    else -> Either.Left(TakeImageCancelled.asFeatureError())
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Something went wrong taking picture")
            Either.Left(UnknownVisualSearchError.asFeatureError())
        }
    }
}
