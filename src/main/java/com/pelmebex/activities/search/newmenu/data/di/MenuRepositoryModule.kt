/*
 * Binds the NewMenuRepository abstraction to MenuInfoRepository. It passes the menu API, labels
 * API, settings repository and feature switch in the order the constructor takes them.
 */
package com.pelmebex.activities.search.newmenu.data.di

import com.pelmebex.activities.search.newmenu.data.remote.MenuInfoApi
import com.pelmebex.activities.search.newmenu.data.repository.MenuInfoRepository
import com.pelmebex.activities.search.newmenu.domain.repository.NewMenuRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides

@Module
object MenuRepositoryModule {

    /**
     * This is unscoped, so each injection point that asks for NewMenuRepository gets its own
     * MenuInfoRepository instance.
     */
    @Provides
    fun providesMenuInfoRepository(
        menuApi: MenuInfoApi,
        labelsApi: LabelsApi,
        settingsRepository: SettingsRepository,
        featureSwitch: FeatureSwitch,
    ): NewMenuRepository =
        MenuInfoRepository(
            menuApi,
            labelsApi,
            settingsRepository,
            featureSwitch,
        )
}
