/*
 * Builds the birthday banner from a birthday comm, choosing its title string by the selected
 * currency's ISO code. The expiration date is formatted once and used in the title, the body and
 * the legal sheet text. Settings are read with a blocking call. A missing currency, or any failure
 * while loading the strings, gives null instead of content.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.presentation.fragments.InfoDialogData
import com.pelmebex.core.presentation.formatter.DateFormatter

class BirthdayContentCreator(
        private val context: Context,
        private val dateFormatter: DateFormatter,
        private val settingsRepository: SettingsRepository) {

    /**
     * Finds the title resource by name at runtime. For a currency code of EUR the name is
     * commsBanner.birthday.EUR.title, and a name with no matching resource resolves to 0.
     */
    @SuppressLint("DiscouragedApi")
    private fun getTitleKeyByCurrency(currencyCode: String) : Int {
        return context.resources.getIdentifier("commsBanner.birthday.{0}.title".replace("{0}", currencyCode), "string", context.packageName)
    }

    fun createContent(comm: Comm.BirthdayComm) : CommsBannerContent? {
        val formattedPromoCount = dateFormatter.format(comm.expirationDate)
        val countryIso = settingsRepository.getSettingsBlocking()?.currency?.iso ?: return null // This shouldn't happen since this action is only valid if there is a country selected

        // Catches what getString throws, such as for resource id 0, so an unsupported currency
        // yields no banner instead of a crash.
        return runCatching {
            CommsBannerContent(
                    title = SpannableString(context.getString(getTitleKeyByCurrency(countryIso), formattedPromoCount)),
                    message = context.getString(R.string.commsBanner_birthday_bodycopy, formattedPromoCount),
                    legalInfo = InfoDialogData(
                            title = context.getString(R.string.commsBanner_birthday_bottomSheet_legal_title),
                            message = context.getString(R.string.commsBanner_birthday_bottomSheet_legal_bodycopy, formattedPromoCount),
                            button = context.getString(R.string.commsBanner_birthday_bottomSheet_legal_button)
                    )
            )
        }.getOrNull()
    }
}
