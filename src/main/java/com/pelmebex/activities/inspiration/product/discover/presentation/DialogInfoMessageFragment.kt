/*
 * Shows one info message in a dialog with a close button, reading the text from the arguments
 * Bundle built by buildArguments.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentDialogInfoMessageBinding

class DialogInfoMessageFragment : DialogFragment() {

    private lateinit var binding: FragmentDialogInfoMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog style is applied to the context theme before inflation, so the inflated views
        // resolve its attributes. force=true lets it override existing values.
        context?.theme?.applyStyle(R.style.AppDialogTheme, true)
        binding = FragmentDialogInfoMessageBinding.inflate(inflater, container, false)
        getArgs()
        setCloseListener()
        return binding.root
    }

    /**
     * If a Bundle is present without the message key, the dialog dismisses itself. If there are no
     * arguments at all, nothing is set and the layout's own text stays.
     */
    private fun getArgs() {
        arguments?.apply {
            getString(PARAM_INFO_MESSAGE)?.let { messageNotNull ->
                binding.tvInfoDialogMessage.text = messageNotNull
            } ?: run {
                dismiss()
            }
        }
    }

    private fun setCloseListener() {
        binding.ibInfoDialogClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "INFO_MESSAGE_FRAGMENT_TAG"
        private const val PARAM_INFO_MESSAGE = "PARAM_INFO_MESSAGE"

        /**
         * The same key is read back in getArgs.
         */
        fun buildArguments(infoMessage: String) = bundleOf(PARAM_INFO_MESSAGE to infoMessage)
    }
}
