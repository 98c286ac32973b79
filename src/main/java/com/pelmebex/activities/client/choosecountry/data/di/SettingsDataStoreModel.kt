/*
 * Provides one application-wide DataStore of ConfigurationSchema, kept as a file in the app's
 * DataStore directory. Before the first read, DataStore applies the listed migrations in order:
 * first the SharedPreferences import, then the 1-to-2 schema upgrade. Each migration sees the
 * previous one's output, so a value imported at version 1 can be upgraded in the same pass.
 */
package com.pelmebex.activities.client.choosecountry.data.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSchema
import com.pelmebex.activities.client.choosecountry.data.local.ConfigurationSerializer
import com.pelmebex.activities.client.choosecountry.data.local.SettingsDataMigration1to2
import com.pelmebex.activities.client.choosecountry.data.local.kotprefConfigurationMigration

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import androidx.datastore.dataStoreFile

@Module
object SettingsDataStoreModel {

    private const val CONFIGURATION_FILE_NAME = "configuration.json"

    /**
     * Singleton scope matters because DataStore allows only one active instance per file.
     */
    @Provides
    @Singleton
    fun provideSettingsDataStore(
        @ApplicationContext context: Context
    ) : DataStore<ConfigurationSchema> {
        return DataStoreFactory.create(
            serializer = ConfigurationSerializer,
            migrations = listOf(
                kotprefConfigurationMigration(context),
                SettingsDataMigration1to2()
            ),
            produceFile = { context.dataStoreFile(CONFIGURATION_FILE_NAME)},
        )
    }

}
