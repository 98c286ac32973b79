/*
 * Data binding adapters for the detail screen's bottom sheet and nearby views. The annotations
 * make bottom_sheet_state two-way: binding writes it through setSheetMode and reads it through
 * getSheetMode. It re-reads the value when the bottomSheetStateChanged event, wired up by
 * bindStateChange, fires. The transition and mode listeners are tracked with ListenerUtil view
 * tags, so each rebind removes the previously registered listener before adding the new one. Other
 * adapters set a bottom margin, fill a LinearLayout with Compose care rows and render the chatbot
 * entry point.
 */
package com.pelmebex.activities.detail.presentation.bindingadapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.detail.presentation.view.BottomSheetLayout
import com.pelmebex.activities.pdp.presentation.components.CaresContent
import com.pelmebex.activities.pdp.presentation.components.Chatbot
import com.pelmebex.core.domain.model.garment.GarmentColorSpecs

@BindingMethods(
    BindingMethod(
        type = BottomSheetLayout::class,
        attribute = "bottom_sheet_state",
        method = "setSheetMode",
    )
)
@InverseBindingMethods(
    InverseBindingMethod(
        type = BottomSheetLayout::class,
        attribute = "bottom_sheet_state",
        method = "getSheetMode",
        event = "bottomSheetStateChanged",
    )
)
object BottomSheetBindingAdapter {

    @BindingAdapter("marginBottom")
    @JvmStatic
    fun bindMarginBottom(view: View, margin: Float) {
        // Views whose layout params are not MarginLayoutParams are left unchanged.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Left, top and right margins are overwritten with 0, and the float is truncated, so
            // 12.7f gives a 12 px bottom margin.
            params.setMargins(0, 0, 0, margin.toInt())
            view.requestLayout()
        }
    }

    @BindingAdapter("transition_client")
    @JvmStatic
    fun bindTransitionClient(
        layout: BottomSheetLayout,
        transitionClient: BottomSheetLayout.TransitionClient?,
    ) {
        // Stores the new client under the view tag and returns the one stored before, which is
        // null on the first bind.
        val oldValue = ListenerUtil.trackListener<BottomSheetLayout.TransitionClient>(
            layout,
            transitionClient,
            R.id.tag_transition_client
        )
        oldValue?.let {
            layout.removeAnnimationClient(it)
        }
        transitionClient?.let {
            layout.addAnnimationClient(it)
        }
    }

    @BindingAdapter("bottomSheetStateChanged")
    @JvmStatic
    fun bindStateChange(layout: BottomSheetLayout, listener: InverseBindingListener?) {
        // A null binding listener yields a null wrapper, so the old listener is only unregistered
        // and nothing new is registered.
        val newValue = listener?.let {
            object : BottomSheetLayout.OnModeChanged {
                override fun onSheetModeChanged() {
                    listener.onChange()
                }
            }
        }
        val oldValue = ListenerUtil.trackListener(
            layout,
            newValue,
            R.id.bottom_sheet_listener
        )
        oldValue?.let {
            layout.unregisterOnModeChangeListener(it)
        }
        newValue?.let {
            layout.registerOnModeChangeListener(it)
        }
    }

    @BindingAdapter("cares")
    @JvmStatic
    fun bindCares(layout: LinearLayout, cares: List<GarmentColorSpecs.Care>) {
        val context = layout.context
        // Existing rows are cleared first so a rebind replaces the list rather than appending to
        // it; an empty list leaves the layout empty.
        layout.removeAllViews()
        cares.forEach {
            val care = ComposeView(context).apply {
                setContent {
                    CaresContent(
                        it.iconUrl,
                        it.description,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }
            }
            layout.addView(care)
        }
    }

    @BindingAdapter("chatbot")
    @JvmStatic
    fun ComposeView.renderChatbot(chatbotVM: ChatbotComponentVM) {
        // Content is set only while the view model reports VISIBLE; otherwise the view is not
        // touched by this bind.
        if(chatbotVM.visibility.get() == View.VISIBLE) {
            setContent {
                Chatbot {
                    chatbotVM.onOpenChatbot(this@renderChatbot)
                }
            }
        }
    }

}
