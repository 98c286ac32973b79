/*
 * Provides the shared frame for form fields: it inflates one layout holding a container plus a
 * help text and an error text, and renders six visual states onto them. A subclass implements
 * generateNextState and calls updateState whenever its input, focus or error changes. updateState
 * assigns the result to state, and the state observer calls renderState only when the new state
 * differs from the old one. renderState sets the container's activated and error flags and shows
 * or hides the two texts for that transition, fading them over 300 ms through visible and hide,
 * which share each view's animator.
 */
package com.pelmebex.activities.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelmebex.activities.databinding.ViewBaseFieldBinding
import kotlin.properties.Delegates
import timber.log.Timber

abstract class BaseField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated without a parent, so the root is attached only by addView in init and becomes this
     * frame's only child from the binding.
     */
    private val binding = ViewBaseFieldBinding.inflate(LayoutInflater.from(context))

    /**
     * Exposed to subclasses so they can add their own inputs; DateField adds three and positions
     * them with a ConstraintSet.
     */
    protected val containerLayout: ErrorStateLayout = binding.layoutContainer

    private val helpTextView = binding.tvHelp
    private val errorTextView = binding.tvError

    init {
        addView(binding.root)
    }

    /**
     * The text is stored and displayed before updateState runs, because renderState reads
     * errorMessage to decide whether the error view shows; a null or blank message keeps that view
     * GONE.
     */
    var errorMessage: CharSequence? = null
        set(value) {
            field = value
            errorTextView.text = value
            Timber.d("updateState errorMessage changed")
            updateState()
        }

    var helpMessage: CharSequence? = null
        set(value) {
            field = value
            helpTextView.text = value
            // Outside Focused the help view is left alone; the new text appears the next time
            // renderState enters Focused.
            if (state is State.Focused) {
                visibleUnlessNullOrBlank(helpTextView, helpMessage)
            }
        }

    /**
     * Called on every updateState; its result is assigned to state with no further checks, so it
     * alone decides which transition renderState draws.
     */
    abstract fun generateNextState(): State

    /**
     * Starts at Enabled without rendering, so the inflated layout's initial look stands for
     * Enabled; assigning an equal state, such as Focused twice, renders nothing.
     */
    var state by Delegates.observable<State>(State.Enabled) { _, oldState, newState ->
        if (oldState != newState) {
            renderState(oldState, newState)
        }
    }

    /**
     * For example, setting an errorMessage while focused makes DateField return FocusedWithError,
     * and the Focused branch of renderState then fades the error in and the help out.
     */
    fun updateState() {
        Timber.d("updateState")
        state = generateNextState()
    }

    /**
     * Updates the container and the help/error texts for a transition between two states.
     */
    @Suppress("LongMethod")
    internal fun renderState(oldState: State, newState: State) {
        Timber.d("renderState: $oldState -> $newState ")
        // Branches on the state being left, then on the one entered; any pair without a matching
        // check, such as Completed to Enabled, leaves flags and texts as they were.
        when (oldState) {
            State.Enabled -> {
                if (newState is State.Focused) {
                    containerLayout.isActivated = true
                    visibleUnlessNullOrBlank(helpTextView, helpMessage)
                }
                if (newState is State.FocusedWithError) {
                    visibleUnlessNullOrBlank(errorTextView, errorMessage, animate = true)
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
                if (newState is State.EnabledWithError) {
                    visibleUnlessNullOrBlank(errorTextView, errorMessage, animate = true)
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
                if (newState is State.Completed) {
                    containerLayout.isActivated = true
                }
            }
            State.Focused -> {
                if (newState is State.FocusedWithError) {
                    visibleUnlessNullOrBlank(errorTextView, errorMessage, animate = true)
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
                if (newState is State.Enabled) {
                    containerLayout.isActivated = false
                }
                if (newState is State.EnabledWithError) {
                    visibleUnlessNullOrBlank(errorTextView, errorMessage, animate = true)
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
                // Runs for every transition out of Focused, whatever the new state, so the help
                // text fades even when moving into FocusedWithError.
                hide(helpTextView, animate = true)
            }
            State.Completed -> {
                // The activated flag is not touched here; it keeps whatever value earlier
                // transitions left.
                if (newState is State.Focused) {
                    visibleUnlessNullOrBlank(helpTextView, helpMessage)
                }
                if (newState is State.CompletedWithError) {
                    visibleUnlessNullOrBlank(errorTextView, errorMessage, animate = true)
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
            }
            State.FocusedWithError -> {
                if (newState is State.Focused) {
                    visibleUnlessNullOrBlank(helpTextView, helpMessage)
                    // The error disappears at once while the help text appears at once, so neither
                    // fades during this switch.
                    hide(errorTextView)
                    containerLayout.isActivated = true
                    containerLayout.isError = false
                }
            }
            State.EnabledWithError -> {
                if (newState is State.Focused) {
                    visibleUnlessNullOrBlank(helpTextView, helpMessage)
                    hide(errorTextView)
                    containerLayout.isActivated = true
                    containerLayout.isError = false
                }
                if (newState is State.FocusedWithError) {
                    // The error view is already visible from entering EnabledWithError, so only
                    // the flags change.
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
                if (newState is State.Enabled) {
                    hide(errorTextView)
                    containerLayout.isError = false
                }
            }
            State.CompletedWithError -> {
                if (newState is State.Focused) {
                    visibleUnlessNullOrBlank(helpTextView, helpMessage)
                    hide(errorTextView)
                    containerLayout.isActivated = true
                    containerLayout.isError = false
                }
                if (newState is State.FocusedWithError) {
                    containerLayout.isError = true
                    containerLayout.isActivated = false
                }
                if (newState is State.Completed) {
                    hide(errorTextView)
                    containerLayout.isActivated = true
                    containerLayout.isError = false
                }
            }
        }
    }

    /**
     * Sets a view visible only if the specified string is not null or blank.
     */
    private fun visibleUnlessNullOrBlank(view: View, text: CharSequence?, animate: Boolean = false) {
        // Null, empty or whitespace-only text hides the view at once, even when animate is true.
        if (text.isNullOrBlank()) {
            view.visibility = GONE
        } else {
            visible(view, animate)
        }
    }

    private fun visible(view: View, animate: Boolean = false) {
        // A fade-out still running is stopped with its listener removed, so it cannot set GONE
        // after this call.
        view.animate().setListener(null).cancel()
        if (view.visibility == VISIBLE) {
            view.alpha = 1f // Do not animate if already visible; undo a stopped fade-out
            return
        }

        if (animate) {
            view.alpha = 0f
            view.visibility = VISIBLE
            view.animate()
                .alpha(1f)
                .setDuration(300L)
                .setListener(null)
        } else {
            view.visibility = VISIBLE
        }
    }

    private fun hide(view: View, animate: Boolean = false) {
        if (view.visibility == GONE) return // Do not animate if already hidden

        if (animate) {
            // The listener sets GONE only after the fade and restores alpha to 1, so a later
            // instant visible shows the view opaque; it stays on the view's animator until visible
            // removes it.
            view.animate()
                .alpha(0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = GONE
                        view.alpha = 1f
                    }
                })
        } else {
            view.visibility = GONE
        }
    }

    /**
     * Six singleton states; DateField maps focus, empty input and filled input to Focused, Enabled
     * and Completed, each with an error variant. toString returns the name for the renderState log
     * line.
     */
    sealed class State(private val sName: String) {

        override fun toString() = sName

        object Completed : State("Completed")

        object CompletedWithError : State("CompletedWithError")

        object Enabled : State("Enabled")

        object EnabledWithError : State("EnabledWithError")

        object Focused : State("Focused")

        object FocusedWithError : State("FocusedWithError")
    }
}
