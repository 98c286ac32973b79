/*
 * A dialog fragment that shows the title, message and button text of a parcelable InfoDialogData
 * read from its arguments, and dismisses itself when the button is tapped. Callers build the
 * arguments with buildArguments, which stores the data through the Bundle extension property under
 * a single key. When the arguments or the data are missing, the dialog dismisses itself right
 * after its view is created.
 */
package com.pelmebex.activities.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentBottomSheetDialogInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoBottomSheetDialogFragment : Hilt_InfoBottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetDialogInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's view is attached to the container by the
        // fragment manager, not here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_sheet_dialog_info,
            container,
            false,
            bindingComponent()
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply the receiver is the InfoDialogData, so the elvis branch runs only when the
        // arguments or the data are null.
        arguments?.infoDialogData?.apply {
            binding.tvDialogInfoTitle.text = title
            binding.tvDialogInfoMessage.text = message
            binding.btnDialogInfo.text = button
            // The labelled this makes dismiss target the fragment rather than the apply receiver.
            binding.btnDialogInfo.setOnClickListener { this@InfoBottomSheetDialogFragment.dismiss() }
        } ?: dismiss()
    }

    companion object {
        const val TAG = "info-bottom-sheet-dialog-fragment"
        private const val EXTRA_INFO_CONTENT = "com.pelmebex.extra.info.content"

        @JvmStatic
        var Bundle.infoDialogData: InfoDialogData?
            get() = getParcelable<InfoDialogData>(EXTRA_INFO_CONTENT)
            set(value) = putParcelable(EXTRA_INFO_CONTENT, value)

        @JvmStatic
        fun buildArguments(data: InfoDialogData): Bundle = Bundle().also { it.infoDialogData = data }
    }
}
