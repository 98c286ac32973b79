/*
 * Shows the loyalty club in a bottom sheet that is always fully expanded, with its layout
 * data-bound to LoyaltyClubVM. The view model is created through the injected factory and observes
 * the fragment lifecycle from onCreate. The view then handles two of its events: a likes click
 * reports a result to the host and closes the sheet, and a save click asks WalletManager to store
 * the card and shows a download prompt if that fails. The screen is set to full brightness while
 * the sheet is started and reset with -1 on stop.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.domain.WalletManager
import com.pelmebex.activities.client.moreoptions.analytics.LoyaltyClubAnalytics
import com.pelmebex.activities.client.moreoptions.presentation.LoyaltyClubData
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM
import com.pelmebex.activities.databinding.FragmentLoyaltyClubBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.utils.SnackbarHelper
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.activities.utils.setScreenBrightness
import com.pelmebex.core.navigator.DeviceDestinationFactory
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoyaltyClubBottomSheetFragment : Hilt_LoyaltyClubBottomSheetFragment() {

    companion object {
        /**
         * buildArguments and the loyaltyClubData extension property both read and write the data
         * under this key.
         */
        private const val EXTRA_LOYALTY_USER_DATA = "com.pelmebex.loyaltyclub.user_data"

        const val TAG = "loyalty-club-bottom-sheet-fragment"
        /**
         * Request code the host receives in onDialogFragmentResult when the likes event fires.
         */
        const val LOYALTY_CLUB_RC = 77
        @JvmStatic
        fun buildArguments(loyaltyClubData: LoyaltyClubData): Bundle = Bundle().apply {
            this.loyaltyClubData = loyaltyClubData
        }

        /**
         * Works on any Bundle: reading gives null if the key is missing, and setting null stores a
         * null entry.
         */
        @JvmStatic
        var Bundle.loyaltyClubData: LoyaltyClubData?
            get() = getParcelable(EXTRA_LOYALTY_USER_DATA)
            set(value) {
                putParcelable(EXTRA_LOYALTY_USER_DATA, value)
            }
    }

    /**
     * Set in onCreateView; a snackbar shown before the view is inflated would throw
     * UninitializedPropertyAccessException here.
     */
    private lateinit var binding: FragmentLoyaltyClubBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var walletManager: WalletManager

    @Inject
    lateinit var intentDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var loyaltyClubAnalytics: LoyaltyClubAnalytics

    /**
     * Lazy, so the factory is read only after Hilt has injected it; scoping the view model to this
     * fragment keeps one instance across configuration changes.
     */
    private val loyaltyClubVM by lazy {
        ViewModelProvider(this, viewModelFactory)[LoyaltyClubVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of the lazy delegate, and it lets the view model follow the
        // fragment's lifecycle events.
        lifecycle.addObserver(loyaltyClubVM)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Non-static binding adapters, such as ones written as member functions, are looked up on
        // the DataBindingComponent passed here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loyalty_club,
            container,
            false,
            bindingComponent()
        )

        binding.apply {
            // Without a lifecycle owner, LiveData used by the layout would not update the views.
            lifecycleOwner = this@LoyaltyClubBottomSheetFragment
            model = loyaltyClubVM
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host gets the result only if its activity implements DialogFragmentCallback, but the
        // sheet is dismissed in every case.
        loyaltyClubVM.obtainLikesClickedEvent.subscribe {
            (activity as? DialogFragmentCallback)?.onDialogFragmentResult(LOYALTY_CLUB_RC, Activity.RESULT_OK, Intent())
            this@LoyaltyClubBottomSheetFragment.dismiss()
        }

        loyaltyClubVM.saveToGooglePayClickedEvent.subscribe {
            // The card data comes from the event; only failure is handled below, so a success
            // shows nothing from this code.
            val saveResult = walletManager.requestToSaveLoyaltyCard(requireActivity(), it.loyaltyCardData)

            // Every failure, whatever its cause, is logged and answered with the download prompt.
            saveResult.onFailure { throwable ->
                Timber.e(throwable)
                showGooglePayNotInstalledMessage()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Brightness is set in onStart and reset in onStop, so it follows visibility, including
        // when the app goes to the background.
        setScreenBrightness(context, 1f)
    }

    override fun onStop() {
        super.onStop()
        // Passes -1f to remove the full-brightness setting made in onStart.
        setScreenBrightness(context, -1f)
    }

    // Make Object always expanded
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding waits for the show listener, when the content is attached; if the dialog is
        // not a BottomSheetDialog or the container id is not found, nothing changes.
        dialog.setOnShowListener { _ ->
            if (dialog is BottomSheetDialog) {
                dialog
                    .findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                    ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
            }
        }
        return dialog
    }

    /**
     * Uses the done icon; the other defaults give an INFO-level, LONG snackbar.
     */
    fun showSaveLoyaltyCardSuccessMessage() {
        showSnackBar(R.string.loyalty_loyalty_more_modal_wallet_ok, icon = SnackbarIcon.Done)
    }

    /**
     * Same defaults as the success message, but with no icon.
     */
    fun showSaveLoyaltyCardFailedMessage() {
        showSnackBar(R.string.loyalty_loyalty_more_modal_wallet_error)
    }

    /**
     * Both the action text and the destination are set, so showSnackBar takes the navigation
     * branch, and the action opens the Google Pay download destination.
     */
    private fun showGooglePayNotInstalledMessage() {
        showSnackBar(
            R.string.loyalty_loyalty_more_modal_wallet_download,
            actionMessage = R.string.loyalty_loyalty_more_modal_wallet_download_link,
            destination = with(DeviceDestinationFactory) { intentDestinationHelper.downloadGooglePayDestination() },
        )
    }

    /**
     * Shows nothing once the fragment is detached from its activity. A snackbar with navigation is
     * used only when both actionMessage and destination are given; if only one is given, it is
     * dropped and a plain snackbar appears. Both branches anchor on the binding root and pass
     * paramToMapMessage to the helper for the message text.
     */
    private fun showSnackBar(
        @StringRes message: Int,
        paramToMapMessage: String? = null,
        @StringRes actionMessage: Int? = null,
        destination: TargetDestination? = null,
        messageLevel: SnackbarDestination.MessageLevel = SnackbarDestination.MessageLevel.INFO,
        duration: SnackbarDestination.Duration = SnackbarDestination.Duration.LONG,
        icon: SnackbarIcon = SnackbarIcon.None,
    ) {
        if (activity != null) {
            if (actionMessage != null && destination != null) {
                SnackbarHelper.showSnackbarWithNavigation(
                    view = binding.root,
                    message = message,
                    paramToMapMessage = paramToMapMessage,
                    actionMessage = actionMessage,
                    destination = destination,
                    messageLevel = messageLevel,
                    duration = duration,
                    icon = icon,
                )
            } else {
                SnackbarHelper.showSnackBar(
                    view = binding.root,
                    message = message,
                    paramsToMapMessage = paramToMapMessage,
                    messageLevel = messageLevel,
                    duration = duration,
                    snackbarIcon = icon
                )
            }
        }
    }
}
