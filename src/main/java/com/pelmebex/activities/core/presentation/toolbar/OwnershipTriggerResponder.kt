/*
 * Tracks whether the owner named by expectedTag holds the toolbar by listening to a ToolbarVM's
 * ownership change events, and runs callbacks when ownership is gained or lost. withToolbar
 * installs the callbacks through a Builder, registers a lifecycle observer and subscribes, so it
 * must be called before any event can be seen. When the lifecycle reaches destroy, the destroy
 * callback runs and then clear() disposes the subscription and removes the observer. clear() can
 * also be called directly to detach early.
 */
package com.pelmebex.activities.core.presentation.toolbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

class OwnershipTriggerResponder(
    private val expectedTag: String,
    private val lifecycleOwner: LifecycleOwner
) {
    private var connection: Disposable? = null
    /**
     * Starts false and changes only when a transition event arrives.
     */
    var hasOwnership = false
        private set

    private var execOnGainOwnership: (() -> Unit)? = null
    private var execOnLoseOwnership: (() -> Unit)? = null
    private var execOnDestroy: (() -> Unit)? = null

    private fun processToolbarOwnershipChangeEvent(event: ToolbarVM.ToolbarOwnershipChangedEvent) {
        when {
            // Only real transitions count. If the previous and new tags both equal expectedTag, or
            // both differ from it, no branch matches and nothing changes. For example, prev "a"
            // and new "b" with expectedTag "b" sets hasOwnership to true.
            event.newOwnerTag == expectedTag && event.prevOwnerTag != expectedTag -> {
                hasOwnership = true
                execOnGainOwnership?.invoke()
            }
            event.newOwnerTag != expectedTag && event.prevOwnerTag == expectedTag -> {
                hasOwnership = false
                execOnLoseOwnership?.invoke()
            }
        }
    }

    fun withToolbar(toolbarVM: ToolbarVM, buildingBlock: Builder.() -> Unit): OwnershipTriggerResponder {
        object : Builder {
            override fun onOwnershipGained(block: () -> Unit) {
                this@OwnershipTriggerResponder.execOnGainOwnership = block
            }

            override fun onOwnershipLost(block: () -> Unit) {
                this@OwnershipTriggerResponder.execOnLoseOwnership = block
            }

            override fun doOnDestroy(block: () -> Unit) {
                this@OwnershipTriggerResponder.execOnDestroy = block
            }
        }.apply(buildingBlock)

        // The observer is added before subscribing, so a later destroy disposes this connection.
        lifecycleOwner.lifecycle.addObserver(lifecycleCleanup)
        connection = toolbarVM.toolbarOwnershipChangedEvent.subscribe {
            processToolbarOwnershipChangeEvent(it)
        }

        return this
    }

    /**
     * This is declared below withToolbar but is initialized during construction, so it is already
     * non-null when withToolbar runs.
     */
    private val lifecycleCleanup = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            execOnDestroy?.invoke()
            clear()
        }
    }

    /**
     * Leaves execOnDestroy and hasOwnership unchanged. Calling withToolbar again reinstalls the
     * callbacks.
     */
    fun clear() {
        connection?.dispose()
        connection = null
        lifecycleOwner.lifecycle.removeObserver(lifecycleCleanup)
        execOnGainOwnership = null
        execOnLoseOwnership = null
    }

    interface Builder {
        fun onOwnershipGained(block: () -> Unit)
        fun onOwnershipLost(block: () -> Unit)

        fun doOnDestroy(block: () -> Unit)
    }
}
