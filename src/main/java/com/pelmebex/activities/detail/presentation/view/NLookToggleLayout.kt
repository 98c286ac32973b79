package com.pelmebex.activities.detail.presentation.view

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.constraintlayout.motion.widget.MotionLayout
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ToggleNlooksBinding
import com.pelmebex.activities.detail.domain.usecase.GetLookToggleInteractionTimeUseCase
import com.pelmebex.core.parcelable.readBooleanCompat
import com.pelmebex.core.parcelable.writeBooleanCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Layout to contain "2 looks" toggle
 */
class NLookToggleLayout : MotionLayout {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    enum class VisualState {
        Expanded,
        Collapsed
    }

    private lateinit var binding: ToggleNlooksBinding

    /**
     * Use case for getting the last time the user interacted with this layout
     */
    private lateinit var _getLookToggleInteractionTimeUseCase: GetLookToggleInteractionTimeUseCase
    var useCase: GetLookToggleInteractionTimeUseCase
        get() = _getLookToggleInteractionTimeUseCase
        set(value) {
            _getLookToggleInteractionTimeUseCase = value
            // Setting the use case starts an asynchronous lookup. The discovery flag changes only
            // when it completes, so pre-draw passes before then see the previous value.
            shouldAnimateAfterLastInteraction()
        }

    /**
     * The current selected look
     */
    private var _currentLook: Int = 0
    var currentLook: Int
        get() = _currentLook
        set(value) = setCurrentLook(value, true)

    /**
     * An equal value is a no-op, so reassigning the current look never restarts a transition.
     */
    private fun setCurrentLook(value: Int, updateVisuals: Boolean) {
        if (_currentLook != value) {
            _currentLook = value
            if (updateVisuals) {
                updateVisuals(true)
            }
        }
    }

    /**
     * The visual state of the look toggle.
     * Collapsed means only show the current look
     * Expanded means show the unselected look and the currently selected look
     */
    private var _visualState: VisualState = VisualState.Collapsed
    var visualState: VisualState
        get() = _visualState
        set(value) {
            setVisualState(value, true, true)
        }

    private fun setVisualState(value: VisualState, updateVisuals: Boolean, playAnimations: Boolean) {
        if (_visualState != value) {
            _visualState = value
            if (updateVisuals) {
                // The highlight starts before the state transition, so a state change also resets
                // the two-second inactivity timer.
                setActive(playAnimations)
                updateVisuals(playAnimations)
            }
        }
    }

    /**
     * Should animate the visual state for a user with an unseen look toggle
     */
    private var shouldPlayDiscoveryAnimation: Boolean = false
    private fun setShouldDisplayDiscoveryAnimation(value: Boolean) {
        if (shouldPlayDiscoveryAnimation != value) {
            shouldPlayDiscoveryAnimation = value
        }
    }

    /**
     * Delay the activation visuals and activation until precondition is met
     */
    private var activateOnStateChanged = true

    /**
     * Whether the colors and alpha are the active state or not
     */
    private var active = false

