/*
 * Shows a camera preview that reads barcodes with ZBar and turns a 13-character code into a
 * garment detail screen. Codes can be scanned or typed in a separate manual-entry screen, and both
 * feed onBarCodeReceived. That method cancels any earlier lookup, queries BarcodeService in
 * lifecycleScope, reports analytics, then navigates to product detail or to a retry/cancel dialog.
 * The camera is only driven when the launching intent carried the flag written by
 * setPermissionGranted. Back presses and a cancelled manual entry fade the preview out and finish
 * once the fade ends.
 */
package com.pelmebex.activities.barcode

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.barcode.analytics.BarcodeAnalytics
import com.pelmebex.activities.barcode.domain.BarcodeService
import com.pelmebex.activities.databinding.ActivityBarcodeBinding
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.inspiration.product.navigation.BarcodeDestinations
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.ResultToken
import com.pelmebex.core.navigator.ResultsHandler
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.standardResultHandler
import com.pelmebex.core.util.JvmLambda.activityResultLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView
import timber.log.Timber

/**
 * Activity in charge of displaying the QR scanner and detect QRs / Barcodes from the camera
 *
 */
@AndroidEntryPoint
internal class ActivityBarcode : Hilt_ActivityBarcode() {

    /**
     * Assigned in onCreate before any other member touches the views, so nothing may read it
     * earlier.
     */
    lateinit var binding: ActivityBarcodeBinding

    @Inject
    lateinit var barcodeDestinations: BarcodeDestinations

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var barcodeService: BarcodeService

    @Inject
    lateinit var barcodeAnalytics: BarcodeAnalytics

    @Inject
    lateinit var galleryService: GalleryService

    /**
     * ZBar callback for camera reads; passes the raw contents on with scanned=true, so analytics
     * record them as camera reads rather than typed codes.
     */
    private val resultHandler = ZBarScannerView.ResultHandler { result: Result ->
        val code = result.contents
        onBarCodeReceived(code, true)
    }

    // Whether we have permissions for the camera.
    private var mHasPermission = false

    /**
     * Identifies the pending manual-entry request; null until the manual button is clicked, and
     * kept in saved state so onActivityResult can still match it after the activity is recreated.
     */
    private var manualBarcodeResultToken: ResultToken? = null

    /**
     * Only one lookup is kept alive; a newer valid code cancels this job, so only the latest
     * lookup reaches navigation.
     */
    private var currentScanJob: Job? = null

    /**
     * Receives dialog results from the navigator; added to its responses manager in onCreate and
     * removed in onDestroy, so it only lives as long as the activity.
     */
    private val resultsHandler: ResultsHandler = standardResultHandler()

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getNavigator().responsesManager().addCallback(resultsHandler)

        // Restore saved state
        if (savedInstanceState != null) {
            // Restores the manual-entry token saved in onSaveInstanceState; without it a result
            // returning after recreation would fall through to super.onActivityResult.
            manualBarcodeResultToken = savedInstanceState.getParcelable(STATE_BARCODE_MANUALLY_INTERACTION)
        }
        // Check if we already have the camera permission
        mHasPermission = intent.getBooleanExtra(ARG_HAS_PERMISSION, false)

        // Prepare the layout
        setLogo(R.drawable.ic_scan)

        // Sets texts, mask colour and the manual-entry click listener.
        fillViews()

