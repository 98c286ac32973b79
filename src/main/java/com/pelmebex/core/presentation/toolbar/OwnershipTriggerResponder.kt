/*
 * Tracks whether a holder identified by expectedTag owns the toolbar, and runs callbacks when that
 * ownership changes. withToolbar registers the callbacks through a Builder, attaches a lifecycle
 * observer and subscribes to the toolbar view model's ownership events; each event then updates
 * hasOwnership and fires the gain or loss callback. On lifecycle destroy, the destroy callback
 * runs before clear() drops the subscription, the observer and the gain and loss callbacks.
 */
package com.pelmebex.core.presentation.toolbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

class OwnershipTriggerResponder(
        private val expectedTag: String,
        private val lifecycleOwner: LifecycleOwner
) {

    private var execOnGainOwnership: (() -> Unit)? = null
    private var execOnLoseOwnership: (() -> Unit)? = null
    private var execOnDestroy: (() -> Unit)? = null
    var hasOwnership = false
        private set
    private var connection: Disposable? = null

    private val lifecycleCleanup = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            execOnDestroy?.invoke()
            clear()
        }
    }

    internal fun processToolbarOwnershipChangeEvent(event: ToolbarVM.ToolbarOwnershipChangedEvent) {
        // Only transitions count: with expectedTag "list", prev "a" and new "list" is a gain,
        // while prev "list" and new "list", or neither tag matching, leaves state and callbacks
        // untouched.
        if (event.newOwnerTag == expectedTag && event.prevOwnerTag != expectedTag) {
            hasOwnership = true
            execOnGainOwnership?.invoke()
        } else if (event.newOwnerTag != expectedTag && event.prevOwnerTag == expectedTag) {
            hasOwnership = false
            execOnLoseOwnership?.invoke()
        }
    }

    fun withToolbar(
            toolbarVM: ToolbarVM,
            buildingBlock: Builder.() -> Unit
    ): OwnershipTriggerResponder {
        // Each builder call overwrites the stored block, so the last one registered for an event
        // wins; blocks never set stay null and are skipped.
        buildingBlock(object : Builder {
            override fun onOwnershipGained(block: () -> Unit) {
                execOnGainOwnership = block
            }

            override fun onOwnershipLost(block: () -> Unit) {
                execOnLoseOwnership = block
            }

            override fun doOnDestroy(block: () -> Unit) {
                execOnDestroy = block
            }
        })
        lifecycleOwner.lifecycle.addObserver(lifecycleCleanup)
        connection = toolbarVM.toolbarOwnershipChangedEvent.subscribe { processToolbarOwnershipChangeEvent(it) }
        return this
    }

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
