/*
 * Turns a News item into screen state and reports screen events to analytics. The instantiator
 * reads the News from the arguments of the fragment tagged "whats-new-fragment" and passes it,
 * with the analytics, to the view model. The view model copies the News fields into
 * WhatsNewViewState once, at construction. Resume and each of the two button clicks log their own
 * analytics event, and both buttons then navigate back the same way.
 */
package com.pelmebex.activities.whatsnew.presentation.viewmodel

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.whatsnew.analytics.WhatsNewAnalytics
import com.pelmebex.activities.whatsnew.presentation.News
import com.pelmebex.activities.whatsnew.presentation.view.WhatsNewFragment
import javax.inject.Inject

/**
 * View model for the WhatsNewFragment
 * @param news news item data
 * @param whatsNewAnalytics analytics
 */
class WhatsNewVM(
    news: News,
    private val whatsNewAnalytics: WhatsNewAnalytics
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * What's new view state
     */
    val viewState: WhatsNewViewState = WhatsNewViewState()
    /**
     * Fields are set only here, so the view state shows the News as it was when the view model was
     * built.
     */
    init {
        viewState.titleText.set(news.title)
        viewState.descriptionText.set(news.description)
        viewState.buttonText.set(news.button)
        viewState.animationUrl.set(news.contentValue)
    }

    /**
     * Logs a screen show on every resume of the owner this observes, so returning to the screen
     * counts again.
     */
    override fun onResume(owner: LifecycleOwner) {
        whatsNewAnalytics.onShowScreen()
    }

    /**
     * Close button click
     * @param view view that was clicked
     */
    fun onCloseButtonClicked(view: View) {
        whatsNewAnalytics.onCloseButtonClicked()
        view.getNavigator().navigateTo(GoBackDestination())
    }

    /**
     * Continue button click
     * @param view view that was clicked
     */
    fun onContinueButtonClicked(view: View) {
        whatsNewAnalytics.onContinueButtonClicked()
        view.getNavigator().navigateTo(GoBackDestination())
    }

    class WhatsNewVMInstantiator @Inject constructor(
        baseActivity: BaseActivity,
        private val whatsNewAnalytics: WhatsNewAnalytics
    ) : Instantiator<WhatsNewVM> {

        /**
         * Resolved when the instantiator is constructed, so the tagged fragment must already be in
         * the activity's fragment manager with arguments; otherwise construction throws
         * IllegalArgumentException.
         */
        private val news: News = (baseActivity.supportFragmentManager
            .findFragmentByTag("whats-new-fragment")
            ?.arguments
            ?: throw IllegalArgumentException("Arguments can not be null"))
            .let {
                // with on WhatsNewFragment's companion brings newsData into scope for the
                // arguments bundle; a null result also throws.
                with(WhatsNewFragment) { it.newsData }
                    ?: throw IllegalArgumentException("News list can not be null")
            }

        override fun createInstance(): WhatsNewVM {
            return WhatsNewVM(
                news = news,
                whatsNewAnalytics = whatsNewAnalytics
            )
        }
    }
}