        // Fade in the preview
        animateAlphaIn()
    }

    private fun fillViews() {
        binding.barcodeTextviewTitle.text = getStringResource(R.string.scan_info)
        binding.barcodeButtonWriteCodeManually.text = getStringResource(R.string.scan_manualScan)
        binding.barcodeFramelayoutPreview.setMaskColor(
            ContextCompat.getColor(
                this,
                R.color.transparencyWhite50
            )
        )
        binding.barcodeButtonWriteCodeManually.setOnClickListener {
            onWriteBarcodeManuallyClicked()
        }
    }

    override fun onBackPressed() {
        exit()
    }

    private fun onWriteBarcodeManuallyClicked() {
        // To write a barcode in text, open the corresponding activity.
        val manualBarcodeDestination = barcodeDestinations.manualBarcodeDestination(
            options = DestinationOptions.overrideModalMode(IntentTargetDestination.ModalMode.None)
        )
        // The token is created before navigating so its request code can be matched when the
        // manual screen returns.
        manualBarcodeResultToken = manualBarcodeDestination.createResultToken()
        getNavigator().navigateTo(manualBarcodeDestination)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save state
        outState.putParcelable(STATE_BARCODE_MANUALLY_INTERACTION, manualBarcodeResultToken)
    }

    /**
     * Analytics fire on every resume; the result handler is attached before startCamera so the
     * first read is delivered.
     */
    override fun onResume() {
        super.onResume()
        barcodeAnalytics.sendBarcodeScreenView()
        if (mHasPermission) {
            binding.barcodeFramelayoutPreview.setResultHandler(resultHandler)
            binding.barcodeFramelayoutPreview.startCamera()
        }
    }

    /**
     * Stops the camera only when it was started, mirroring the permission check in onResume.
     */
    override fun onStop() {
        super.onStop()
        if (mHasPermission) {
            binding.barcodeFramelayoutPreview.stopCamera()
        }
    }

    /**
     * Only the length is checked, not the characters. For "4006381333931" (13 chars) a lookup
     * starts; for "12345" no lookup or analytics happen, and the preview is simply resumed so
     * scanning continues.
     */
    private fun onBarCodeReceived(barcode: String, scanned: Boolean) {

        // A well formed EAN is 13 char long
        if (barcode.length == 13) {

            // cancel the last search and start new one
            currentScanJob?.cancel()
            // Launched in lifecycleScope, so the lookup is cancelled if the activity is destroyed.
            currentScanJob = lifecycleScope.launch {

                // Paint loading
                showProgressBar()

                // Yields a Result: on failure the code is logged and reported, on success the
                // garment reference is reported, then either outcome navigates.
                val clothingRef = barcodeService.getProductDetailByBarcode(barcode)

                // report if needed
                if (clothingRef.isFailure) {
                    logFailure(barcode)
                }

                // Report failure analytics for scanned or manually written codes
                if (clothingRef.isFailure) {
                    reportFailureAnalytics(scanned, barcode)
                }

                if (clothingRef.isSuccess) {
                    // Report garment has been scanned
                    reportSuccessAnalytic(scanned, clothingRef.getOrThrow())
                }

                // Open garment details if has been loaded otherwise show a warning
                val destination = clothingRef.getOrNull()?.let { generateSuccessDestination(it) }
                    ?: generateFailureFallbackDestination()
                // The progress bar is hidden and the root re-enabled before leaving for the next
                // screen.
                hideProgressBar()
                getNavigator().navigateTo(destination)
            }
        } else {
            // We were not receiving a 13 char length string as a code so...
            // RESTART THE CAMERA
            if (mHasPermission) {
                binding.barcodeFramelayoutPreview.resumeCameraPreview(resultHandler)
            }
        }
    }

    /**
     * Wraps the single reference in a one-item ClothingReferences and tags it with the "scan" list
     * name.
     */
    private fun generateSuccessDestination(clothingRef: ClothingRef): IntentTargetDestination {

        return ProductDestinationFactory.createOpenGarmentDetailDestination(
            targetDestinationHelper = targetDestinationHelper,
            clothingReferences = ClothingReferences(clothingRefs = listOf(clothingRef)),
            stringCode = PRODUCT_LIST_NAME
        )
    }

    /**
     * Camera reads and typed codes go to separate analytics events, chosen by the scanned flag.
     */
    private fun reportSuccessAnalytic(scanned: Boolean, scannedRef: ClothingRef) {
        val reference = scannedRef.reference
        if (scanned) {
            barcodeAnalytics.onScannerRead(reference)
        } else {
            barcodeAnalytics.onManualScanner(reference)
        }
    }

    /**
     * Failure events carry the raw barcode, as no garment reference exists.
     */
    private fun reportFailureAnalytics(scanned: Boolean, barcode: String) {
        if (scanned) {
            barcodeAnalytics.onErrorScanner(barcode)
        } else {
            barcodeAnalytics.onErrorManualScanner(barcode)
        }
    }

    private fun logFailure(barcode: String) {
        Timber.e("Failed to get garment with barcode: %s", barcode)
    }

    /**
     * Disables the root layout while a lookup runs; hideProgressBar undoes both changes.
     */
    private fun showProgressBar() {
        binding.progressBarActivityBarCode.visibility = View.VISIBLE
        binding.relativeLayoutRootBarCode.isEnabled = false
    }

    private fun hideProgressBar() {
        binding.progressBarActivityBarCode.visibility = View.GONE
        binding.relativeLayoutRootBarCode.isEnabled = true
    }

    /**
     * Every failure registers a new handler under this dialog's token before the dialog is
     * returned. Cancel disables the manual button and finishes at once, without the fade. Any
     * other result resumes the camera, if permitted, so the user can scan again.
     */
    private fun generateFailureFallbackDestination(): TargetDestination {

        val createYesNoAlertDestination = DialogDestinationFactory.createYesNoAlertDestination(
            R.string.common_alertErrorDownloadDataRetry,
            R.string.common_retry,
            R.string.common_cancel
        )

        resultsHandler.addResultsHandler(
            createYesNoAlertDestination.createResultToken(),
            activityResultLambda { (resultCode, _) ->
                if (resultCode == Activity.RESULT_CANCELED) {
                    // The user declined to retry, so close the scanner.
                    binding.barcodeButtonWriteCodeManually.isEnabled = false
                    // finishing the activity will return control to the calling activity.
                    finish()
                } else if (mHasPermission) {
                    // RESTART THE CAMERA
                    binding.barcodeFramelayoutPreview.resumeCameraPreview(resultHandler)
                }
            })

        return createYesNoAlertDestination
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results matching the manual-entry token are handled here. Cancel exits with the
        // fade. Otherwise a non-empty code is processed with scanned=false. Every other request
        // code is passed to super.
        if (manualBarcodeResultToken != null && manualBarcodeResultToken!!.shouldRespondTo(requestCode)) {
            // if return from ActivityBarcodeManually when write on EditeText
            if (resultCode == Activity.RESULT_CANCELED) {
                exit()
            } else {
                // Return from editable code manual,
                // There is a value returned from activityBarcodeManually, so send the code
                val code: String? = ActivityBarcodeManually.getBarCode(data)
                if (!TextUtils.isEmpty(code)) {
                    code?.let { onBarCodeReceived(it, false) }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Leaving always goes through the fade-out, which calls finish when it ends.
     */
    private fun exit() {
        animAlphaOut()
    }

    /**
     * Fades the preview in once on creation; the listener reacts to no event.
     */
    private fun animateAlphaIn() {
        Timber.i("animateAlphaIn")
        val animator = AnimatorInflater.loadAnimator(
            this,
            R.animator.animation_alpha_in_short_time
        )
        animator.setTarget(binding.barcodeFramelayoutPreview)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Not used
            }

            override fun onAnimationEnd(animation: Animator) {
                // Not used
            }

            override fun onAnimationCancel(animation: Animator) {
                // Not used
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Not used
            }
        })
        animator.start()
    }

    /**
     * finish is called from onAnimationEnd, so the activity closes only after the fade completes.
     */
    private fun animAlphaOut() {
        val animation = AnimatorInflater.loadAnimator(
            this,
            R.animator.animation_alpha_out_short_time
        )
        animation.setTarget(binding.barcodeFramelayoutPreview)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Not used
            }

            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Not used
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Not used
            }
        })
        animation.start()
    }

    /**
     * Unregisters the dialog results handler added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        getNavigator().responsesManager().removeCallback(resultsHandler)
    }

    companion object {

        /**
         * Read in onCreate with a default of false, so an intent without it never starts the
         * camera.
         */
        private const val ARG_HAS_PERMISSION = "has-permission"
        private const val PRODUCT_LIST_NAME = "scan"
        private const val STATE_BARCODE_MANUALLY_INTERACTION = "state-barcode-manually-interaction"

        /**
         * NO_HISTORY keeps the scanner off the back stack once the user leaves it. Callers still
         * need setPermissionGranted on the returned intent to enable the camera.
         */
        fun getCameraIntent(context: Context): Intent {
            val cameraIntent = Intent(context, ActivityBarcode::class.java)
            cameraIntent.flags =
                Intent.FLAG_ACTIVITY_NO_HISTORY // Not get saved at the activity back stack
            return cameraIntent
        }

        /**
         * Writes the flag that onCreate reads into mHasPermission.
         */
        @JvmStatic
        fun setPermissionGranted(target: Intent, granted: Boolean) {
            target.putExtra(ARG_HAS_PERMISSION, granted)
        }
    }
}
