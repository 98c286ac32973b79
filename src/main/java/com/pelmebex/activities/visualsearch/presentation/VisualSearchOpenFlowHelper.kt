/*
 * Shows a camera-or-gallery chooser dialog, waits for the pick, then runs ObtainImageUriUseCase
 * and reports the outcome once through the caller's callback as a VisualSearchOpenResult.
 * Dismissing the dialog reports dialogAborted, a successful pick carries the uri, and errors
 * become a cancelled flag. A denied permission also shows an alert dialog. The order of `choices`
 * must match each Choice.position, because the selected index is compared against
 * GALLERY.position.
 */
package com.pelmebex.activities.visualsearch.presentation

import android.net.Uri
import android.view.View

import com.google.common.base.Optional
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.visualsearch.domain.TakeImageCancelled
import com.pelmebex.activities.visualsearch.domain.TakeImagePermissionDenied
import com.pelmebex.activities.visualsearch.domain.VisualSearchError
import com.pelmebex.activities.visualsearch.domain.usecase.ObtainImageUriUseCase
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.alertDialogResponseProcessor
import com.pelmebex.core.navigator.awaitNavigationResult
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.formatter.TextFormatter

import javax.inject.Inject

import timber.log.Timber

internal class VisualSearchOpenFlowHelper @Inject constructor(
    private val obtainImageUriUseCase: ObtainImageUriUseCase
) {
    /**
     * A result either holds a uri (second constructor, both flags false) or has an absent uri with
     * cancelled or dialogAborted describing why.
     */
    internal class VisualSearchOpenResult {
        val fromGallery: Boolean
        val cancelled: Boolean
        val dialogAborted: Boolean
        val uri: Optional<Uri>

        constructor(
            fromGallery: Boolean,
            cancelled: Boolean,
            dialogAborted: Boolean = false
        ) {
            this.fromGallery = fromGallery
            this.cancelled = cancelled
            this.dialogAborted = dialogAborted
            uri = Optional.absent()
        }

        constructor(fromGallery: Boolean, uri: Uri) {
            this.fromGallery = fromGallery
            cancelled = false
            dialogAborted = false
            this.uri = Optional.of(uri)
        }
    }

    /**
     * The list order sets the dialog's entry indices, so CAMERA is index 0 and GALLERY is index 1,
     * matching their position values.
     */
    private val choices = listOf<Choice>(Choice.CAMERA, Choice.GALLERY)

    suspend fun requestVisualSearch(
        view: View,
        textFormatter: TextFormatter,
        processResultingUri: (VisualSearchOpenResult) -> Unit
    ) {
        // Resolves each choice's string resource to display text, keeping the list order so the
        // indices still line up with Choice.position.
        val strings = choices.map { it.stringId }.map { textFormatter.getString(it) }
        val destination =
            destinationsToDialog {
                createQuickChooserDialog(
                    choices = strings,
                    title = R.string.visearch_visearchSourceDialogTitle,
                    cancellable = true
                )
            }
        val selectedValue = view.navigator.awaitNavigationResult<Int>(
            destination,
            alertDialogResponseProcessor
        )
        // Any value outside the offered entries means the dialog was dismissed
        if (selectedValue !in 0..strings.lastIndex) {
            // Both fromGallery and cancelled are false here, so callers can tell a dismissal apart
            // only through dialogAborted.
            processResultingUri.invoke(VisualSearchOpenResult(
                fromGallery = false, cancelled = false,
                dialogAborted = true
            ))
            return
        }
        // For example, a selection of 1 equals GALLERY.position and picks the gallery, while 0
        // picks the camera.
        val fromGallery = Choice.GALLERY.position == selectedValue
        executeVisualSearch(view, fromGallery, processResultingUri)
    }

    private suspend fun executeVisualSearch(
        view: View, fromGallery: Boolean,
        processResultingUri: (VisualSearchOpenResult) -> Unit
    ) {
        val navigator = view.navigator
        // Right carries Results holding the uri. Left wraps an error whose target is cast to
        // VisualSearchError, so any other target type would throw here.
        obtainImageUriUseCase.execute(ObtainImageUriUseCase.Params(navigator, fromGallery)) {
            if (it is Either.Right) {
                val uriToSearch = (it.b as ObtainImageUriUseCase.Results).uri
                processResultingUri(VisualSearchOpenResult(fromGallery, uriToSearch))
            } else if (it is Either.Left) {
                val error = it.a.target as VisualSearchError
                // Cancelled is true for user cancellation and for denied permission, and false for
                // any other error, so callers can tell an expected stop from a failure.
                val cancelled: Boolean = when (error) {
                    TakeImageCancelled -> {
                        Timber.d("User cancelled action")
                        true
                    }
                    TakeImagePermissionDenied -> {
                        Timber.e("Cannot take image, cause permission is denied")
                        // The alert is shown before the callback receives the cancelled result.
                        reportPermissionDenied(navigator)
                        true
                    }
                    else -> {
                        Timber.w("Unknown error obtaining image: $error")
                        false
                    }
                }
                processResultingUri(VisualSearchOpenResult(fromGallery, cancelled))
            }
        }
    }

    private fun reportPermissionDenied(navigator: MangoNavigator) {
        val destination = destinationsToDialog {
            createAlertDialogDestination(
                messageResId = R.string.common_androidPermissionsCamaraContent,
                titleResId = R.string.common_androidPermissionsCamaraTitulo
            )
        }
        // Fire-and-forget navigation, since this dialog's result is not awaited.
        navigator.navigateTo(destination)
    }

    enum class Choice(val stringId: Int, val position: Int) {
        CAMERA(R.string.visearch_visearchDialogEntryCamera, 0),
        GALLERY(R.string.visearch_visearchDialogEntryGallery, 1)
    }
}
