/*
 * Collapses and expands a content child by animating its layout height between a collapsed height
 * and its natural measured height, toggled by clicks on a handle child. Both children are found by
 * ids from required XML attributes once inflation finishes. Each toggle first asks the
 * OnExpandListener through an OperationInterceptor. Only when the listener calls proceed does the
 * animation start and isExpanded flip, and the listener is called again with the finished flag set
 * when the animation ends. onMeasure must have run before a toggle so that contentHeight holds the
 * height to expand to.
 */
package com.pelmebex.activities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.pelmebex.activities.R
import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Expandable and collapsable layout
 */
class ExpandablePanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Resource ids of the handle and content children, read from XML and resolved in
     * onFinishInflate.
     */
    private val mHandleId: Int
    private val mContentId: Int

    /**
     * Content height while collapsed, in pixels, 0 by default; also the threshold below which the
     * handle is hidden.
     */
    private var mCollapsedHeight: Int
    /**
     * Animation length in milliseconds, 500 unless set in XML or by setAnimationDuration.
     */
    private var mAnimationDuration: Int
    var isExpanded = false
        private set
    /**
     * Natural content height from the last onMeasure; the end of the expand animation and the
     * start of the collapse animation.
     */
    private var contentHeight: Int = 0

    internal lateinit var mHandle: View
    internal lateinit var mContent: View

    /**
     * Runs on each expand request, whether or not the listener proceeds; its exceptions are logged
     * and swallowed.
     */
    private var mAnalyticAction: Action? = null
    internal var mParentScrollView: NestedScrollView? = null
    /**
     * The default listener proceeds at once, so toggles animate straight away when no other
     * listener is set.
     */
    internal var mListener: OnExpandListener

    init {

        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandablePanel, 0, 0
        )

        mCollapsedHeight = a.getDimension(
                R.styleable.ExpandablePanel_collapsedHeight, 0f
        ).toInt()
        mAnimationDuration = a.getInteger(
                R.styleable.ExpandablePanel_animationDuration, 500
        )

        // If true, onFinishInflate leaves the content height as declared instead of forcing the
        // collapsed height.
        isExpanded = a.getBoolean(R.styleable.ExpandablePanel_startExpanded, false)

        val handle = a.getResourceId(R.styleable.ExpandablePanel_handle, 0)
        // getResourceId falls back to 0, so a missing attribute fails inflation with
        // IllegalArgumentException.
        require(handle != 0) {
            "The handle attribute is required and must refer " +
                    "to a valid child."
        }

        val content = a.getResourceId(R.styleable.ExpandablePanel_content, 0)
        require(content != 0) {
            "The content attribute is required and must refer " +
                    "to a valid child."
        }

        mHandleId = handle
        mContentId = content

        a.recycle()

        mListener = DefaultOnExpandListener()
    }


    fun setOnExpandListener(listener: OnExpandListener) {
        mListener = listener
    }

    fun setParentScrollView(parentScrollView: NestedScrollView?) {
        mParentScrollView = parentScrollView
    }

    fun setAnalyticAction(action: Action) {
        mAnalyticAction = action
    }

    /**
     * The height of the content when collapsed. Default is 0.
     *
     * @param collapsedHeight int
     */
    fun setCollapsedHeight(collapsedHeight: Int) {
        // Only stored; the content's current height is not changed, and the new value applies from
        // the next measure and animation.
        mCollapsedHeight = collapsedHeight
    }

    /**
     * Set the duration of the expand/collapse animation.
     *
     * @param animationDuration int (milliseconds)
     */
    fun setAnimationDuration(animationDuration: Int) {
        mAnimationDuration = animationDuration
    }

    /**
     * Each callback runs twice per toggle: first with the finished flag false and an interceptor
     * whose proceed starts the animation, then with it true and a neutral interceptor after the
     * animation ends.
     */
    interface OnExpandListener {
        fun onExpand(
                idView: Int,
                handle: View,
                content: View,
                expandFinished: Boolean,
                interceptor: OperationInterceptor,
                parentScrollView: NestedScrollView?
        )

        fun onCollapse(
                idView: Int,
                handle: View,
                content: View,
                collapseFinished: Boolean,
                interceptor: OperationInterceptor
        )
    }

    private inner class DefaultOnExpandListener : OnExpandListener {

        override fun onExpand(
                idView: Int,
                handle: View,
                content: View,
                expandFinished: Boolean,
                interceptor: OperationInterceptor,
                parentScrollView: NestedScrollView?
        ) {
            interceptor.proceed()
        }

        override fun onCollapse(
                idView: Int,
                handle: View,
                content: View,
                collapseFinished: Boolean,
                interceptor: OperationInterceptor
        ) {
            interceptor.proceed()
        }
    }

    /**
     * Holds the actions behind a pending toggle; a null action makes that call a no-op. The panel
     * passes null for abort, so aborting leaves the panel unchanged.
     */
    class OperationInterceptor(
            private val proceedOperation: Runnable?,
            private val abortOperation: Runnable?
    ) {

        fun proceed() {
            proceedOperation?.run()
        }

        fun abort() {
            abortOperation?.run()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The double-bang throws if an id names no descendant; onMeasure and clicks rely on these
        // lateinit fields being set here.
        mHandle = findViewById<View>(mHandleId)!!
        mContent = findViewById<View>(mContentId)!!

        // Only a panel that starts collapsed has its content clamped to the collapsed height.
        if (!isExpanded) {
            val layoutParams = mContent.layoutParams
            layoutParams?.height = mCollapsedHeight
            mContent.layoutParams = layoutParams
        }

        mHandle.setOnClickListener(PanelToggler())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // An unspecified height lets the content report its full natural height while it is
        // clamped, e.g. 400 while shown at 100.
        mContent.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
        contentHeight = mContent.measuredHeight
        // Content shorter than the collapsed height has nothing hidden to reveal, so the handle is
        // removed from the layout.
        mHandle.visibility = if (contentHeight < mCollapsedHeight) View.GONE else View.VISIBLE

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Interpolates the height linearly: with collapsed 100 and content 400 it gives 100 at the
     * start, 250 halfway and 400 at the end.
     */
    private inner class ExpandAnimation(private val mStartHeight: Int, endHeight: Int) : Animation() {
        private val mDeltaHeight: Int = endHeight - mStartHeight

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val layoutParams = mContent.layoutParams
            layoutParams?.height = (mStartHeight + mDeltaHeight
                    * interpolatedTime).toInt()
            mContent.layoutParams = layoutParams
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    private inner class PanelToggler : View.OnClickListener {

        override fun onClick(v: View) {
            clickHeader()
        }
    }

    /**
     * isExpanded changes only when the listener proceeds, so a second click before that sends a
     * second expand request.
     */
    private fun clickHeader() {
        if (isExpanded) {
            closePanel(true)
        } else {
            openPanel(true)
        }
    }

    companion object {
        /**
         * Passed with the finished callbacks, so calling proceed or abort there does nothing.
         */
        @JvmField
        internal val DEFAULT_NEUTRAL_INTERCEPTOR = OperationInterceptor(null, null)
    }

    private fun openPanel(withAnimation: Boolean) {
        if (!isExpanded) {
            // Deferred until the listener calls proceed; if it never does, the panel stays
            // collapsed.
            val runnable = Runnable {
                val a = ExpandAnimation(mCollapsedHeight, contentHeight)
                // A false withAnimation gives a zero duration, so the height jumps to the end, but
                // the end callback still runs.
                a.duration = (if (withAnimation) mAnimationDuration else 0).toLong()
                a.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Empty
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // Empty
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        mListener.onExpand(
                                id,
                                mHandle,
                                mContent,
                                true,
                                DEFAULT_NEUTRAL_INTERCEPTOR,
                                mParentScrollView
                        )
                    }
                })
                mContent.startAnimation(a)
                // Marked expanded as soon as the animation starts, not when it ends.
                isExpanded = true
            }

            mListener.onExpand(
                    id,
                    mHandle,
                    mContent,
                    false,
                    OperationInterceptor(runnable, null),
                    mParentScrollView
            )

            // The analytic action runs right after the request, before the listener proceeds or
            // even if it never does.
            try {
                mAnalyticAction
                        ?.run()
            } catch (e: Exception) {
                Timber.e(e, "Error performing analytic on expand label")
            }
        }
    }

    /**
     * Public for collapsing from code and a no-op unless expanded; it mirrors openPanel but runs
     * no analytic action and passes no scroll view.
     */
    fun closePanel(withAnimation: Boolean) {
        if (isExpanded) {
            val runnable = Runnable {
                val a = ExpandAnimation(contentHeight, mCollapsedHeight)
                a.duration = (if (withAnimation) mAnimationDuration else 0).toLong()
                a.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // Empty
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                        // Empty
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        mListener.onCollapse(
                                id,
                                mHandle,
                                mContent,
                                true,
                                DEFAULT_NEUTRAL_INTERCEPTOR
                        )
                    }
                })
                mContent.startAnimation(a)
                isExpanded = false
            }
            mListener.onCollapse(
                    id,
                    mHandle,
                    mContent,
                    false,
                    OperationInterceptor(runnable, null)
            )
        }
    }

    /**
     * Makes taps on the content toggle the panel as well; false leaves the content's click
     * listener as it was.
     */
    fun contentCollapseExpandable(contentIsCollapsible: Boolean) {
        if (contentIsCollapsible) {
            mContent.setOnClickListener(PanelToggler())
        }
    }
}
