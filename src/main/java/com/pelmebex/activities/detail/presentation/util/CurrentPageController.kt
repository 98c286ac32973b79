/*
 * Keeps a list of per-page items and a three-slot window of past, present and future around the
 * visible page, activating and deactivating items as the window moves. Items are stored by
 * position with set once resizeTo has created the slots. updateCurrentToMatchIndex then either
 * rebuilds the window from scratch or slides it one page at a time, using the per-call callbacks
 * or else the constructor defaults. The window, the stored list and currentlyVisibleItemIdx are
 * shared state, and an index of -1 makes the next update rebuild the window.
 */
package com.pelmebex.activities.detail.presentation.util

import kotlin.math.abs
import kotlin.math.sign
import kotlin.ranges.IntRange
import kotlin.ranges.downTo
import timber.log.Timber

class CurrentPageController<T : Any>(
    initialCapacity: Int,
    /** Listed from smallest to largest */
    private val pastPresentAndFuture: Array<T?>, // size: 3 - represents [past, present, future]
    private val defaultActivation: (ActivationMode, T) -> Unit = { _, _ -> },
    private val defaultDeactivation: (T) -> Unit = {}
) {

    companion object {
        inline fun <reified T : Any> create(
            size: Int,
            noinline defaultActivation: (ActivationMode, T) -> Unit = { _, _ -> },
            noinline defaultDeactivation: (T) -> Unit = {},
        ): CurrentPageController<T> = CurrentPageController(
            size,
            arrayOfNulls<T>(3),
            defaultActivation,
            defaultDeactivation
        )
    }

    // Starts empty, since fill on an empty list changes nothing; slots appear only through
    // resizeTo.
    private val viewModelIndex: ArrayList<T?> = ArrayList<T?>(initialCapacity)
        .also { it.fill(null) }

    // -1 means no window is built, so the next update goes through fillAround.
    var currentlyVisibleItemIdx: Int = -1
        private set

    // pos must lie within the size set by resizeTo, or the ArrayList throws.
    operator fun set(pos: Int, value: T) {
        viewModelIndex[pos] = value
    }

    fun isInitialized(pos: Int): Boolean = viewModelIndex[pos] != null

    // Grows by appending nulls or trims from the tail, then clears every slot and the window
    // without calling any deactivation callback.
    fun resizeTo(size: Int) {
        if (viewModelIndex.size < size) {
            while (viewModelIndex.size != size) viewModelIndex.add(null)
        } else {
            val iterator = viewModelIndex.listIterator(viewModelIndex.size)
            while (viewModelIndex.size > size) {
                iterator.previous()
                iterator.remove()
            }
        }
        viewModelIndex.fill(null)
        pastPresentAndFuture.fill(element = null)
        currentlyVisibleItemIdx = -1 // invalidate, so it activates the views
    }

    val currentVisibleItem: T? get() = pastPresentAndFuture[1]

    private fun deactivate(item: T, block: ((T) -> Unit)?) {
        // invoke returns Unit, which is non-null, so the default runs only when no block is
        // passed; activate below works the same way.
        block?.invoke(item) ?: defaultDeactivation(item)
    }

    private fun activate(item: T, mode: ActivationMode, block: ((ActivationMode, T) -> Unit)?) {
        block?.invoke(mode, item) ?: defaultActivation(mode, item)
    }


    // Hands each stored item to itemRelease and clears its slot; currentlyVisibleItemIdx is left
    // unchanged.
    fun release(itemRelease: (T) -> Unit) {
        viewModelIndex.forEachIndexed { i, value ->
            value?.let { itemRelease(it) }
            viewModelIndex[i] = null
        }
        pastPresentAndFuture.fill(null)
    }

    fun updateCurrentToMatchIndex(
        itemIndex: Int,
        deactivation: ((T) -> Unit)? = null,
        activation: ((ActivationMode, T) -> Unit)? = null,
    ) {
        // Out-of-range targets are logged and ignored, leaving the window as it was.
        if (itemIndex !in viewModelIndex.indices) {
            Timber.w("Trying to select an invalid page $itemIndex, and there're only ${viewModelIndex.size} items")
            return
        }
        val validRange = viewModelIndex.indices

        when (val currentIdx = currentlyVisibleItemIdx) {
            -1 -> fillAround(validRange, activation, itemIndex)
            itemIndex -> { /* there's no change */
            }

            else -> {
                val diff = itemIndex - currentIdx
                val diffModulo = abs(diff)
                val sign = diff.sign

                // Jumps of more than three pages deactivate the whole window and rebuild it;
                // shorter ones slide step by step, e.g. moving from 4 to 7 takes three shifts.
                if (diffModulo > 3) {
                    for (i in 0..2) {
                        pastPresentAndFuture[i]?.let { deactivate(it, deactivation) }
                        pastPresentAndFuture[i] = null
                    }
                    fillAround(validRange, activation, itemIndex)
                } else {
                    shiftItemsTo(deactivation, validRange, activation, itemIndex, sign)
                }
            }
        }
    }

    private fun fillAround(
        range: IntRange,
        activation: ((ActivationMode, T) -> Unit)?,
        currentlyVisibleItemIdx: Int
    ) {
        // Offsets -1, 0 and +1 map to slots 0, 1 and 2. For itemIndex 0, slot 0 gets index -1,
        // which is out of range, so it stays null while item 0 becomes FullVisible and item 1
        // Preload.
        for (idxOffset in -1..+1) {
            val pos = idxOffset + 1
            val viewModelPositionIdx = (currentlyVisibleItemIdx + idxOffset)
            val mode = when (idxOffset) {
                0 -> ActivationMode.FullVisible
                else -> ActivationMode.Preload
            }
            pastPresentAndFuture[pos] =
                if (viewModelPositionIdx in range) {
                    val viewModel = viewModelIndex[viewModelPositionIdx]
                    viewModel?.let { activate(it, mode, activation) }
                    viewModel
                } else null
        }
        this.currentlyVisibleItemIdx = currentlyVisibleItemIdx
    }

    private fun shiftItemsTo(
        deactivation: ((T) -> Unit)?,
        range: IntRange, // valid range
        activation: ((ActivationMode, T) -> Unit)?,
        itemIndex: Int,
        direction: Int
    ) {
        // The iteration order reads each slot before it is overwritten: forward walks 0..2,
        // backward walks 2 downTo 0.
        val copyRange = when {
            direction > 0 -> 0..2
            else -> 2 downTo 0
        }

        // moves one step at a time towards the target index
        while (currentlyVisibleItemIdx != itemIndex) {
            // high range
            val farIdx = currentlyVisibleItemIdx + direction * 2

            for (i in copyRange) {
                // Moving forward, slot 0 drops out and is deactivated, slot 1 moves to 0 as
                // Preload, and slot 2 moves to 1 as FullVisible; moving backward mirrors this,
                // with slot 2 dropped.
                val idx = i - direction // inverted shift

                val mode = if (idx == 1) ActivationMode.FullVisible else ActivationMode.Preload

                if (idx !in copyRange) {
                    pastPresentAndFuture[i]?.let { deactivate(it, deactivation) }
                } else {
                    pastPresentAndFuture[idx] =
                        pastPresentAndFuture[i]?.apply { activate(this, mode, activation) }
                }
            }

            // The freed end slot (2 forward, 0 backward) takes the item two pages from the old
            // centre, e.g. index 6 when moving from 4 to 5.
            pastPresentAndFuture[copyRange.last] = if (farIdx in range) {
                val vm = viewModelIndex[farIdx]
                vm?.let { activate(it, ActivationMode.Preload, activation) }
                vm
            } else null

            currentlyVisibleItemIdx += direction
        }
    }
}
