/*
 * Ties a toolbar state to a lifecycle. It restores the state from a saved bundle, hands it to
 * ToolbarVM while the owner is started, takes it back on stop and keeps it for saving. onStart
 * uses the kept state or, if there is none, the result of toolbarStateInitializer.
 */
package com.pelmebex.activities.core.presentation.toolbar

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * This lifecycle observer helps us to manage [ToolbarState] serialization as well as
 * take and release toolbar ownership when necessary
 */
class ToolbarStateLifecycleObserver(
    private val ownerTag: String,
    private val toolbarVM: ToolbarVM,
    lifecycleOwner: LifecycleOwner,
    savedState: Bundle?,
    private val toolbarStateInitializer: () -> ToolbarState
) :
    DefaultLifecycleObserver {
    /**
     * Declared before init so it is already initialized if addObserver replays onStart immediately
     * for an owner that is already started.
     */
    private val toolbarState = ToolbarStateManager().apply {
        setFromBundle(savedState)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val currentState get() = toolbarState.getOrElse(toolbarStateInitializer)

    fun saveTo(bundle: Bundle) {
        toolbarState.saveTo(bundle)
    }

    override fun onStart(owner: LifecycleOwner) {
        toolbarVM.takeOwnership(ownerTag, currentState)
    }

    override fun onStop(owner: LifecycleOwner) {
        // The kept state is replaced only when releaseOwnership returns a non-null state.
        toolbarVM.releaseOwnership(ownerTag)?.let { toolbarState.setState(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
