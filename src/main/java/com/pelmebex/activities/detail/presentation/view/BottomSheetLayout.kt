/*
 * Hosts a bottom sheet's content and keeps a `SheetMode` in step with the `BottomSheetBehavior`
 * taken from the view's `CoordinatorLayout` params. Setting `sheetMode` drives the behaviour, and
 * behaviour callbacks write `sheetMode` back. Slide offsets above a threshold are remapped to a
 * 0..1 timeline, passed through an interpolator and fed to every `TransitionClient`. The built-in
 * clients fade sibling views and slide child views aside to reveal a collapse button. View ids
 * come from XML attributes at construction and are resolved to views in `onAttachedToWindow`, so
 * the transitions only affect views once the layout is attached.
 */
package com.pelmebex.activities.detail.presentation.view

import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelmebex.activities.R
import java.util.Locale
import kotlin.properties.Delegates
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate", "unused")
class BottomSheetLayout : FrameLayout {
    /**
     * Each change of mode, plus the very first assignment even if it equals the initial `Open`, is
     * pushed to the behaviour and announced to listeners; later same-value assignments do nothing.
     */
    var sheetMode: SheetMode by Delegates.observable(SheetMode.Open) { _, old, new ->
        if (old != new || !modeInitialized) {
            applyBehaviourState(
                when (new) {
                    SheetMode.FullOpen -> BottomSheetBehavior.STATE_EXPANDED
                    SheetMode.Open -> BottomSheetBehavior.STATE_HALF_EXPANDED
                    SheetMode.Closed -> BottomSheetBehavior.STATE_COLLAPSED
                    SheetMode.Hidden -> BottomSheetBehavior.STATE_HIDDEN
                },
            )
            modeObservable.notifyModeChanged()
            modeInitialized = true
        }
    }
    /**
     * False until the first `sheetMode` assignment, so that assignment is applied even when it
     * repeats the default value.
     */
    internal var modeInitialized = false

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Translates behaviour states back into `sheetMode`, which then re-applies the same state
        // to the behaviour and notifies listeners. Dragging and settling are transient and leave
        // the mode unchanged, and any unlisted state falls back to `Open`.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> SheetMode.FullOpen
                BottomSheetBehavior.STATE_HALF_EXPANDED -> SheetMode.Open
                BottomSheetBehavior.STATE_COLLAPSED -> SheetMode.Closed
                BottomSheetBehavior.STATE_DRAGGING -> return
                BottomSheetBehavior.STATE_SETTLING -> return
                BottomSheetBehavior.STATE_HIDDEN -> SheetMode.Hidden
                else -> SheetMode.Open
            }.also { sheetMode = it }
        }

        override fun onSlide(bottomSheet: View, newOffset: Float) =
            adjustGuidelineToOffset(newOffset)
    }
	
	private var verticalOffsetOpen = 0f
    /**
     * Slide offset below which animations stay at timeline 0. It is clamped to 0.3..0.98, and
     * `invslope` is kept as the width of the remaining range so the range above it maps onto 0..1.
     */
    private var verticalOffsetThreshold: Float = .8f
        set(value) {
            field = value.coerceIn(.3f..0.98f)
            invslope = 1f - verticalOffsetThreshold
        }
    private var invslope = 1f - verticalOffsetThreshold

    /**
     * View whose top edge, plus `visibleMargin`, defines the half-expanded height in `onMeasure`.
     * It is resolved from `firstHideViewResId` on attach.
     */
    private var firstHideView: View? = null
    private var firstHideViewResId = 0
    private var collapsingViewId = 0
    private var collapseButton: View? = null
    private var visibleMargin: Int = 0

    private val modeObservable = OnSheetModeChangeObservable()
    private var currentBehavior: BottomSheetBehavior<*>? = null

    /**
     * Hideable flag the behaviour had before `applyBehaviourState` forced it on for hiding; null
     * when nothing needs restoring.
     */
    private var lastHideable: Boolean? = null

    private val disappearingViews = ArrayList<View>()
    private val movableViews = ArrayList<View>()

    private val annimationClients = ArrayList<TransitionClient>()

    /**
     * Raw id names from the XML attributes, split on commas without trimming; they are resolved to
     * views only on attach.
     */
    private lateinit var disappearingViewIds: List<String>
    private lateinit var movableViewIds: List<String>

    private lateinit var interpolator: TimeInterpolator

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Reads all custom attributes, then registers only the built-in clients whose views were
     * configured. Fading needs disappearing ids. Sliding needs both movable ids and a collapse
     * button id.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) = context
        .withStyledAttributes(attrs, R.styleable.BottomSheetLayout) { val a = this
			
			verticalOffsetOpen = a.getDimension(
                R.styleable.BottomSheetLayout_bs_top_open_displacement,
                0f
            )
			
            // The threshold may be written as a float or as a fraction; any other type falls back
            // to 0.8, and the setter then clamps the value.
            TypedValue().let {
                a.getValue(R.styleable.BottomSheetLayout_bs_animating_threshold, it)

                verticalOffsetThreshold = when (it.type) {
                    TypedValue.TYPE_FLOAT -> it.float
                    TypedValue.TYPE_FRACTION -> it.getFraction(1f, 1f)
                    else -> 0.8f
                }
            }
            // A missing or unloadable interpolator resource falls back to linear timing.
            interpolator = when (val resId = a.getResourceId(R.styleable.BottomSheetLayout_bs_interpolator, 0)) {
                0 -> LinearInterpolator()
                else -> try {
                    AnimationUtils.loadInterpolator(context, resId)
                } catch (exc: Resources.NotFoundException) {
                    LinearInterpolator()
                }
            }

            a.getString(R.styleable.BottomSheetLayout_bs_disappearing_view_ids).also {
                disappearingViewIds = it?.split(",") ?: emptyList()
            }
            a.getString(R.styleable.BottomSheetLayout_bs_movable_view_ids).also {
                movableViewIds = it?.split(",") ?: emptyList()
            }

            firstHideViewResId = a.getResourceId(R.styleable.BottomSheetLayout_bs_first_hidden_view_id, 0)
            collapsingViewId = a.getResourceId(R.styleable.BottomSheetLayout_bs_collaps_button_id, 0)

            visibleMargin = a.getDimensionPixelOffset(R.styleable.BottomSheetLayout_bs_visible_margin, 0)
        }
        .also {
            if (disappearingViewIds.isNotEmpty()) annimationClients.add(AlphaTransitionClient())
            if (movableViewIds.isNotEmpty() && collapsingViewId != 0) {
                annimationClients.add(TextDisplacementTransition())
            }
        }

    fun addAnnimationClient(client: TransitionClient) {
        annimationClients.add(client)
    }

    fun removeAnnimationClient(client: TransitionClient) {
        annimationClients.remove(client)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val firstHideViewId = firstHideViewResId
        if (firstHideViewId != 0) {
            firstHideView = findViewById(firstHideViewId)
        }

        val collapsingView = collapsingViewId
        if (collapsingView != 0) {
            collapseButton = findViewById(collapsingView)
        }

        val resources = context.resources
        val packageName = context.packageName

        // Id names are looked up as `id` resources of the app package, and unknown names (id 0)
        // are dropped. Disappearing views are searched from the parent, so they may be siblings of
        // this layout.
        disappearingViewIds.map {
            resources.getIdentifier(it, "id", packageName)
        }.filter {
            it != 0
        }.forEach {
            (parent as? ViewGroup)
                ?.findViewById<View>(it)
                ?.also { disappearingViews.add(it) }
        }

        // Movable views are searched only within this layout's own children.
        movableViewIds.map {
            resources.getIdentifier(it, "id", packageName)
        }.filter {
            it != 0
        }.forEach {
            findViewById<View>(it)
                ?.also { movableViews.add(it) }
        }
    }

    /**
     * When the height is exact, sets the behaviour's half-expanded ratio so the open state shows
     * content down to `firstHideView` plus the margin, and never less than the peek height.
     * Example: y=300, margin 20, peek 200, height 1000 gives 0.32. With y=100 the peek wins and
     * the ratio is 0.2. The result is clamped to 0.1..0.9.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        firstHideView?.let { firstHideView ->
            val modeH = MeasureSpec.getMode(heightMeasureSpec)
            val behaviour = currentBehavior
            when (modeH) {
                MeasureSpec.EXACTLY -> ((if (behaviour != null) {
                    (firstHideView.y + visibleMargin)
                        .coerceAtLeast(behaviour.peekHeight.toFloat())
                } else {
                    firstHideView.y + visibleMargin
                }) / measuredHeight)
                    .coerceIn(0.1f, 0.9f)
                    .let {
                        behaviour?.halfExpandedRatio = it
                    }
            }
        }
    }

	/**
	 * Maps a slide offset to the client timeline. Example: with threshold 0.8, `invslope` is 0.2,
	 * so offset 0.9 gives (0.9-0.8)/0.2 = 0.5 before interpolation, and offsets at or below 0.8
	 * give 0. The interpolated value must stay within 0..1, or the `TransitionClient` timeline
	 * setter rejects it.
	 */
	private fun adjustGuidelineToOffset(offset: Float) {
        interpolator.getInterpolation(
            ((offset - verticalOffsetThreshold) / invslope)
                .coerceIn(0f, 1.0f),
        )
            .let { interpolation ->
                annimationClients.forEach { it.setTimeline(interpolation) }
            }
    }

    /**
     * The behaviour is only known once `CoordinatorLayout` params are set; other params or
     * behaviours leave no current behaviour.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        updateCurrentBehavior(
            (params as? CoordinatorLayout.LayoutParams)?.behavior
                ?.let { it as? BottomSheetBehavior<*> },
        )
    }

    /**
     * The callback is removed from the old behaviour first, so a swapped behaviour never leaves a
     * second callback reporting state changes.
     */
    private fun updateCurrentBehavior(newBehavior: BottomSheetBehavior<*>?) {
        currentBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        currentBehavior = newBehavior
        newBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    fun registerOnModeChangeListener(listener: OnModeChanged) {
        modeObservable.registerObserver(listener)
    }

    fun unregisterOnModeChangeListener(listener: OnModeChanged) {
        modeObservable.unregisterObserver(listener)
    }

    /**
     * Without a behaviour this returns quietly, while `sheetMode` has still changed and listeners
     * are still notified. Hiding forces the behaviour hideable and remembers whether it already
     * was, and the next non-hidden state restores that flag. Example: a non-hideable sheet becomes
     * hideable while hidden and turns non-hideable again on `Open`.
     */
    internal fun applyBehaviourState(state: Int) {
        val behaviour = currentBehavior ?: return

        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            if (!behaviour.isHideable) {
                behaviour.isHideable = true
                lastHideable = false
            } else {
                lastHideable = true
            }
            behaviour.state = state
        } else {
            behaviour.state = state
            lastHideable?.let { behaviour.isHideable = it }
            lastHideable = null
        }
    }

    private inner class AlphaTransitionClient : TransitionClient() {
        /**
         * Fades disappearing views inversely to the timeline: timeline 0.25 gives alpha 0.75, and
         * at 1 they are fully transparent.
         */
        override fun onTransitionTimelineUpdate(timeline: Float) {
            (1f - timeline).let { alpha ->
                disappearingViews.forEach {
                    it.alpha = alpha
                }
            }
        }

        override fun onStartTransition(direction: Direction) = Unit

        override fun onTransitionEnded(direction: Direction) = Unit
    }

    private inner class TextDisplacementTransition : TransitionClient() {
        private var finalLeft = 0
        private var offset = 0

        /**
         * On the way up the button is made visible and its parent is measured (exact current
         * width, unbounded height) so its width is known before layout runs. On the way down the
         * laid-out width is used.
         */
        override fun onStartTransition(direction: Direction) {
            collapseButton?.let {
                offset = when (direction) {
                    Direction.Up -> {
                        it.visibility = VISIBLE
                        measureParent(it)
                        it.measuredWidth
                    }
                    Direction.Down -> it.width
                }
            }
        }

        /**
         * Only the downward end hides the button and clears the offsets, leaving movable views in
         * their laid-out place.
         */
        override fun onTransitionEnded(direction: Direction) {
            collapseButton?.let {
                if (direction == Direction.Down) {
                    it.visibility = GONE
                    movableViews.forEach {
                        it.translationX = 0f
                    }
                }
            }
        }

        /**
         * The button fades in with the timeline while movable views slide by the button width.
         */
        override fun onTransitionTimelineUpdate(timeline: Float) {
            collapseButton?.let {
                it.alpha = timeline
                movableViews.translateHorizontal(offset, timeline)
            }
        }

        /**
         * Each view is shifted by the displacement minus its `goneStartMargin`, mirrored for RTL
         * locales, and scaled by `timeline - 1`. Example: width 100, margin 16, timeline 0.5 gives
         * -42. Timeline 0 gives -84, and timeline 1 gives 0.
         */
        private fun List<View>.translateHorizontal(displacement: Int, timeline: Float) =
            forEach {
                it.translationX = displacement
                    .minus(it.getGoneMargin())
                    .let { o ->
                        when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
                            LAYOUT_DIRECTION_RTL -> o.unaryMinus()
                            else -> o
                        }
                    }
                    .let { o -> o * (timeline - 1f) }
            }

        private fun measureParent(view: View) {
            (view.parent as? View)?.also {
                it.measure(
                    MeasureSpec.makeMeasureSpec(it.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                )
            }
        }

        /**
         * Views that are not in a `ConstraintLayout` count as having no gone margin.
         */
        private fun View.getGoneMargin() = (layoutParams as? ConstraintLayout.LayoutParams)
            ?.goneStartMargin ?: 0
    }

    interface OnModeChanged {
        fun onSheetModeChanged()
    }

    /**
     * Turns a stream of timeline values into start, update and end events. Subclasses only react
     * to these events and never set the timeline themselves.
     */
    abstract class TransitionClient {
        companion object {
            private const val STATE_DOWN = 0x4
            private const val STATE_UP = 0x2
            private const val STATE_CHANGING = 0x1

        }

        

        /**
         * One of the three constants below, compared as plain values; the timeline starts at 0 in
         * the down state.
         */
        private var state = STATE_DOWN
        private var timeline = 0f
            set(value) {
                // Values outside 0..1 throw, and a repeated value produces no events at all.
                require(value in 0f..1f) { "Illegal argument, expected value between 0.0f and 1.0f" }
                if (field == value) return

                val direction = when (state) {
                    STATE_CHANGING -> when {
                        value == 0f -> {
                            state = STATE_DOWN
                            Direction.Down
                        }
                        value == 1f -> {
                            state = STATE_UP
                            Direction.Up
                        }
                        else -> null
                    }
                    // Leaving the top starts a downward transition; a jump straight to 0 also ends
                    // it within the same call.
                    STATE_UP -> {
                        if (value < 1f) {
                            state = STATE_CHANGING
                            onStartTransition(Direction.Down)
                        }
                        if (value == 0f) {
                            state = STATE_DOWN
                            Direction.Down
                        } else null
                    }
                    // Leaving the bottom starts an upward transition; a jump straight to 1 ends it
                    // immediately, so a client can see start, update and end from a single value.
                    STATE_DOWN -> {
                        if (value > 0f) {
                            state = STATE_CHANGING
                            onStartTransition(Direction.Up)
                        } else {
                            Timber.w("Shouldn't be possible!!")
                        }
                        if (value == 1f) {
                            state = STATE_UP
                            Direction.Up
                        } else null
                    }
                    else -> null
                }

                field = value
                // The update for the new value is always delivered before any end event, so end
                // handlers see the final timeline already applied.
                onTransitionTimelineUpdate(timeline)

                direction?.also { onTransitionEnded(direction) }
            }

        /**
         * True between a start event and its matching end event.
         */
        protected fun inTransition() = state == STATE_CHANGING

        internal fun setTimeline(timeline: Float) {
            this.timeline = timeline
        }

        protected abstract fun onStartTransition(direction: Direction)

        protected abstract fun onTransitionTimelineUpdate(timeline: Float)

        protected abstract fun onTransitionEnded(direction: Direction)

        enum class Direction {
            Up, Down
        }
    }
}
