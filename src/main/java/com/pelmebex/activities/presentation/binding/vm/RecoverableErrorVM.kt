/*
 * Holds the observable error state for a data-bound error screen and runs its retry flow.
 * setErrorState stores a positive request code and the messages, and shows the error.
 * startErrorResolution passes that code to the attached RecoveryDelegate and marks resolution as
 * in progress when the delegate accepts it. didFailRecovery allows another retry, while
 * finishedRecovery clears the code and hides the error.
 */
package com.pelmebex.activities.presentation.binding.vm

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.ObservableData
import timber.log.Timber

class RecoverableErrorVM (mProgressEnabled: Boolean = true) {
    val title = ObservableData<Simple.ResourceString>(Simple.ResourceString(R.string.error_generic_title))
    val message = ObservableData<Simple.ResourceString>(Simple.ResourceString(R.string.error_generic_subtitle))
    val hasError = ObservableBoolean(false)
    var retryButtonText = ObservableData<Simple.ResourceString>(Simple.ResourceString(R.string.common_retry))

    private val mResolvingError = ObservableBoolean(false)
    private var mRequestCode = -1
    /**
     * When progress is disabled, bindings get a separate flag that stays false, so the internal
     * resolving state never shows up as progress.
     */
    val resolvingError = if (mProgressEnabled) mResolvingError else ObservableBoolean(false)

    @JvmOverloads
    fun setErrorState(requestCode: Int,
                      @StringRes title: Int = R.string.error_generic_title,
                      @StringRes message: Int = R.string.error_generic_subtitle) {
        // Zero and negative codes are refused because -1 means no pending error, and
        // startErrorResolution only acts on codes above zero.
        if (requestCode <= 0) {
            throw IllegalArgumentException("Unexpected request code")
        }
        hasError.set(true)
        mRequestCode = requestCode
        this.title.set(Simple.ResourceString(title))
        this.message.set(Simple.ResourceString(message))
        mResolvingError.set(false)
    }

    interface RecoveryDelegate {
        fun tryResolveError(view: View, requestCode: Int): Boolean
    }

    private var mRecoveryDelegate: RecoveryDelegate? = null

    fun setRecoveryDelegate(recoveryDelegate: RecoveryDelegate) {
        mRecoveryDelegate = recoveryDelegate
    }

    /**
     * Wraps the lambda as a delegate; the View argument is dropped.
     */
    fun setRecoveryDelegate(delegateFun: (requestCode: Int) -> Boolean) {
        setRecoveryDelegate(object: RecoveryDelegate {
            override fun tryResolveError(view: View, requestCode: Int): Boolean {
                return delegateFun(requestCode)
            }
        })
    }

    fun startErrorResolution(view: View) {
        if (mRecoveryDelegate != null) {
            // The resolving check blocks a second attempt while one is running; for example, two
            // quick taps call the delegate only once if it returned true.
            if (mRequestCode > 0 && !mResolvingError.get()) {
                if (mRecoveryDelegate!!.tryResolveError(view, mRequestCode)) {
                    mResolvingError.set(true)
                }
            }
        } else {
            Timber.e("You need to attach a RecoveryDelegate in order to enable the recovery!")
        }
    }

    fun didFailRecovery() {
        mResolvingError.set(false)
    }

    fun finishedRecovery() {
        mResolvingError.set(false)
        mRequestCode = -1
        hasError.set(false)
    }
}
