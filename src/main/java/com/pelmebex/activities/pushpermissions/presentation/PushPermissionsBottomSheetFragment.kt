/*
 * Shows a notification-permission prompt, as a bottom sheet on phones or as a plain dialog with no
 * title on tablets, and turns its closing into the system POST_NOTIFICATIONS request. Both the
 * Compose button and any dismissal of the dialog reach requestPermissions, and a flag lets that
 * method do its work only once per fragment instance. On Android 13 and above it records that the
 * prompt was shown and launches the request registered in onAttach. The result of that request is
 * reported to both analytics objects.
 */
package com.pelmebex.activities.pushpermissions.presentation

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushPermissionsBottomSheetFragment : Hilt_PushPermissionsBottomSheetFragment() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var onBoardingAnalytic: OnBoardingAnalytic

    @Inject
    lateinit var salesforceAnalytics: SalesforceAnalytics

    /**
     * Set in onAttach; requestPermissions reads it, so it must not run before the fragment is
     * attached.
     */
    private lateinit var launcher: ActivityResultLauncher<String>

    /**
     * Blocks re-entry: requestPermissions dismisses the dialog, and onDismiss then calls
     * requestPermissions a second time.
     */
    private var permissionRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = setContent {
        PushPermissionModal(
            isTablet = BaseUtils.isTabletEnabled(requireContext()),
            requestPermissions = ::requestPermissions
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here because the AndroidX result API requires registration before the
        // fragment is created.
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllowed ->
            onBoardingAnalytic.onAllowNotificationPermissions(isAllowed)
            salesforceAnalytics.notifySdkPushEnabled(isAllowed)
            // The sheet was already dismissed before the request was launched, so this close
            // usually finds nothing left to close.
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the show event is sent again each time the fragment restarts.
        onBoardingAnalytic.onShowNotificationPermissions()
    }

    internal fun requestPermissions() {
        // The second call, coming from onDismiss after the button was tapped, returns here and
        // does not launch the request again.
        if (permissionRequested) return
        permissionRequested = true
        dialog?.dismiss()
        // Below Android 13 nothing is recorded or requested; the sheet just closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            preferencesHelper.setPushNotificationPermissionShown(true)
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tablets get the default dialog with no title bar; phones get a themed bottom sheet.
        if (BaseUtils.isTabletEnabled(requireContext())) {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            return dialog
        } else {
            val dialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
            // Forces the sheet fully open once it is shown, instead of leaving it at its collapsed
            // height.
            dialog.setOnShowListener {
                dialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return dialog
        }
    }

    // Closing the sheet triggers the system permission request
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A configuration change also dismisses the dialog; skipping that case keeps it from
        // launching the request. With no activity attached, the check still passes and the request
        // goes ahead.
        if (activity?.isChangingConfigurations != true) {
            requestPermissions()
        }
    }

    companion object {
        const val TAG = "push_permissions_bottomsheet"
    }
}
