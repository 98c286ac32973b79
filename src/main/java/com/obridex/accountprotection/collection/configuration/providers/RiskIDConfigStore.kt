package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context
import com.google.gson.Gson
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSSharedPreferencesSDK

/**
 * A small storage class responsible for storing and retrieving the SDK configuration from SharedPreferences.
 */
object RiskIDConfigStore {

    /**
     * Loads the RiskID configuration from SharedPreferences.
     * @param context The application context.
     * @return The loaded [TSRiskIDConfigurationModel], or null if not found or an error occurs.
     */
    fun loadConfiguration(context: Context): TSRiskIDConfigurationModel? = runCatching {
        // A missing key and unparseable JSON both yield null, so "never saved" looks the same as
        // "corrupt".
        var data : TSRiskIDConfigurationModel? = null
        // The store "riskID" and key "riskIdConfiguration" must match the pair used in
        // saveConfiguration.
        val configJson = TSSharedPreferencesSDK.getString(context, "riskID", "riskIdConfiguration", null)
        if (configJson != null) {
            data = try {
                Gson().fromJson(configJson, TSRiskIDConfigurationModel::class.java)
            } catch (t: Throwable) {
                null
            }
        }
        data
    }.getOrNull()

    /**
     * Saves the RiskID configuration to SharedPreferences.
     * @param context The application context.
     * @param configuration The [TSRiskIDConfigurationModel] to serialize and save.
     */
    fun saveConfiguration(context: Context, configuration: TSRiskIDConfigurationModel) {
        try {
            // If serialization fails, nothing is written, the previously stored value stays, and
            // the failure is not logged.
            val configJson = try {
                Gson().toJson(configuration)
            } catch (t: Throwable) {
                null
            }
            if (configJson != null) {
                TSSharedPreferencesSDK.putString(context, "riskID", "riskIdConfiguration", configJson)
            }
        } catch (t: Throwable) {
            // Only failures from putString reach here, and they are logged only when they have a
            // message.
            t.message?.let {
                TSLog.e(context, message = it, moduleInfo = TSModuleInfoRiskIDImp, throwable = t)
            }
        }
    }
}
