/*
 * Standalone data binding adapters and one conversion that map layout attributes onto view calls:
 * activation, link handling, expand listeners, animated visibility and padding, margins, gravity,
 * text appearance, Lottie URLs and editor hooks. Each adapter acts on the one view it is called
 * with and keeps no state of its own. Several skip their work when the bound value is null, empty,
 * zero or of a layout-param type they don't handle.
 */
package com.pelmebex.activities.core.bindingadapter

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.pelmebex.activities.presentation.animation.PaddingEvaluator
import com.pelmebex.activities.presentation.animation.Paddings
import com.pelmebex.activities.presentation.binding.ReverseBindingReceiver
import com.pelmebex.activities.presentation.utils.PaddingsIds
import com.pelmebex.activities.utils.EditTextInteractions
import com.pelmebex.activities.widgets.ExpandablePanel

@BindingAdapter("reverseBinding")
fun View.bindReverse(receiver: ReverseBindingReceiver) {
    // Passes this view to the receiver each time the binding sets the attribute.
    receiver.onConnectedTo(this)
}

@BindingAdapter("activated")
fun View.bindActivated(activated: Boolean) {
    this.isActivated = activated
}

@BindingAdapter("openLinks")
fun TextView.openTextLinks(shouldOpen: Boolean) {
    // False does nothing, so links already added and the movement method stay in place.
    if (shouldOpen) {
        Linkify.addLinks(this, Linkify.ALL)
        movementMethod = LinkMovementMethod.getInstance()
    }
}

@BindingConversion
fun testConvertStrToUri(inUri: String?): Uri? = inUri.takeIf { it.isNullOrEmpty().not() }?.let { Uri.parse(it) }

@BindingAdapter(value = ["onExpandListener", "scrollParent", "contentCollapsePanel"], requireAll = false)
fun bindExpandListener(expandablePanel: ExpandablePanel, listener: ExpandablePanel.OnExpandListener?,
                       parentScrollView: NestedScrollView?, contentIsCollapsible: Boolean) {
    listener?.let { expandablePanel.setOnExpandListener(it) }

    //Fijamos el scroll padre.
    parentScrollView?.let {
        // The collapse flag is applied only when a scroll parent is bound, so without one
        // contentCollapsePanel is ignored.
        expandablePanel.setParentScrollView(it)
        expandablePanel.contentCollapseExpandable(contentIsCollapsible)
    }
}

@BindingAdapter(value = ["animatedVisibility", "rootContainer"], requireAll = false)
fun View.animatedVisibility(visibility: Int, rootContainer: ViewGroup?) {
    // Falls back to the nearest ViewGroup ancestor; generateSequence stops at a null parent, so a
    // detached view finds no container and changes visibility without animation.
    var container = rootContainer ?: generateSequence(parent, { it.parent }).find { it is ViewGroup } as ViewGroup?

    container?.also {
        // Ending running transitions first makes the new change start from a settled layout
        // instead of overlapping an earlier transition.
        TransitionManager.endTransitions(it)
        TransitionManager.beginDelayedTransition(it)
    }

    this.visibility = visibility
}

@BindingAdapter("mango_padding")
fun View.bindExpandPaddingAnimated(futurePaddingsIds: PaddingsIds) {
    val fromPaddings = Paddings(paddingLeft, paddingTop, paddingRight, paddingBottom)

    // Resolves each resource id to whole pixels, for example a 16dp dimension on a screen with
    // density 2.0 becomes 32.
    val toPaddings = Paddings(
        context.resources.getDimensionPixelSize(futurePaddingsIds.left),
        context.resources.getDimensionPixelSize(futurePaddingsIds.top),
        context.resources.getDimensionPixelSize(futurePaddingsIds.right),
        context.resources.getDimensionPixelSize(futurePaddingsIds.bottom)
    )

    // PaddingEvaluator interpolates between the two Paddings, and on each frame the listener
    // applies the interpolated values.
    val animator = ValueAnimator.ofObject(PaddingEvaluator(), fromPaddings, toPaddings)
    animator.addUpdateListener {
        val (left, top, right, bottom) = it.animatedValue as Paddings
        setPadding(left, top, right, bottom)
    }
    animator.start()
}

@BindingAdapter("onEditorActionListener")
fun EditText.bindOnOkInSoftKeyboard(listener: TextView.OnEditorActionListener) {
    setOnEditorActionListener(listener)
}

@BindingAdapter("lottie_animation_url")
fun LottieAnimationView.bindLottieAnimationUrl(url: String?) {
    if (url != null && url.isNotEmpty()) {
        setAnimationFromUrl(url)
    }
}

@BindingAdapter("dynamicTopMargin")
fun View.bindDynamicTopMargin(dipValue: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            // Negative values are clamped to 0 and dp are converted to pixels with truncation, for
            // example 10 dp at density 1.5 gives 15 px and -4 gives 0.
            topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue.coerceAtLeast(0).toFloat(),
                context.resources.displayMetrics
            ).toInt()
            // Reassigning the same params makes the view request a layout, so the new margin takes
            // effect.
            layoutParams = this
        }
    }
}

@BindingAdapter("dynamicHorizontalPosition")
fun View.bindDynamicHorizontalPosition(toRight: Boolean) {
    // Only works inside a LinearLayoutCompat parent; other parents leave the view unchanged.
    if (layoutParams is LinearLayoutCompat.LayoutParams) {
        with(layoutParams as LinearLayoutCompat.LayoutParams) {
            gravity = if (toRight) Gravity.END else Gravity.START
            layoutParams = this
        }
    }
}

@BindingAdapter("dynamicStyle")
fun TextView.bindToFondName(@StyleRes style: Int) {
    // 0 means no style and keeps the current appearance.
    if (style != 0) {
        // The single-argument setTextAppearance exists from API 23, and older versions need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style)
        } else {
            @Suppress("DEPRECATION")
            setTextAppearance(context, style)
        }
    }
}

@BindingAdapter(value = ["interactions", "interactions_root"], requireAll = false)
fun EditText.bindEditorInteractions(interactions: EditTextInteractions?, interactionsRoot: ViewGroup?) {
    // Null interactions skip the setup, while the root may be null and is passed through as it is.
    interactions?.setupWith(this, interactionsRoot)
}
