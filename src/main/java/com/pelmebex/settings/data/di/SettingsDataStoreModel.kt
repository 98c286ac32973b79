package com.pelmebex.settings.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.pelmebex.settings.data.local.SettingsDataMigration1to2
import com.pelmebex.settings.data.local.SettingsSchemaSerializer
import com.pelmebex.settings.data.local.model.SettingsSchema
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object SettingsDataStoreModel {

    private const val CONFIGURATION_FILE_NAME = "configuration.json"

    private const val SETTINGS_FILE_NAME = "settings"

    /**
     * The store of the whole settings schema that older versions kept; it is read only to move
     * the selected id into the preferences store. Singletons: DataStore allows one instance per
     * file in a process.
     */
    @Provides
    @Singleton
    fun provideSettingsDataStore(
        @ApplicationContext context: Context
    ): DataStore<SettingsSchema?> = DataStoreFactory.create(
        serializer = SettingsSchemaSerializer,
        migrations = listOf(SettingsDataMigration1to2()),
        produceFile = { context.dataStoreFile(CONFIGURATION_FILE_NAME) },
    )

    @Provides
    @Singleton
    fun providePreferenceDataStore(
        @ApplicationContext context: Context,
        oldDataStore: DataStore<SettingsSchema?>,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        migrations = listOf(SettingsMigration(context, oldDataStore)),
        produceFile = { context.preferencesDataStoreFile(SETTINGS_FILE_NAME) },
    )
}
