/*
 * Works out whether the home screen shows the chatbot, and reports the home screen to analytics
 * when the user scrolls to the bottom. connectViewModels must run first. It stores both view
 * models and subscribes to their flags. After that, any change to the home loading flag or the
 * chatbot visibility recomputes chatBotVisibility. Until then the scroll listener would hit an
 * unset chatBotVM.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel

import android.view.View
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.core.presentation.VisibilityHelper
import javax.inject.Inject

class HomeComponentsVM @Inject constructor(): ViewModel(), DefaultLifecycleObserver {

    private lateinit var homeVM: HomeVM
    private lateinit var chatBotVM: ChatbotComponentVM

    val chatBotVisibility = ObservableInt(View.GONE)

    /**
     * Runs a first recompute after registering the callbacks, so chatBotVisibility is correct even
     * if neither source ever changes again.
     */
    private fun setup() {
        homeVM.loading.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                updateComponentsVisibility()
            }
        })
        chatBotVM.visibility.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                updateComponentsVisibility()
            }

        })
        updateComponentsVisibility()

    }

    /**
     * Calling this a second time adds another pair of callbacks to the new view models.
     */
    fun connectViewModels(_homeVM: HomeVM,
                          chatBoyComponentVM: ChatbotComponentVM) {
        homeVM = _homeVM
        chatBotVM = chatBoyComponentVM
        setup()
    }

    private fun updateComponentsVisibility() {
        // While home is loading, the chatbot stays hidden whatever its own state. Once loading
        // ends, it is shown only if chatBotVM reports exactly VISIBLE.
        val chatBotVisible = if (!homeVM.loading.get())
            chatBotVM.visibility.get() == View.VISIBLE
        else
            false
        chatBotVisibility.set(VisibilityHelper.toVisibility(chatBotVisible))
    }

    // Reports the screen to analytics once the user has scrolled to the bottom
    val scrollListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        if (scrollY >= (v[0].measuredHeight - v.measuredHeight)) {
            // v[0] is the scroll view's first child. With a 2000px child in an 800px viewport, any
            // scrollY of 1200 or more reaches this call.
            chatBotVM.onShowScreenAnalytics("home")
        }
    }
}
