/*
 * Assisted factory that creates MyAccountWebListener instances, supplying the injected
 * dependencies itself.
 */
package com.pelmebex.activities.presentation.webviews.bridge

import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import dagger.assisted.AssistedFactory

/**
 * Factory used to create instances of [MyAccountWebListener].
 */
@AssistedFactory
interface MyAccountWebListenerFactory {
    /**
     * Both arguments default to null, which disables the progress-bar updates and the logout step.
     */
    fun create(
        progressBar: ProgressBar? = null,
        lifecycleOwner: LifecycleOwner? = null,
    ): MyAccountWebListener
}
