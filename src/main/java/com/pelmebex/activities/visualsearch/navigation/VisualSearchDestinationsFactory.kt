/*
 * Builds the navigation destinations for visual search. One opens the visual search screen for a
 * given image, one starts the camera to capture into a URI the caller supplies, and one opens an
 * image picker. Each wraps an Intent in an IntentTargetDestination. The camera and picker
 * destinations carry request codes so their results can be told apart.
 */
package com.pelmebex.activities.visualsearch.navigation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.pelmebex.activities.debug.DebugFlagsProvider
import com.pelmebex.activities.visualsearch.presentation.VisualSearchActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

/** Recommended to use via [destinationsToVisualSearch] wrapper **/
object VisualSearchDestinationsFactory {

    /**
     * This is an extension on TargetDestinationHelper so that appContext and applyCommonOptions
     * are in scope. The image URI travels inside the intent that VisualSearchActivity builds.
     */
    fun TargetDestinationHelper.visualSearchForImage(imageUri: Uri): TargetDestination {
        val intent = VisualSearchActivity.getCallingIntent(appContext, imageUri)
        return IntentTargetDestination(applyCommonOptions(intent, DestinationOptions()))
    }

    fun takePhoto(destinationUri: Uri): IntentTargetDestination {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        }
        // The camera destination declares CAMERA as a required permission alongside its request
        // code.
        return IntentTargetDestination(cameraIntent, RC_TAKE_IMAGE_VS, requiredPermissions = arrayOf(Manifest.permission.CAMERA))
    }

    fun pickFromGallery(): IntentTargetDestination {
        // A debug flag switches the picker from ACTION_PICK to ACTION_GET_CONTENT.
        val action = if (DebugFlagsProvider.debugFlags.visualSearchIntentAction)
            Intent.ACTION_GET_CONTENT else
            Intent.ACTION_PICK
        val galleryIntent = Intent(action).apply {
            type = "image/*"
        }
        return IntentTargetDestination(galleryIntent, RC_PICK_IMAGE_VS)
    }

    private const val RC_TAKE_IMAGE_VS = 923
    /**
     * The pick code is derived as the take code plus one, so the two codes always differ.
     */
    private const val RC_PICK_IMAGE_VS = RC_TAKE_IMAGE_VS + 1
}
