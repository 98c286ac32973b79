/*
 * Shows a message and an icon in a dialog and counts down to dismissal while it is started. The
 * builder-style setters only store fields that onViewCreated reads once, so they must be called
 * before the view is created. onStart starts a one-shot timer, onStop cancels it, and when the
 * timer runs out the onFinishCountDown callback decides what happens.
 */
package com.pelmebex.activities.widgets

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentTimedDialogBinding
import com.pelmebex.activities.di.MangoContext

class TimedDialogFragment : DialogFragment() {

    /**
     * The default does nothing, so if this is never assigned the finished countdown has no effect.
     */
    var onFinishCountDown: () -> Unit = {}

    private lateinit var binding: FragmentTimedDialogBinding

    private var message: String? = null
    private var iconDrawable: Int = 0
    private var timeToDismiss: Long = 0
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_timed_dialog,
                container,
                false,
                MangoContext.getBindingComponent(requireActivity())
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.alertDialogTemporaryText.let {
            it.text = message
            it.visibility = View.VISIBLE
        }
        binding.alertDialogTemporaryIcon.let {
            it.setImageResource(iconDrawable)
            it.visibility = View.VISIBLE
        }
    }

    fun setTimeToDismiss(timeToDismiss: Long): TimedDialogFragment {
        this.timeToDismiss = timeToDismiss
        return this
    }

    fun setMessage(message: String): TimedDialogFragment {
        this.message = message
        return this
    }

    fun addIcon(drawable: Int): TimedDialogFragment {
        iconDrawable = drawable
        return this
    }

    override fun onStart() {
        super.onStart()
        startCountDownToDismiss()
    }

    /**
     * Cancelling here keeps the callback from firing while stopped, and the next onStart restarts
     * the full delay rather than resuming it.
     */
    override fun onStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    private fun startCountDownToDismiss() {
        countDownTimer?.cancel()
        // The total and the interval both equal timeToDismiss, so onFinish runs once, e.g. about
        // 3000 ms after start for a delay of 3000; left at 0 it finishes at once.
        countDownTimer = object : CountDownTimer(timeToDismiss, timeToDismiss) {
            override fun onTick(millisUntilFinished: Long) {
                //ignore
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    // Dismissal is delegated to the caller through onFinishCountDown.
    override fun dismiss() {
        onFinishCountDown()
    }

    companion object {
        fun newInstance(): TimedDialogFragment =
            TimedDialogFragment()
    }
}
