/*
 * Inflates a data-bound privacy-policy layout and gives it the fragment-scoped PrivacyPolicyVM as
 * its model. It also makes the dialog from the superclass expand its bottom sheet when shown.
 * viewModels() creates the view model lazily on first access in onCreateView, so every binding
 * reads that one instance.
 */
package com.pelmebex.activities.client.privacypolicy.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM
import com.pelmebex.activities.databinding.FragmentPrivacyPolicyCreateAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Deprecated(
    message = "We will use ShortPrivacyPolicy compose function in all privacy " +
        "policy touch points"
)
class CreateAccountPrivacyPolicyFragment : Hilt_CreateAccountPrivacyPolicyFragment() {

    private val privacyPolicyVM: PrivacyPolicyVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root itself, and
        // bindingComponent() supplies the DataBindingComponent for this inflation.
        val binding: FragmentPrivacyPolicyCreateAccountBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_privacy_policy_create_account,
                container,
                false,
                bindingComponent()
            )
        binding.model = privacyPolicyVM
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Open the bottom sheet fully expanded once it is shown
        dialog.setOnShowListener {
            // The safe cast means a dialog that is not a BottomSheetDialog is left in its default
            // state.
            val d = dialog as? BottomSheetDialog
            d?.let {
                // The lookup runs in the show listener because the Material container with this id
                // exists only once the dialog's content is set.
                val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }
}
