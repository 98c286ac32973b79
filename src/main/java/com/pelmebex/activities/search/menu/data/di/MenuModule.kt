/*
 * Dagger bindings for the menu feature. Two Retrofit clients, MenuApi and NewMenuApi, are built
 * against the app gateway base URL and share the injected OkHttpClient and converter factory.
 * MenuApi is then combined with labels, settings, preferences and feature-switch dependencies into
 * one MenuRepositoryImpl. The repository is singleton-scoped, while the API clients are @Reusable,
 * so Dagger may cache them but does not promise a single instance.
 */
package com.pelmebex.activities.search.menu.data.di

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.search.menu.data.remote.MenuApi
import com.pelmebex.activities.search.menu.data.remote.NewMenuApi
import com.pelmebex.activities.search.menu.data.repository.MenuRepositoryImpl
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.labels.LabelsApi
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object MenuModule {

    /**
     * Singleton scope means every consumer of MenuRepository in this component shares one
     * repository and whatever state it keeps.
     */
    @Provides
    @Singleton
    fun providesMenuRepository(
        menuApi: MenuApi,
        labelsApi: LabelsApi,
        settingsRepository: SettingsRepository,
        preferencesHelper: PreferencesHelper,
        featureSwitch: FeatureSwitch,
    ): MenuRepository {
        return MenuRepositoryImpl(
            menuApi, labelsApi, settingsRepository, preferencesHelper, featureSwitch
        )
    }

    @Provides
    @Reusable
    @Suppress("MemberVisibilityCanBePrivate")
    fun provideMenuApi(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): MenuApi {
        // Retrofit rejects a base URL whose path does not end in a slash, so the gateway URL must
        // end in one for relative paths such as ws-menu/... to resolve.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
            .create(MenuApi::class.java)
    }

    /**
     * The fixed-version menu service (ws-menu/v1) on the same gateway, client and converter.
     */
    @Provides
    @Reusable
    fun provideNewMenuApi(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory
    ): NewMenuApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(converter)
        .client(okHttpClient)
        .build()
        .create(NewMenuApi::class.java)

}
