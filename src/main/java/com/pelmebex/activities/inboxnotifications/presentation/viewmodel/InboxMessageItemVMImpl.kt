/*
 * A list-row view model for one inbox message. Title, description and image come from the item's
 * custom key map, and the date is a relative "time since" string. Read or unread visibility and
 * text colour are chosen once, at construction. A click on a marketing message records analytics,
 * then runs a use case on the main thread to route to a native detail screen, a validated deep
 * link or the store. An unread item also pushes a clicked event straight away, without waiting for
 * that routing result.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.deeplink.domain.model.ResolveDeeplinkException
import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase
import com.pelmebex.activities.deeplink.presentation.DialogBasedDeeplinkCallbacks
import com.pelmebex.activities.deeplink.presentation.DeeplinkDestinationsFactory
import com.pelmebex.activities.deeplink.presentation.destinationsToDeeplink
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.EventProcessor
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageType
import com.pelmebex.activities.inboxnotifications.domain.usecase.CheckSalesforceInboxItemUseCase
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic
import com.pelmebex.activities.inboxnotifications.presentation.navigation.InboxDestinationsFactory
import com.pelmebex.activities.inboxnotifications.presentation.navigation.destinationsToInboxDetail
import com.pelmebex.activities.inspiration.home.domain.model.DeeplinkMRL
import com.pelmebex.activities.inspiration.home.domain.model.MRLDeeplinkToUri
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.activities.splash.domain.ResolverOptions
import com.pelmebex.activities.splash.domain.resolverOptions
import com.pelmebex.core.navigator.DeviceDestinationFactory
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDevice
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.formatter.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class InboxMessageItemVMImpl(
    private val inboxItem: InboxItem,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val inboxAnalytic: InboxAnalytic,
    private val deeplinkResolverInitializer: DeeplinkResolverInitializer,
    private val getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    private val checkValidInboxItemUseCase: CheckSalesforceInboxItemUseCase,
    private val dateFormatter: DateFormatter
) : InboxItemVM, EventManager by standardEventManager() {

    companion object {
        const val CUSTOM_KEY_IMAGE = "image_inbox"
        const val CUSTOM_KEY_TEXT = "text_inbox"
        const val CUSTOM_KEY_TITLE = "title_inbox"
    }

    // Unread items depend on an inner observable holding the visible state
    override val readed: ObservableInt =
        if (inboxItem.read) ObservableInt(View.GONE) else ObservableInt(ObservableInt(View.VISIBLE))

    /**
     * Read state is sampled only here, and nothing in this class sets these observables later, so
     * a change in read state needs a new instance.
     */
    override val textColorResource: ObservableInt =
        if (inboxItem.read) ObservableInt(R.color.gray50) else ObservableInt(R.color.gray100)

    /**
     * Event delegate from the standard event manager; performClick pushes InboxItemClickedEvent
     * onto it.
     */
    override val onInboxItemClickedEvent by event<InboxItemClickedEvent>()

    override val imageUrl: String?
        get() = inboxItem.customKeys?.get("image_inbox")

    override val title: String?
        get() = inboxItem.customKeys?.get("title_inbox")

    override val description: String?
        get() = inboxItem.customKeys?.get("text_inbox")

    /**
     * Gives an empty string when sendDate is null; otherwise it gives the formatter's elapsed-time
     * text for the send date.
     */
    override val date: String
        get() = inboxItem.sendDate?.let(dateFormatter::timeSince).orEmpty()


    override fun getItemType(): Int = R.layout.item_inbox_message

    /**
     * Only Marketing items react; any other type gets no analytics, no navigation and no clicked
     * event.
     */
    override fun performClick(view: View) {
        if (inboxItem.type is InboxMessageType.Marketing) {
            inboxAnalytic.onClickMarketingMessage(inboxItem.customKeys)
            // GlobalScope ties this coroutine to no view lifecycle, so it keeps running after the
            // row is detached; only onSuccess is handled, so a failed check neither navigates nor
            // logs.
            GlobalScope.launch(Dispatchers.Main) {
                val result = checkValidInboxItemUseCase(inboxItem)
                result.onSuccess { results ->
                    when (results) {
                        is CheckSalesforceInboxItemUseCase.Results.InboxDetailDestination -> {
                            val inboxItemDetail = results.inboxItemDetail
                            Timber.d("Navigate to Native Detail")
                            navigateToInboxDetail(view, inboxItemDetail)
                        }
                        is CheckSalesforceInboxItemUseCase.Results.DeepLinkDestination -> {
                            navigateToInboxUrl(view, results.destinationUrl)
                            Timber.d("Navigate to deeplink")
                        }
                        is CheckSalesforceInboxItemUseCase.Results.PlayStoreDestination -> {
                            navigateToPlayStore(view)
                        }
                        is CheckSalesforceInboxItemUseCase.Results.NoDestination -> {
                            // NoDestination is an expected outcome: the click still counts through
                            // the event pushed below.
                            Timber.d("Do not navigate, only it will be mark as read")
                        }
                    }
                }
            }

            // This runs right after launch returns, before the use case completes, so the event
            // fires whatever destination is found; read items skip it to avoid a repeat event.
            if (!inboxItem.read) {
                pushEvent(InboxItemClickedEvent(inboxItem.id, inboxItem.type))
            }
        }

    }

    /**
     * The detail screen is built from the InboxDetailData that the use case returned, not from
     * inboxItem directly.
     */
    private fun navigateToInboxDetail(view: View, inboxDetail: InboxDetailData) {
        val destination = destinationsToInboxDetail {
            targetDestinationHelper.createInboxDetailDestination(inboxDetail)
        }
        navigateToDestination(view, destination)
    }

    private fun navigateToPlayStore(view: View) {
        val destination = destinationsToDevice {
            targetDestinationHelper.storeDestination()
        }
        navigateToDestination(view, destination)
    }


    /**
     * Shared exit point for the detail and store routes, using the navigator reached through the
     * clicked view.
     */
    private fun navigateToDestination(
        view: View,
        destination: TargetDestination
    ) {
        view.navigator.navigateTo(destination)
    }

    private fun navigateToInboxUrl(view: View, url: String) {
        // The raw URL is wrapped and turned into a Uri; the options switch off initializers and
        // universal links, and the same options object is used for both validation and resolution.
        val deeplinkWrapper = DeeplinkMRL(url)
        val targetUri = MRLDeeplinkToUri.toUri(deeplinkWrapper)
        val options = resolverOptions()
            .disableInitializers()
            .disableUniversalLinks()
            .build()
        // The navigator is read once, before the coroutine starts, so later steps use this
        // instance instead of going back to the view.
        val navigator = view.navigator
        GlobalScope.launch(Dispatchers.Main) {
            // Validation runs first: a failure only logs the URL, while success leads to full
            // resolution and navigation.
            val result = getDeepLinkInfoUseCase(targetUri, options)

            result.onSuccess {
                // It's a valid deep link
                navigateToValidDeepLink(navigator, targetUri, options)
            }.onFailure {
                // It's not a valid deep link
                Timber.e("Inbox destination Url is not a valid deeplink url: $url")
            }

        }
    }

    private suspend fun navigateToValidDeepLink(
        navigator: MangoNavigator,
        targetUri: Uri,
        options: ResolverOptions
    ) {
        // Each navigation builds a new resolver worker, with dialog-based callbacks bound to the
        // captured navigator and the destination helper.
        val callback = DialogBasedDeeplinkCallbacks(navigator, targetDestinationHelper)
        val deeplinkResolver = deeplinkResolverInitializer.createWorker(callback, options)

        // A ResolveDeeplinkException is logged and becomes null, so nothing navigates; any other
        // exception leaves this suspend function and the coroutine.
        val targetDestination = try {
            val deepLinkTarget = deeplinkResolver.processDeeplink(targetUri)
            with(DeeplinkDestinationsFactory) {
                targetDestinationHelper.createTargetDestination(
                    deepLinkTarget,
                    fromDeeplink = true
                )
            }
        } catch (exception: ResolveDeeplinkException) {
            Timber.e(exception, "Failed to resolve deeplink to $targetUri")
            null
        }
        if (targetDestination != null) navigator.navigateTo(targetDestination)
    }

}
