/*
 * Ties one owner's toolbar state to its lifecycle. The constructor registers the observer itself.
 * It restores the state from savedState, or calls the initializer at each start until a released
 * state has been stored. Callers must invoke saveTo from their own save path for the state to
 * survive recreation.
 */
package com.pelmebex.core.presentation.toolbar

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the toolbar state of [ownerTag] in sync with [ToolbarVM]:
 * ownership is taken in [onStart] and the released state is kept in [onStop].
 */
class ToolbarStateLifecycleObserver(
    private val ownerTag: String,
    private val toolbarVM: ToolbarVM,
    lifecycleOwner: LifecycleOwner,
    savedState: Bundle?,
    private val toolbarStateInitializer: () -> ToolbarState
) : DefaultLifecycleObserver {

    /**
     * A null bundle leaves the stored state empty, so the first onStart uses
     * toolbarStateInitializer.
     */
    private val toolbarState = ToolbarStateManager().apply {
        setFromBundle(savedState)
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun getToolbarState(): ToolbarState =
        toolbarState.getOrElse(toolbarStateInitializer)

    fun saveTo(bundle: Bundle) {
        toolbarState.saveTo(bundle)
    }

    override fun onStart(owner: LifecycleOwner) {
        toolbarVM.takeOwnership(ownerTag, getToolbarState())
    }

    /**
     * If releaseOwnership returns null, the last stored state is kept unchanged for the next
     * onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        toolbarVM.releaseOwnership(ownerTag)?.let { state ->
            toolbarState.setState(state)
        }
    }

    /**
     * Unregisters itself so the lifecycle keeps no reference after destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
