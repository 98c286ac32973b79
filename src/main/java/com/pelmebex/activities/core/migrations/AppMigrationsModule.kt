/*
 * Registers each app migration with Dagger as an entry in a map from Int to AppMigration, keyed by
 * the @IntKey on its provider. The keys run from 1 to 18 without gaps, and 18 is also the version
 * that MigrationControl stores and compares against. The providers here only build migrations from
 * injected dependencies; nothing in this module runs them.
 */
package com.pelmebex.activities.core.migrations

import android.content.Context
import com.pelmebex.activities.client.account.login.domain.usecase.LoginWithTokenUseCase
import com.pelmebex.activities.client.config.data.remote.ConfigService
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.config.domain.usecase.SelectCountryUseCase
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider
import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.migrations.old.BaseSalesforceKeyMigration
import com.pelmebex.activities.core.migrations.old.ForceSavingUserCountryMigration
import com.pelmebex.activities.core.migrations.old.MigratePurchaseConditions
import com.pelmebex.activities.core.migrations.old.MigrateUserPreferences
import com.pelmebex.activities.core.migrations.old.SalesforceKeyMigration
import com.pelmebex.activities.data.remote.TokenManager
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase
import com.pelmebex.activities.storefences.domain.usecases.RegisterStoreFencesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntKey
import dagger.multibindings.IntoMap

@Module
class AppMigrationsModule {

    /**
     * The trailing 1 is the version handed to SalesforceKeyMigration, matching its map key.
     */
    @Provides
    @IntoMap
    @IntKey(1)
    fun provideV1Migration(
        preferencesHelper: PreferencesHelper,
        loginWithTokenUseCase: LoginWithTokenUseCase,
        tokenManager: TokenManager
    ): AppMigration =
        SalesforceKeyMigration(
            preferencesHelper,
            loginWithTokenUseCase,
            tokenManager, 1
        )

    /**
     * ForceSavingUserCountryMigration is registered twice, here under key 2 and again under key 5.
     * Each instance is given its own version number and the same three dependencies.
     */
    @Provides
    @IntoMap
    @IntKey(2)
    fun provideV2Migration(
        preferencesHelper: PreferencesHelper,
        configService: ConfigService,
        configRepo: ConfigRepo
    ): AppMigration =
        ForceSavingUserCountryMigration(
            preferencesHelper,
            configService,
            configRepo,
            2
        )

    @Provides
    @IntoMap
    @IntKey(3)
    fun provideV3Migration(): AppMigration =
        MigratePurchaseConditions()


    /**
     * MigrateUserPreferences takes the same PreferencesHelper and UserSecuredData pair as
     * MigrateSecuredPrefs under key 8.
     */
    @Provides
    @IntoMap
    @IntKey(4)
    fun provideV4Migration(
        preferencesHelper: PreferencesHelper,
        userSecuredData: UserSecuredData
    ): AppMigration =
        MigrateUserPreferences(
            preferencesHelper,
            userSecuredData
        )

    @Provides
    @IntoMap
    @IntKey(5)
    fun provideV5Migration(
        preferencesHelper: PreferencesHelper,
        configService: ConfigService,
        configRepo: ConfigRepo
    ): AppMigration =
        ForceSavingUserCountryMigration(
            preferencesHelper,
            configService,
            configRepo,
            5
        )

    /**
     * BaseSalesforceKeyMigration gets version 6 and, unlike the key 1 migration, no TokenManager.
     */
    @Provides
    @IntoMap
    @IntKey(6)
    fun provideV6Migration(
        preferencesHelper: PreferencesHelper,
        loginWithTokenUseCase: LoginWithTokenUseCase
    ): AppMigration =
        BaseSalesforceKeyMigration(
            preferencesHelper,
            loginWithTokenUseCase, 6
        )

    @Provides
    @IntoMap
    @IntKey(7)
    fun provideV7Migration(registerStoreFencesUseCase: RegisterStoreFencesUseCase): AppMigration =
        RegisterGeofencesMigration(registerStoreFencesUseCase)

    @Provides
    @IntoMap
    @IntKey(8)
    fun provideV8Migration(
        preferencesHelper: PreferencesHelper,
        userSecuredData: UserSecuredData
    ): AppMigration =
        MigrateSecuredPrefs(preferencesHelper, userSecuredData)

    @Provides
    @IntoMap
    @IntKey(9)
    fun provideV9Migration(): AppMigration =
        AppMigration8To9()

    /**
     * AppMigration9To10 uses the same three dependencies as the migrations under keys 2 and 5.
     */
    @Provides
    @IntoMap
    @IntKey(10)
    fun provideV10Migration(
        preferencesHelper: PreferencesHelper,
        configService: ConfigService,
        configRepo: ConfigRepo
    ): AppMigration =
        AppMigration9To10(preferencesHelper, configService, configRepo)

    @Provides
    @IntoMap
    @IntKey(11)
    fun provideV11Migration(shopManager: ShopManager): AppMigration =
        AppMigration10To11(shopManager)

    @Provides
    @IntoMap
    @IntKey(12)
    fun provideV12Migration(
        configRepo: ConfigRepo,
        myPurchasesService: MyPurchasesService
    ): AppMigration =
        AppMigration11To12(configRepo, myPurchasesService)

    @Provides
    @IntoMap
    @IntKey(13)
    fun provideV13Migration(
        sensitiveUserDataProvider: SensitiveUserDataProvider,
        loginWithTokenUseCase: LoginWithTokenUseCase
    ): AppMigration =
        AppMigration12To13(sensitiveUserDataProvider, loginWithTokenUseCase)

    @Provides
    @IntoMap
    @IntKey(14)
    fun provideV14Migration(
        selectCountryUseCase: SelectCountryUseCase,
        configRepo: ConfigRepo
    ): AppMigration =
        AppMigration13To14(selectCountryUseCase, configRepo)
    @Provides
    @IntoMap
    @IntKey(15)
    fun provideV15Migration(
        tracker: MangoTracker,
        getShopInfoUseCase: GetShopInfoUseCase,
        configRepo: ConfigRepo
    ): AppMigration =
        AppMigration14To15(tracker, getShopInfoUseCase, configRepo)

    @Provides
    @IntoMap
    @IntKey(16)
    fun provideV16Migration(): AppMigration =
        AppMigration15To16()

    @Provides
    @IntoMap
    @IntKey(17)
    fun provideV17Migration(
        @ApplicationContext context: Context,
        ): AppMigration =
        AppMigration16To17(context)

    /**
     * Key 18 is the last entry and equals the constant 18 in MigrationControl.
     */
    @Provides
    @IntoMap
    @IntKey(18)
    fun provideV18Migration(
        configRepo: ConfigRepo,
    ): AppMigration =
        AppMigration17To18(configRepo)

}
