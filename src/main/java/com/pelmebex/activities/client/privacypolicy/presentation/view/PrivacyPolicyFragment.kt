package com.pelmebex.activities.client.privacypolicy.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM
import com.pelmebex.activities.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    /**
     * The style must be set before onCreateDialog builds the dialog. Setting it in init applies
     * the rounded bottom sheet overlay to every instance.
     */
    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog_Rounded)
    }

    private val privacyPolicyVM: PrivacyPolicyVM by viewModels()

    /*
    * Inflates the layout through data binding.
    * App components are also passed to the binding.
    */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        val binding: FragmentPrivacyPolicyBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false, bindingComponent())
        // The view model is bound before the root is returned, so layout expressions resolve
        // against it from the first frame.
        binding.model = privacyPolicyVM
        return binding.root
    }

    /*
    * Event driven hook for forcing a bottom sheet to be expanded.
    * Once the dialog is shown, the bottom sheet is switched to the expanded state
    * instead of being left for the user to expand.
    */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Expansion only happens when the superclass produced a BottomSheetDialog. Any
                // other dialog type is shown unchanged.
                if (this is BottomSheetDialog) {
                    // The Material sheet container only exists once the dialog is shown, which is
                    // why this lookup runs in the show listener. If it is not found, the sheet
                    // keeps its default state.
                    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheet?.let {
                        BottomSheetBehavior.from(it)
                            .run { state = BottomSheetBehavior.STATE_EXPANDED }
                    }
                }
            }
        }
    }
}
