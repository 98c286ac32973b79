package com.pelmebex.core.bindingadapter

import android.net.Uri
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.transition.TransitionManager
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import com.pelmebex.activities.presentation.binding.ReverseBindingReceiver
import com.pelmebex.activities.widgets.ExpandablePanel

/* BiDirectional Binding Stuff */

@BindingAdapter("reverseBinding")
fun View.bindReverse(receiver: ReverseBindingReceiver) {
    receiver.onConnectedTo(this)
}

/**
 * A null or empty string maps to a null Uri instead of being parsed.
 */
@BindingConversion
fun testConvertStrToUri(inUri: String?): Uri? = if (!TextUtils.isEmpty(inUri)) Uri.parse(inUri) else null

/**
 * Turns the URLs, e-mails and phone numbers in the text into links that open when tapped.
 */
@BindingAdapter("openLinks")
fun TextView.openTextLinks(shouldOpen: Boolean) {
    if (shouldOpen) {
        Linkify.addLinks(this, Linkify.ALL)
        movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingAdapter("onEditorActionListener")
fun EditText.bindOnOkInSoftKeyboard(listener: TextView.OnEditorActionListener) {
    setOnEditorActionListener(listener)
}

@BindingAdapter("lottie_animation_url")
fun LottieAnimationView.bindLottieAnimationUrl(url: String?) {
    // A null or empty URL keeps the current animation.
    if (url != null && url.isNotEmpty()) {
        setAnimationFromUrl(url)
    }
}

/* UI Stuff */
@BindingAdapter(
        value = ["animatedVisibility", "rootContainer"],
        requireAll = false
)
fun View.animatedVisibility(visibility: Int, rootContainer: ViewGroup?) {
    // Without a rootContainer, the nearest ViewGroup ancestor becomes the transition root. If
    // there is none, only the visibility is set.
    var parent = this.parent
    while (parent != null) {
        if (parent is ViewGroup)
            break
        parent = parent.parent
    }

    (rootContainer ?: (parent as? ViewGroup))?.let { vgRoot ->
        TransitionManager.endTransitions(vgRoot)
        TransitionManager.beginDelayedTransition(vgRoot)
    }

    // This must follow beginDelayedTransition so the transition captures the change.
    this.visibility = visibility
}
@BindingAdapter("dynamicTopMargin")
fun View.bindDynamicTopMargin(dipValue: Int) {
    this.layoutParams.let { layoutParams ->
        if (layoutParams !is ViewGroup.MarginLayoutParams) return@let

        // Negative values clamp to 0. For example, 8 dp at density 2.0 gives 16 px, and toInt
        // truncates.
        val dpValue = dipValue.coerceAtLeast(0)
        val pixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue.toFloat(),
                context.resources.displayMetrics)

        layoutParams.topMargin = pixels.toInt()
        // Reassigning the params requests a layout, which mutating them alone does not.
        this.layoutParams = layoutParams
    }
}

@BindingAdapter("scrollListener")
fun NestedScrollView.bindScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener) {
    setOnScrollChangeListener(listener)
}

@BindingAdapter("activated")
fun View.bindActivated(activated: Boolean) {
    this.isActivated = activated
}

/**
 * Slides the view in from below when it becomes VISIBLE and out below when it leaves; the
 * visibility is set once the slide out ends.
 */
@BindingAdapter("slideVisibility")
fun View.slideVisibility(visibility: Int) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        if (this.visibility == View.VISIBLE) return
        this.visibility = View.VISIBLE
        // Before the first layout the height is 0, so the view starts where it rests.
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(SLIDE_DURATION).start()
    } else {
        if (this.visibility != View.VISIBLE) {
            this.visibility = visibility
            return
        }
        animate().translationY(height.toFloat()).setDuration(SLIDE_DURATION)
            .withEndAction {
                this.visibility = visibility
                translationY = 0f
            }.start()
    }
}

private const val SLIDE_DURATION = 300L

/**
 * Tells the listener, after each layout, whether the content is taller than the scroll
 * view, so that its end is out of sight until the user scrolls.
 */
@BindingAdapter("fillViewportListener")
fun NestedScrollView.fillViewportListener(listener: (Boolean) -> Unit) {
    fillViewportListeners.remove(this)?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    val scrollRef = WeakReference(this)
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val view = scrollRef.get() ?: return@OnGlobalLayoutListener
        val content = view.getChildAt(0) ?: return@OnGlobalLayoutListener
        listener(content.height > view.height - view.paddingTop - view.paddingBottom)
    }
    fillViewportListeners[this] = layoutListener
    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
}

private val fillViewportListeners = WeakHashMap<NestedScrollView, ViewTreeObserver.OnGlobalLayoutListener>()

/**
 * A null listener keeps the panel's current one; the scroll parent, and with it
 * contentCollapsePanel, is applied only when bound.
 */
@BindingAdapter(value = ["onExpandListener", "scrollParent", "contentCollapsePanel"], requireAll = false)
fun bindExpandListener(
    expandablePanel: ExpandablePanel,
    listener: ExpandablePanel.OnExpandListener?,
    parentScrollView: NestedScrollView?,
    contentIsCollapsible: Boolean
) {
    listener?.let { expandablePanel.setOnExpandListener(it) }
    parentScrollView?.let {
        expandablePanel.setParentScrollView(it)
        expandablePanel.contentCollapseExpandable(contentIsCollapsible)
    }
}
