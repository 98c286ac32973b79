/*
 * Reports the match game's screens and user actions to analytics as GA4 events. Every method
 * builds one event with registerEventGA4 inside mangoTracker.sendSafeSingleEvent. Methods differ
 * only in the event name and the Bundle they pass, taken from the companion constants or from
 * arguments. Screen views all use the event name screen_view and set screen_class and screen_name.
 * Action events send a bare name, except registerMatchEvent, which adds labels. The class holds no
 * state beyond the injected tracker, so calls need no particular order.
 */
package com.pelmebex.activities.match.data.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.settings.domain.Brand
import javax.inject.Inject

class MatchAnalyticImpl @Inject constructor(
    private val mangoTracker: MangoTracker,
) : MatchAnalytic {

    /**
     * The main match screen sends match as both screen_class and screen_name.
     */
    override fun registerMatchScreenViewed() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SCREEN_VIEW,
                parameters = bundleOf(
                    PARAMETER_SCREEN_CLASS to VALUE_SCREEN_VIEW,
                    PARAMETER_SCREEN_NAME to VALUE_SCREEN_VIEW,
                ),
            )
        }
    }

    /**
     * The teen gender choice screen uses screen_class match and screen_name match_teen_gender.
     */
    override fun registerSubBrandScreenViewed() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SCREEN_VIEW,
                parameters = bundleOf(
                    PARAMETER_SCREEN_CLASS to VALUE_SUB_BRAND_SCREEN_CLASS,
                    PARAMETER_SCREEN_NAME to VALUE_SUB_BRAND_SCREEN_VIEW,
                ),
            )
        }
    }

    override fun registerMatchEvent(
        eventName: String,
        productModel: String?,
        numberPhoto: String?,
    ) {
        // The event name is built by prefixing match_, so eventName "like" is sent as
        // "match_like". productModel goes under label_1 and numberPhoto under label_2. bundleOf
        // adds both keys even when a value is null.
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = "match_$eventName",
                parameters = bundleOf(
                    MATCH_EVENT_PARAMETER_1 to productModel,
                    MATCH_EVENT_PARAMETER_2 to numberPhoto,
                ),
            )
        }
    }

    override fun registerScreenExitViewed(minInteractionsReached: Boolean) {
        // true selects match_exit_w_min and false selects match_exit_wo_min. The chosen value
        // becomes screen_name, and screen_class stays match.
        val screenExit = if (minInteractionsReached) SCREEN_EXIT_W_MIN else SCREEN_EXIT_WO_MIN

        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SCREEN_VIEW,
                parameters = bundleOf(
                    PARAMETER_SCREEN_CLASS to VALUE_SCREEN_VIEW,
                    PARAMETER_SCREEN_NAME to screenExit,
                ),
            )
        }
    }

    /**
     * The product list screen is the only screen view here with screen_class plp, and its
     * screen_name is match_plp.
     */
    override fun registerPLPScreenViewed() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SCREEN_VIEW,
                parameters = bundleOf(
                    PARAMETER_SCREEN_CLASS to VALUE_PLP_SCREEN_CLASS,
                    PARAMETER_SCREEN_NAME to VALUE_PLP_SCREEN_VIEW,
                ),
            )
        }
    }

    /**
     * This and the PLP and exit actions below send bare event names with no parameters, relying on
     * the default empty Bundle.
     */
    override fun registerEndOfScreen() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_MATCH_PLP_END_OF_SCREEN,
            )
        }
    }

    override fun registerCarouselScrolled() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_MATCH_PLP_CAROUSEL_SCROLL,
            )
        }
    }

    override fun registerContinuePlaying() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_MATCH_PLP_CONTINUE,
            )
        }
    }

    override fun registerClose() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_MATCH_EXIT_CLOSE,
            )
        }
    }

    /**
     * This sends match_exit_plp, a separate event name from the match_exit_close sent by
     * registerClose.
     */
    override fun registerCloseAndGoToPLP() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_MATCH_EXIT_PLP,
            )
        }
    }

    override fun registerSubBrandClose() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SUB_BRAND_EXIT_CLOSE,
            )
        }
    }

    override fun registerSubBrandSelected(selected: Brand.Id) {
        // Girl and Boy under Brand.Id.Teen map to their own events. Any other Brand.Id, including
        // one outside Teen, falls to match_teen_gender_boygirl.
        val eventName =
            when (selected) {
                is Brand.Id.Teen.Girl -> EVENT_NAME_SUB_BRAND_EXIT_GIRL
                is Brand.Id.Teen.Boy -> EVENT_NAME_SUB_BRAND_EXIT_BOY
                else -> EVENT_NAME_SUB_BRAND_EXIT_BOYGIRL
            }

        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = eventName,
            )
        }
    }

    /**
     * The keys screen_class, screen_name, label_1 and label_2 have the same values as in
     * FeedbackAnalyticImpl, but each class declares its own private copies.
     */
    companion object {
        private const val EVENT_NAME_SCREEN_VIEW = "screen_view"
        private const val VALUE_SCREEN_VIEW = "match"
        private const val PARAMETER_SCREEN_CLASS = "screen_class"
        private const val PARAMETER_SCREEN_NAME = "screen_name"

        private const val SCREEN_EXIT_WO_MIN = "match_exit_wo_min"
        private const val SCREEN_EXIT_W_MIN = "match_exit_w_min"

        private const val VALUE_PLP_SCREEN_VIEW = "match_plp"
        private const val VALUE_PLP_SCREEN_CLASS = "plp"

        private const val EVENT_NAME_MATCH_PLP_END_OF_SCREEN = "match_plp_endofscreen"
        private const val EVENT_NAME_MATCH_PLP_CAROUSEL_SCROLL = "match_plp_carousel_scroll"
        private const val EVENT_NAME_MATCH_PLP_CONTINUE = "match_plp_continue"
        private const val EVENT_NAME_MATCH_EXIT_CLOSE = "match_exit_close"
        private const val EVENT_NAME_MATCH_EXIT_PLP = "match_exit_plp"

        private const val VALUE_SUB_BRAND_SCREEN_CLASS = "match"
        private const val VALUE_SUB_BRAND_SCREEN_VIEW = "match_teen_gender"

        private const val MATCH_EVENT_PARAMETER_1 = "label_1"
        private const val MATCH_EVENT_PARAMETER_2 = "label_2"

        private const val EVENT_NAME_SUB_BRAND_EXIT_CLOSE = "match_teen_gender_close"
        private const val EVENT_NAME_SUB_BRAND_EXIT_GIRL = "match_teen_gender_girl"
        private const val EVENT_NAME_SUB_BRAND_EXIT_BOY = "match_teen_gender_boy"
        private const val EVENT_NAME_SUB_BRAND_EXIT_BOYGIRL = "match_teen_gender_boygirl"
    }
}
