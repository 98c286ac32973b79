/*
 * Shows the selector as a dialog fragment and hands the user's choice back to whatever opened it.
 * The injected view model emits outcomes through userOutcomes(). While the view is started, the
 * fragment takes the first outcome, delivers it and then dismisses itself. If the dialog is
 * dismissed before any result is delivered, the model is asked to produce one. The resultDelivered
 * flag lets at most one result leave the fragment. Companion helpers build the argument bundle and
 * unwrap the result from the returned Intent.
 */
package com.pelmebex.activities.sheetselector.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentBottomSheetSelectorContainerBinding
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetItem
import com.pelmebex.activities.sheetselector.domain.model.BottomSheetOptions
import com.pelmebex.activities.sheetselector.domain.model.OptionsBuilder
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.domain.model.garment.ClothingRef
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class BottomSheetDialogSelectorFragment : Hilt_BottomSheetDialogSelectorFragment() {

    companion object {
        private const val EXTRA_WRAPPED_OUTPUT = "com.pelmebex.WRAPPED_OUTPUT"

        /**
         * Returns null for a null intent or one without the wrapped extra; otherwise the extra is
         * read back as the result type the caller chooses.
         */
        fun <R: BottomSheetResult<*>> getBottomSheetResult(intent: Intent?): R? = when {
            intent == null -> null
            intent.hasExtra(EXTRA_WRAPPED_OUTPUT) -> intent.getParcelableExtra(EXTRA_WRAPPED_OUTPUT)
            else -> null
        }

        /**
         * Both overloads build BottomSheetOptions and return its bundle: one from a builder
         * lambda, the other from a title, items, a selection and an optional garment reference.
         */
        fun createFragmentArgs(builder: OptionsBuilder.() -> Unit): Bundle = BottomSheetOptions(builder).targetBundle

        fun createFragmentArgs(
                @StringRes title: Int,
                availableItems: List<BottomSheetItem>,
                selectedItem: BottomSheetItem?,
                clothingRef: ClothingRef? = null): Bundle = BottomSheetOptions(title, availableItems, selectedItem, clothingRef).targetBundle

    }


    @Inject
    lateinit var model: BottomSheetSelectorVM

    /**
     * Set on the first deliverResult call. It blocks a second delivery and tells onDismiss whether
     * a result is still owed.
     */
    private var resultDelivered = false
    /**
     * Set by onDismiss before it asks the model for a result, so the collector does not call
     * dismiss() on a dialog that is already closing.
     */
    internal var dismissInProgress = false


    /**
     * On tablets, a plain Dialog without a title bar is used; elsewhere a BottomSheetDialog is
     * used. Both take the same transparent style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = when {
        BaseUtils.isTabletEnabled(requireContext()) -> {
            val dialog = Dialog(requireContext(), R.style.TransparentBottomSheetDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog
        }
        else -> BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(DataBindingUtil.inflate<FragmentBottomSheetSelectorContainerBinding>(inflater,
                R.layout.fragment_bottom_sheet_selector_container, container, false, com.pelmebex.activities.di.MangoContext.getBindingComponent(requireActivity()))) {
            this.model = this@BottomSheetDialogSelectorFragment.model
            lifecycleOwner = this@BottomSheetDialogSelectorFragment
            val fragment = this@BottomSheetDialogSelectorFragment
            // Collection is tied to the view lifecycle and restarts each time the view reaches
            // STARTED; first() takes one outcome and ends that round.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val (resultCode, output) = fragment.model.userOutcomes().first()
                    deliverResult(resultCode, output)
                    if (!dismissInProgress) {
                        dismiss()
                    }
                }
            }
            return root
        }
    }

    /**
     * A dismissal with no result yet makes the model produce one. dismissInProgress keeps the
     * collector from dismissing again when that outcome arrives.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultDelivered) {
            dismissInProgress = true
            model.dismissAndProduceResult()
        }
    }

    /**
     * Wraps the result in an Intent and sends it to one receiver: the target fragment if one is
     * set, else a parent fragment implementing DialogFragmentCallback, else such an activity. If
     * none matches, only an error is logged. The flag is set either way, so later calls do
     * nothing.
     */
    internal fun deliverResult(resultCode: Int, result: BottomSheetResult<*>?) {
        if (!resultDelivered) {
            resultDelivered = true

            val intent = Intent().apply {
                putExtra(EXTRA_WRAPPED_OUTPUT, result)
            }


            targetFragment?.let {
                it.onActivityResult(targetRequestCode, resultCode, intent)
                // Returning here makes the target fragment the only receiver, skipping the
                // callback lookup.
                return
            }

            when {
                parentFragment is DialogFragmentCallback ->
                    (requireParentFragment() as DialogFragmentCallback).onDialogFragmentResult(targetRequestCode, resultCode, intent)
                activity is DialogFragmentCallback ->
                    (requireActivity() as DialogFragmentCallback).onDialogFragmentResult(targetRequestCode, resultCode, intent)
                else -> Timber.e("You called this fragment in isInvalid environment!")
            }
        }
    }

}
