/*
 * Sends each comm to the creator that builds its banner content. The factory builds one creator
 * per kind of comm, once, from the injected context, date formatter and settings. Settings are
 * read with a blocking call before dispatch, and missing settings throw IllegalArgumentException.
 * The loyalty flag picks between the two welcome creators. A null result means no banner: likes
 * comms always return null, and birthday content may be null.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.content.Context
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.core.presentation.formatter.DateFormatter
import javax.inject.Inject

class CommsBannerContentCreatorFactory @Inject constructor(
        context: Context,
        dateFormatter: DateFormatter,
        private val settingsRepository: SettingsRepository
) {
    private val birthdayContentCreator = BirthdayContentCreator(context, dateFormatter, settingsRepository)
    private val welcomeLoyaltyContentCreator = WelcomeLoyaltyContentCreator(context, dateFormatter)
    private val welcomeNoLoyaltyContentCreator = WelcomeNoLoyaltyContentCreator(context, dateFormatter)
    private val createAccountWelcomeContentCreator = CreateAccountWelcomeContentCreator(context)

    fun createContent(comm: Comm) : CommsBannerContent? {
        val country = settingsRepository.getSettingsBlocking() ?: throw IllegalArgumentException("You shouldn't be able to reach this point, if no country is selected.")

        // The settings fetched above are read again inside the birthday creator for its currency
        // code.
        return when(comm) {
            is Comm.BirthdayComm -> birthdayContentCreator.createContent(comm)
            is Comm.WelcomeComm -> if (country.isLoyalty) welcomeLoyaltyContentCreator.createContent(comm) else welcomeNoLoyaltyContentCreator.createContent(comm)
            is Comm.CreateAccountWelcomeComm -> createAccountWelcomeContentCreator.createContent()
            // This older content path has no likes banner.
            is Comm.AvailableLikesComm -> null
        }
    }
}
