/*
 * Shows a top-sheet share dialog for a clothing item. onCreateView reads the arguments built by
 * createFragmentArgs, and a coroutine looks up the item's favourite state. Only after that lookup
 * is CustomShareVM created, bound and its dismiss events wired. A handler dismisses the dialog
 * five seconds after each resume, and that timer is cleared on pause or dismiss. On dismiss the
 * result goes to a parent fragment or activity implementing DialogFragmentCallback, and
 * shouldUpdateFav reads its flag back.
 */
package com.pelmebex.activities.detail.presentation.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.androidbolts.topsheet.TopSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.DialogCustomShareBinding
import com.pelmebex.activities.detail.domain.usecase.CheckFavouriteUseCase
import com.pelmebex.activities.detail.presentation.viewmodels.CustomShareVM
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.domain.model.garment.ClothingRef
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CustomShareDialogFragment : Hilt_CustomShareDialogFragment() {

    companion object {
        const val ARG_ITEM_REF = "ARG_ITEM_REF"
        const val ARG_ITEM_NAME = "ARG_ITEM_NAME"
        const val ARG_ITEM_IMAGE_URL = "ARG_ITEM_IMAGE_URL"
        const val ARG_SHARE_URL = "ARG_SHARE_URL"
        const val TAG = "custom-share-dialog-fragment"
        const val EXTRA_UPDATE_FAV = "EXTRA_FAV"

        fun createFragmentArgs(
            clothingRef: ClothingRef,
            title: String,
            imageUrl: String?,
            shareUrl: String
        ) : Bundle {
            // The image URL is stored only when non-null, so a missing one is read back with the
            // default given in onCreateView.
            return Bundle().apply {
                putParcelable(ARG_ITEM_REF, clothingRef)
                putString(ARG_ITEM_NAME, title)
                imageUrl?.let { putString(ARG_ITEM_IMAGE_URL, it) }
                putString(ARG_SHARE_URL, shareUrl)
            }
        }

        fun shouldUpdateFav(data: Intent?) : Boolean {
            // Returns false both for a null intent and for an intent without the extra, such as
            // the RESULT_CANCELED result, which is sent with no intent.
            return data?.getBooleanExtra(EXTRA_UPDATE_FAV, false) ?: false
        }
    }

    @Inject
    lateinit var checkFavouriteUseCase: CheckFavouriteUseCase

    private lateinit var binding: DialogCustomShareBinding
    private lateinit var customShareVM: CustomShareVM
    private var callback: DialogFragmentCallback? = null
    private var resultEvent: CustomShareVM.DismissEvent? = null
    private lateinit var uiHandler: Handler
    /**
     * Stays false unless the favourite lookup succeeds, so a failed lookup shows the item as not
     * favourite.
     */
    private var initialFavState = false
    /**
     * Kept so onDestroyView can cancel the lookup before a view model is bound to a destroyed
     * view.
     */
    private var favouriteJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handler() with no argument uses the looper of the calling thread, here the main thread,
        // so autoDismissRunnable runs there.
        uiHandler = Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.dialog_custom_share,
            container,
            false,
            bindingComponent()
        )

        arguments?.let {
            val itemRef = it.getParcelable<ClothingRef>(ARG_ITEM_REF)
            val itemName = it.getString(ARG_ITEM_NAME, "")
            val itemImageUrl = it.getString(ARG_ITEM_IMAGE_URL, "")
            val shareUrl = it.getString(ARG_SHARE_URL, "")
            // Without a ClothingRef argument no view model is created, so the layout stays unbound
            // and setupDialogOptions never runs.
            itemRef?.let {
                // the view model is only built once the favourite state is known
                favouriteJob = GlobalScope.launch {
                    checkFavoriteState(itemRef)
                    // Throws CancellationException if onDestroyView cancelled the job during the
                    // lookup, so nothing is built for a discarded view.
                    ensureActive()
                    customShareVM =
                        CustomShareVM(
                            title = itemName,
                            imageUrl = itemImageUrl,
                            initialFavState = initialFavState,
                            shareUrl = shareUrl
                        )                              // true = item is favourite!
                    binding.model = customShareVM
                    setupDialogOptions()
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? TopSheetDialog)?.let {
            // Skipping the collapsed state makes the top sheet go straight from expanded to
            // hidden.
            it.behavior?.isSkipCollapsed = true
        }
    }

    override fun onDestroyView() {
        favouriteJob?.cancel()
        favouriteJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The listener removes any pending auto-dismiss before forwarding to onDismiss, so the
        // runnable cannot fire after the dialog is gone.
        dialog?.setOnDismissListener {
            uiHandler.removeCallbacks(autoDismissRunnable)
            onDismiss(it)
        }
        //launch auto dismissal every time user returns to this fragment/activity
        uiHandler.postDelayed(autoDismissRunnable, 5000)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the post in onResume, so the five-second timer restarts on each return
        // instead of running on across a pause.
        uiHandler.removeCallbacks(autoDismissRunnable)
    }

    private suspend fun checkFavoriteState(clothingRef: ClothingRef) {
        // Only success updates initialFavState, while a failure is just logged.
        val result = checkFavouriteUseCase.invoke(clothingRef)
        result.onSuccess {
            initialFavState = it.isFavourite
        }
        result.onFailure {
            Timber.e(it, "Couldn't check favourite status")
        }
    }

    private fun setupDialogOptions() {
        // With a target fragment set, callback stays null and onDismiss reports nothing. Otherwise
        // the parent fragment is preferred over the activity.
        targetFragment ?: run {
            callback = when {
                parentFragment is DialogFragmentCallback ->
                    parentFragment as DialogFragmentCallback
                activity is DialogFragmentCallback ->
                    activity as DialogFragmentCallback
                else -> {
                    Timber.e("You called this fragment in isInvalid environment!")
                    null
                }
            }
        }
        // The event is stored before dismissing so that onDismiss can report it as RESULT_OK.
        customShareVM.dismissEvent.subscribe {
            resultEvent = it
            dismiss()
        }
    }

    private val autoDismissRunnable = Runnable {
        dialog?.apply {
            // Only a dialog that is still showing is dismissed, so a late run does nothing.
            if(isShowing){
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no callback nothing is reported. A null resultEvent, as after the auto-dismiss,
        // gives RESULT_CANCELED with no intent. Otherwise RESULT_OK carries event.updateFav under
        // EXTRA_UPDATE_FAV.
        callback?.let { currentCallback ->
            val event = resultEvent
            if (event == null) {
                currentCallback.onDialogFragmentResult(targetRequestCode, Activity.RESULT_CANCELED, null)
            } else {
                Intent().let {
                    it.putExtra(EXTRA_UPDATE_FAV, event.updateFav)
                    callback?.onDialogFragmentResult(targetRequestCode, Activity.RESULT_OK, it)
                }
            }
        }
    }
}
