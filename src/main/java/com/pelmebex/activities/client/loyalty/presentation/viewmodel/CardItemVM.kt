/*
 * Backs one loyalty benefit card for data binding: text and image fields are copied once from the
 * Benefit, and observable fields change as the user's like count arrives. Loaded likes reach
 * userLikes through likesLoadedConnector. The userLikes setter updates the progress fraction and
 * rebuilds a CardInfo. A changed CardInfo re-runs setCardTypeView, which picks a CardViewState and
 * copies it into the observables through updateViews. Clicks push a CardItemSelectedEvent on
 * selectedEvent, flagged by whether the like target is met.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.client.loyalty.domain.model.AppType
import com.pelmebex.activities.client.loyalty.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.domain.model.PartnerType
import com.pelmebex.activities.client.loyalty.presentation.event.CardItemSelectedEvent
import com.pelmebex.activities.client.loyalty.presentation.event.LikesLoadedEvent
import com.pelmebex.activities.domain.events.ConnectorHandler
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.processEventsWith
import com.pelmebex.activities.domain.events.standardConnectorHandler
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.core.presentation.CoroutineScopeViewModel
import io.reactivex.Observable
import javax.inject.Inject

class CardItemVM @Inject constructor(private val benefitItemData: Benefit) : CoroutineScopeViewModel(), CardVM,
    EventManager by standardEventManager(),
    ConnectorHandler by standardConnectorHandler() {

    /**
     * The layout resource id doubles as the item type.
     */
    override fun getItemType(): Int = R.layout.item_loyalty_benefit

    override val selectedEvent: Observable<out CardItemSelectedEvent> by event()

    /**
     * processEventsWith is given onLikesLoaded as the handler, so events from this connector end
     * up setting userLikes.
     */
    var likesLoadedConnector: Observable<out LikesLoadedEvent> by processEventsWith(::onLikesLoaded)

    val benefitTitle: String? = benefitItemData.title

    val benefitDescription: String? = benefitItemData.description

    val benefitImage: String? = benefitItemData.imageURL

    val benefitLogoUrl: String? = benefitItemData.logoURL

    /**
     * Exactly one of the icon and the title is visible: the logo replaces the title when a logo
     * URL exists.
     */
    val iconVisibility: ObservableInt = if (benefitLogoUrl == null) ObservableInt(View.GONE) else ObservableInt(View.VISIBLE)

    val titleVisibility: ObservableInt = if (benefitLogoUrl == null) ObservableInt(View.VISIBLE) else ObservableInt(View.GONE)

    val likesProgressDecimal: ObservableFloat = ObservableFloat()

    val buttonMessage: ObservableField<ButtonMessage> = ObservableField(ButtonMessage(text = benefitItemData.buttonMessage))

    /**
     * Coming-soon cards get the light font and every other app type gets the regular one.
     */
    val buttonMessageFont: String = if (benefitItemData.appType == AppType.COMING_SOON.appType) FONT_LIGHT else FONT_REGULAR

    val progressBarMessage: ObservableField<ButtonMessage> = ObservableField()

    val likesProgressBarVisibility: ObservableInt = ObservableInt(View.GONE)

    val buttonVisibility: ObservableInt = ObservableInt(View.GONE)

    val separatorVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * The equality guard skips repeated counts. The progress fraction always updates on a change,
     * but the card is only re-rendered when the derived CardInfo changes. For example, with a
     * target of 50, going from 12 to 13 likes stays IN_PROGRESS.
     */
    var userLikes: Int? = null
        set(value) {
            if (field != value) {
                field = value
                likesProgressDecimal.set(getTotalLikesAsDecimal(value))
                currentInfo = CardInfo(benefitItemData.partnerType, getLikesProgress())
            }
        }

    /**
     * The initializer does not run the setter, so the first render comes from the init block. That
     * block must stay below this property and the observables it writes, or it would read them
     * before they exist.
     */
    private var currentInfo: CardInfo = CardInfo(benefitItemData.partnerType, getLikesProgress())
        set(value) {
            if (field != value) {
                field = value
                setCardTypeView()
            }
        }

    init {
        setCardTypeView()
    }

    fun performClick(view: View) {
        if (isClickable()) {
            // The third argument is true only when the user's likes have reached the benefit's
            // target.
            if (currentInfo.likesProgress == CardItemVM.LikesProgress.COMPLETED) {
                pushEvent(CardItemSelectedEvent(benefitItemData, view, true))
            } else {
                pushEvent(CardItemSelectedEvent(benefitItemData, view, false))
            }
        }
    }

    private fun isClickable() = AppType.isClickable(benefitItemData.appType)

    private fun onLikesLoaded(evt: LikesLoadedEvent) {
        userLikes = evt.likes
    }

    private fun setCardTypeView() {
        // Order sets precedence: a coming-soon app type wins over any partner type, and an unknown
        // or null partner type falls through to the benefit's own button text.
        val viewState = when {
            benefitItemData.appType == AppType.COMING_SOON.appType -> getComingSoonViewsState()
            currentInfo.partnerType == PartnerType.PARTNER.partnerType -> getPartnerViewsState()
            currentInfo.partnerType == PartnerType.ONG.partnerType -> getOngViewsState()
            currentInfo.partnerType == PartnerType.TRANSFERLIKES.partnerType -> getTransferLikesViewsState()
            else -> getDefaultViewsState()
        }
        // Applied after the state is chosen, so INFO cards keep the separator's space but hide it,
        // even in the progress-bar state.
        if (benefitItemData.appType == AppType.INFO.appType) {
            viewState.separatorVisibility = View.INVISIBLE
        }
        updateViews(viewState)
    }

    /**
     * Below 10 likes the no-likes text is shown. While under the target, the button and separator
     * give way to the progress bar, with the user's count in the button message and the target in
     * the bar message. NOT_NEEDED falls back to the benefit's text.
     */
    private fun getPartnerViewsState(): CardViewState {
        return when (currentInfo.likesProgress) {
            CardItemVM.LikesProgress.UNDER_MINIMUM_NEEDED -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyVentajasButtonNoLikes)
                )
            }
            CardItemVM.LikesProgress.IN_PROGRESS -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyPartnerBarraTop,
                        likes = userLikes),
                    progressBarMessage = ButtonMessage(textId = R.string.loyalty_loyaltyPartnerBarraTop,
                        likes = benefitItemData.likes),
                    likesProgressBarVisibility = View.VISIBLE,
                    separatorVisibility = View.GONE,
                    buttonVisibility = View.GONE
                )
            }
            CardItemVM.LikesProgress.COMPLETED -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyPartnerButtonActivo)
                )
            }
            else -> {
                CardViewState(
                    buttonMessage = ButtonMessage(text = benefitItemData.buttonMessage)
                )
            }
        }
    }

    /**
     * Unlike partners, there is no progress bar; any count short of the target shows the no-likes
     * text.
     */
    private fun getOngViewsState(): CardViewState {
        return when (currentInfo.likesProgress) {
            CardItemVM.LikesProgress.UNDER_MINIMUM_NEEDED,
            CardItemVM.LikesProgress.IN_PROGRESS -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyVentajasButtonNoLikes)
                )
            }
            CardItemVM.LikesProgress.COMPLETED -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyOngButtonActivo)
                )
            }
            else -> {
                CardViewState(
                    buttonMessage = ButtonMessage(text = benefitItemData.buttonMessage)
                )
            }
        }
    }

    /**
     * Any count of 10 or more activates the transfer button, whether or not the target is met.
     */
    private fun getTransferLikesViewsState(): CardViewState {
        return when (currentInfo.likesProgress) {
            CardItemVM.LikesProgress.UNDER_MINIMUM_NEEDED -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyVentajasButtonNoLikes)
                )
            }
            CardItemVM.LikesProgress.IN_PROGRESS, CardItemVM.LikesProgress.COMPLETED -> {
                CardViewState(
                    buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltyTransferButtonActivo)
                )
            }
            else -> {
                CardViewState(
                    buttonMessage = ButtonMessage(text = benefitItemData.buttonMessage)
                )
            }
        }
    }

    private fun getDefaultViewsState(): CardViewState {
        return CardViewState(buttonMessage = ButtonMessage(text = benefitItemData.buttonMessage))
    }

    private fun getComingSoonViewsState(): CardViewState {
        return CardViewState(buttonMessage = ButtonMessage(textId = R.string.loyalty_loyaltySpace_cards_comingSoon))
    }

    /**
     * All five observables are written every time, so anything a state leaves unset falls back to
     * the CardViewState defaults.
     */
    private fun updateViews(viewsState: CardViewState) {
        buttonMessage.set(viewsState.buttonMessage)
        separatorVisibility.set(viewsState.separatorVisibility)
        likesProgressBarVisibility.set(viewsState.likesProgressBarVisibility)
        buttonVisibility.set(viewsState.buttonVisibility)
        progressBarMessage.set(viewsState.progressBarMessage)
    }

    /**
     * Returns the user's share of the target, clamped to 0..1, or 0 if either count is null. For
     * example, 15 of 30 gives 0.5, and 45 of 30 gives 1.5, clamped to 1.
     */
    private fun getTotalLikesAsDecimal(userLikes: Int?): Float {
        var likesDecimal = LIKES_PROGRESS_DECIMAL_MIN
        if (userLikes != null && benefitItemData.likes != null) {
            likesDecimal = userLikes.toFloat() / benefitItemData.likes
            when {
                likesDecimal < LIKES_PROGRESS_DECIMAL_MIN -> {
                    likesDecimal = LIKES_PROGRESS_DECIMAL_MIN
                }
                likesDecimal > LIKES_PROGRESS_DECIMAL_MAX -> {
                    likesDecimal = LIKES_PROGRESS_DECIMAL_MAX
                }
            }
        }
        return likesDecimal
    }

    /**
     * The minimum check comes first, so with a target of 30, 5 likes is UNDER_MINIMUM_NEEDED, 20
     * is IN_PROGRESS, and 30 or more is COMPLETED. With a target of 5, 7 likes is still
     * UNDER_MINIMUM_NEEDED.
     */
    private fun getLikesProgress(): CardItemVM.LikesProgress {
        return if (userLikes != null && benefitItemData.likes != null) {
            when {
                userLikes!! < LIKES_MIN_TO_SHOW_PROGRESS_BAR -> CardItemVM.LikesProgress.UNDER_MINIMUM_NEEDED
                userLikes!! < benefitItemData.likes -> CardItemVM.LikesProgress.IN_PROGRESS
                else -> CardItemVM.LikesProgress.COMPLETED
            }
        } else {
            // A missing user count or target means no likes logic applies.
            CardItemVM.LikesProgress.NOT_NEEDED
        }
    }

    /**
     * Carries either literal text or a string resource id, plus an optional like count for the
     * binding layer. Value equality lets bound fields compare messages.
     */
    data class ButtonMessage(val text: String? = null, val textId: Int? = null, val likes: Int? = null)

    /**
     * Defaults show the button and separator and hide the bar. The fields are vars so
     * setCardTypeView can override the separator afterwards.
     */
    private data class CardViewState(
        var buttonMessage: ButtonMessage,
        var progressBarMessage: ButtonMessage = ButtonMessage(),
        var likesProgressBarVisibility: Int = View.GONE,
        var separatorVisibility: Int = View.VISIBLE,
        var buttonVisibility: Int = View.VISIBLE
    )

    /**
     * Value equality over these two fields is what the currentInfo setter uses to decide whether
     * to re-render.
     */
    private data class CardInfo(val partnerType: String?, val likesProgress: CardItemVM.LikesProgress)

    private enum class LikesProgress {
        NOT_NEEDED,
        UNDER_MINIMUM_NEEDED,
        IN_PROGRESS,
        COMPLETED
    }

    companion object {
        private const val FONT_LIGHT = "fonts/MangoSans_Light.otf"
        private const val FONT_REGULAR = "fonts/MangoSans_Regular.otf"
        private const val LIKES_PROGRESS_DECIMAL_MIN = 0F
        private const val LIKES_PROGRESS_DECIMAL_MAX = 1F
        /**
         * Users below this many likes see the no-likes state rather than progress.
         */
        private const val LIKES_MIN_TO_SHOW_PROGRESS_BAR = 10
    }

}
