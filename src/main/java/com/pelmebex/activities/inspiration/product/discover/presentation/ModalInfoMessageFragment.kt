/*
 * Bottom sheet that shows one info message taken from its arguments; callers build those arguments
 * with buildArguments and can show the sheet under TAG.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.pelmebex.activities.databinding.FragmentModalInfoMessageBinding
import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment

class ModalInfoMessageFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentModalInfoMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentModalInfoMessageBinding.inflate(inflater, container, false)
        getArgs()
        return binding.root
    }

    /**
     * With no arguments bundle, the text stays as the layout defines it; a bundle that lacks the
     * message closes the sheet instead.
     */
    private fun getArgs() {
        arguments?.let {
            val infoMessage = it.getString(PARAM_INFO_MESSAGE)
            if (infoMessage != null) {
                binding.tvInfoModalMessage.text = infoMessage
            } else {
                dismiss()
            }
        }
    }

    companion object {
        private const val PARAM_INFO_MESSAGE = "PARAM_INFO_MESSAGE"

        const val TAG = "INFO_MESSAGE_FRAGMENT_TAG"

        /**
         * Keeps the private argument key in one place, so callers never spell it themselves.
         */
        fun buildArguments(infoMessage: String) = bundleOf(
            PARAM_INFO_MESSAGE to infoMessage,
        )
    }
}
