/*
 * Builds the "more options" menu entries as a live stream that is rebuilt whenever the login
 * stream or a loyalty-affecting preference emits. obtainLiveStream combines three sources but
 * ignores their values, so every emission calls getOptionItems again. getOptionItems reads the
 * settings and the login state with blocking calls, once per condition and option.
 */
package com.pelmebex.activities.client.moreoptions.domain.usecase

import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.client.moreoptions.domain.OptionItem
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inspiration.home.domain.LoggedInfoRepo
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.util.MangoPreferencesFlowableOnSubscribe
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Inject

class GetMoreOptionsMenuItemsUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val settingsRepository: SettingsRepository,
    private val loyaltyRepo: LoyaltyRepo,
    private val preferencesHelper: PreferencesHelper,
    private val loggedInfoRepo: LoggedInfoRepo
) : BaseLiveDataUseCase<NoParameter, List<OptionItem>>(appThreadingModel) {

    override fun obtainLiveStream(params: NoParameter): Flowable<out List<OptionItem>> {
        // combineLatest emits only after all three sources have emitted. The just source's list is
        // built right away, when obtainLiveStream is called, and the combiner throws that list
        // away in favour of a fresh one.
        return Flowable.combineLatest(
            loggedInfoRepo.getLoggedInfoStream(),
            // The loyalty-user flag's watch (PreferencesHelper.isLoyaltyUser) stands for the loyalty stream.
            Flowable.create(MangoPreferencesFlowableOnSubscribe(arrayOf(preferencesHelper.createWatchForKeys(
                *PreferencesHelper.affectingLoyaltyKeys().toTypedArray()))) { preferencesHelper.isLoyaltyUser }, BackpressureStrategy.DROP),
            Flowable.just(getOptionItems()),
            {_,_, items -> getOptionItems() })
    }

    private fun getOptionItems(): List<OptionItem> {
        // With no settings this throws directly from obtainLiveStream (through the just argument),
        // or as a stream error when reached from the combiner.
        val config = settingsRepository.getSettingsBlocking()
            ?: throw IllegalArgumentException("You shouldn't be able to reach this point, if no country is selected.")

        return mutableListOf<OptionItem>().apply {
            add(buildAccountOption(R.id.option_my_account))

            // A logged-in user who isn't a loyalty user never sees this option; a logged-out user
            // sees it whenever the config enables loyalty.
            if (config.isLoyalty &&
                (preferencesHelper.isLoyaltyUser || !isUserLogged())
            ) {
                add(buildRegularOption(R.id.option_loyalty))
            }

            add(buildInboxOption(R.id.option_inbox_notifications))

            // Purchases need both a logged-in user and an online config.
            if (isUserLogged() && config.online) {
                add(buildRegularOption(R.id.option_my_purchases))
            }
            // Shops is the only entry built with a separator.
            add(buildRegularOption(R.id.option_shops, true))

            addAll(
                buildRegularOptions(
                    R.id.option_language_select,
                    R.id.option_help
                )
            )

            // The app version entry is always appended last.
            add(OptionItem.AppVersionItem)
        }
    }

    /**
     * Each call blocks on the first login emission, so one menu build repeats this several times.
     */
    private fun isUserLogged() =
        loggedInfoRepo.getLoggedInfoStream().blockingFirst().isLogged

    private fun buildRegularOption(optionId: Int, separator: Boolean = false) =
        OptionItem.RegularOptionItem(optionId, isUserLogged(), separator)

    private fun buildInboxOption(optionId: Int, separator: Boolean = false) =
            OptionItem.InboxOptionItem(optionId, isUserLogged(), separator)

    private fun buildAccountOption(optionId: Int, separator: Boolean = false) =
            OptionItem.AccountOptionItem(optionId, isUserLogged(), separator, preferencesHelper.shouldShowBadgeLogin())


    /**
     * Keeps the argument order and uses the default of no separator.
     */
    private fun buildRegularOptions(vararg optionId: Int) =
        optionId.map { buildRegularOption(it) }
}