    private fun init(attrs: AttributeSet?) {
        // Inflate the layout
        binding = ToggleNlooksBinding.inflate(LayoutInflater.from(context), this)

        // Initialize the proper values
        binding.textviewLookSelectorLook.text = "2"

        // Set the background transitions
        setBackgroundResource(R.drawable.background_look_selector)

        // Override the click listener
        super.setOnClickListener {
            // Flag 0 keeps the user's system haptic setting in effect.
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, 0)
            setActive(true)
            listener?.onClick(it)
        }
    }

    /**
     * Runs before every frame while this view is attached to a window, not once. Returning true
     * lets the frame draw.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        // If we can see this view on screen
        if (isAbsoluteVisible()) {
            preActivation()
        }
        true
    }

    /**
     * Check if this view and all of its parent views are visible
     */
    private fun isAbsoluteVisible(): Boolean {
        // Walks from this view up through its View ancestors. Any ancestor that is not VISIBLE
        // (INVISIBLE or GONE) makes the result false.
        var view: View? = this
        while (view != null) {
            if (view.visibility != View.VISIBLE) {
                return false
            }
            else {
                view = viewParent(view)
                continue
            }
        }
        return true
    }

    /**
     * Find the parent view of a view
     */
    private fun viewParent(viewParent: View): View? {
        // Parents that are not Views are skipped. Reaching the top without finding a View returns
        // null, which ends the visibility walk.
        var parent: ViewParent? = viewParent.parent
        while (parent != null) {
            if (parent is View) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    /**
     * Expands the toggle when no discovery animation is pending, otherwise activates it once.
     * Returns whether the toggle was activated
     */
    private fun preActivation(): Boolean {
        var pass = false
        // Request the visual state to show the most information
        if (!shouldPlayDiscoveryAnimation) {
            setVisualState(VisualState.Expanded, true, false)
            activateOnStateChanged = false
        }

        // When a discovery animation is pending, the highlight plays only on the first visible
        // pre-draw, because the flag is cleared at once.
        if (activateOnStateChanged) {
            activateOnStateChanged = false
            setActive(true)
            pass = true
        }

        return pass
    }

    /**
     * Deactivates the toggle after the inactivity timeout
     */
    private val inactivate = Runnable {
        setActive(false)
    }
    private fun setActive(value: Boolean) {
        // Pending deactivation is cancelled first, so repeated activations restart the two-second
        // timeout instead of stacking callbacks.
        removeCallbacks(inactivate)
        if (value != active) {
            active = value
            // The cast relies on the background set in init still being a TransitionDrawable.
            val drawable = background as TransitionDrawable
            if (value) {
                // Fades in over 150 ms and fades out over 500 ms.
                drawable.startTransition(150)
            }
            else {
                drawable.reverseTransition(500)
            }
        }
        if (value) {
            // Every activation schedules deactivation 2000 ms later, unless another activation or
            // a deactivation cancels it first.
            postDelayed(inactivate, 2000L)
        }
    }

    /**
     * Update state based on visual state and current look
     */
    private fun updateVisuals(animated: Boolean) {
        // Expanded shows both looks and picks the state by the selected look. Collapsed shows only
        // the current look, labelled "1" for look 0 and "2" for any other.
        val state = when (visualState) {
            VisualState.Expanded -> {
                binding.textviewLookSelectorDefaultLook.text = "1"
                if (currentLook == 0) {
                    R.id.expanded_state_0
                } else {
                    R.id.expanded_state_1
                }
            }
            VisualState.Collapsed -> {
                binding.textviewLookSelectorDefaultLook.text =
                    if (currentLook == 0) {
                        "1"
                    } else {
                        "2"
                    }
                R.id.collapsed
            }
        }

        if (animated) {
            transitionToState(state)
        } else {
            jumpToState(state)
        }
    }

    /**
     * Decides if this layout should show the discovery animation showing how to interact with the look toggle
     */
    private fun shouldAnimateAfterLastInteraction() {
        GlobalScope.launch {
            val shouldAnimateResult = useCase()
            shouldAnimateResult.onSuccess {
                setShouldDisplayDiscoveryAnimation(it)
            }
            shouldAnimateResult.onFailure {
                Timber.e("Error getting look toggle last interaction")
            }
        }
    }

    /**
     * Listener on toggle button clicked
     */
    private var listener: OnClickListener? = null
    override fun setOnClickListener(l: OnClickListener?) {
        listener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        val scene = scene
        // The scene is null only before the first load, so re-attaching does not reload the layout
        // description.
        if (scene == null) {
            // Start the animation timeline the first time this is added to a view
            loadLayoutDescription(R.xml.nlook_selector_scene)

            // Highlight the toggle when the discovery animation should play
            if (shouldPlayDiscoveryAnimation) {
                (background as TransitionDrawable).startTransition(150)
            }
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    class SavedState : BaseSavedState {
        val currentLook: Int
        val visualState: Int
        val active: Boolean
        val activateOnStateChanged: Boolean

        constructor(
            currentLook: Int,
            visualState: Int,
            active: Boolean,
            activateOnStateChanged: Boolean,
            superSavedState: Parcelable?
        ) : super(superSavedState) {
            this.currentLook = currentLook
            this.visualState = visualState
            this.active = active
            this.activateOnStateChanged = activateOnStateChanged
        }

        /**
         * Fields must be read in the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : super(parcel) {
            currentLook = parcel.readInt()
            visualState = parcel.readInt()
            active = parcel.readBooleanCompat()
            activateOnStateChanged = parcel.readBooleanCompat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentLook)
            out.writeInt(visualState)
            out.writeBooleanCompat(active)
            out.writeBooleanCompat(activateOnStateChanged)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(
            currentLook = currentLook,
            visualState = visualState.ordinal,
            active = active,
            activateOnStateChanged = activateOnStateChanged,
            superSavedState = superState
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)

            // Restored values are applied without visuals. Assigning active directly starts no
            // transition and no timeout.
            active = state.active
            activateOnStateChanged = state.activateOnStateChanged
            setCurrentLook(state.currentLook, false)
            setVisualState(VisualState.values()[state.visualState], false, false)
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
