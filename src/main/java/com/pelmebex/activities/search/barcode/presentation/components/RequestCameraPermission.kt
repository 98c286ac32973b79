/*
 * Asks for the camera runtime permission from Compose and reports the result through two
 * callbacks. The camera entry point passes the permission to a generic helper. That helper checks
 * the current grant and registers a system request launcher whose result calls the granted or
 * denied callback. When a rationale is due, it hands caller content a launch lambda, here a dialog
 * whose primary button starts the request.
 */
package com.pelmebex.activities.search.barcode.presentation.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.pelmebex.navigator.getActivity

@Composable
fun RequestCameraPermission(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
) {
    RequestPermission(Manifest.permission.CAMERA,
        onPermissionGranted,
        onPermissionDenied) { launch ->
        var showDialog by remember { mutableStateOf(true) }

        if (showDialog) {
            CameraPermissionDialog(
                primaryButtonClick = launch
            ) {
                showDialog = false
            }
        }
    }
}

@Composable
private fun RequestPermission(
    permission: String,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    content: @Composable (launch: () -> Unit) -> Unit,
) {
    val context = LocalContext.current

    // Read on every recomposition rather than remembered, so a grant made elsewhere is seen on the
    // next pass.
    val isPermissionGranted = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            onPermissionGranted()
        } else {
            onPermissionDenied()
        }
    }
    // May be null, in which case the rationale branch is skipped and the request launches at once.
    val activity = context.getActivity()

    // Granted: notify; rationale needed: let content trigger the request; otherwise request right away.
    when {
        isPermissionGranted -> {
            // Called directly during composition, so it runs again on each recomposition while the
            // permission stays granted.
            onPermissionGranted()
        }
        activity != null && ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        ) -> {
            // Keyed on launcher and permission so the content gets the same lambda across
            // recompositions.
            val launch = remember(launcher, permission) {
                { launcher.launch(permission) }
            }

            content(launch)
        }
        else -> {
            // Keyed on Unit, so the request launches once on entering composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                launcher.launch(permission)
            }
        }
    }
}
