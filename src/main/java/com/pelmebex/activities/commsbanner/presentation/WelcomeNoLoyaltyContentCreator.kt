/*
 * Builds the welcome banner for countries without loyalty. It uses its own title, body, code and
 * legal strings but the same layout as the loyalty variant. The promo code is put into the body,
 * and its first match is then restyled with a font loaded from assets. The title and the legal
 * sheet share one formatted expiration date.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.pelmebex.activities.R
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.presentation.formatter.DateFormatter
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

class WelcomeNoLoyaltyContentCreator(
        private val context: Context,
        private val dateFormatter: DateFormatter) {

    fun createContent(comm: Comm.WelcomeComm) : CommsBannerContent {
        val formattedPromoDate = dateFormatter.format(comm.expirationDate)
        val promoCode = context.getString(R.string.commsBanner_welcomeNoLoyalty_code_variable)
        val message = context.getString(R.string.commsBanner_welcomeNoLoyalty_bodycopy,promoCode)
        // If the code text also appears earlier in the body template, that earlier match gets the
        // font instead of the inserted code.
        val spannableMessage = message.indexOf(promoCode).let {
            val string = SpannableString(message)
            // The asset path must match a font file packaged in the app's assets.
            val font = TypefaceUtils.load(context.assets,"fonts/MangoSans_Regular.otf")
            string.setSpan(CalligraphyTypefaceSpan(font), it, it + promoCode.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return@let string
        }
        return CommsBannerContent(
                title = context.getString(R.string.commsBanner_welcomeNoLoyalty_title, formattedPromoDate),
                message = spannableMessage,
                legalInfo = InfoDialogData(
                        title = context.getString(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_title),
                        message = context.getString(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_bodycopy, formattedPromoDate),
                        button = context.getString(R.string.commsBanner_welcomeNoLoyalty_bottomSheet_legal_button)
                )
        )
    }
}
