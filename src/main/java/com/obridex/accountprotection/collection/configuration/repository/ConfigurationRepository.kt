/*
 * Publishes configurations through configFlow, first the cached one and then one fetched from the
 * server, which is also saved.
 */
package com.obridex.accountprotection.collection.configuration.repository

import android.content.Context
import com.obridex.accountprotection.collection.configuration.providers.RiskIDConfigStore
import com.obridex.accountprotection.collection.configuration.providers.TSRiskIDConfigurationServerProvider
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class ConfigurationRepository(context: Context) {

    private val appContext: Context = context.applicationContext

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the value,
     * and late collectors miss it.
     */
    private val _configFlow =
        MutableSharedFlow<TSRiskIDConfigurationModel>()
    val configFlow: SharedFlow<TSRiskIDConfigurationModel> = _configFlow.asSharedFlow()

    /** cache -> server */
    suspend fun refresh() {
        loadCached()?.let { _configFlow.emit(it) }
        // The server value is emitted before it is stored; a null fetch leaves the flow and the
        // cache unchanged.
        fetchFromServer()?.also {
            _configFlow.emit(it)
            store(it)
        }
    }

    // ---- helpers
    private fun loadCached(): TSRiskIDConfigurationModel? = RiskIDConfigStore.loadConfiguration(appContext)
    private fun store(model: TSRiskIDConfigurationModel) = RiskIDConfigStore.saveConfiguration(appContext,model)
    private suspend fun fetchFromServer(): TSRiskIDConfigurationModel? =
        TSRiskIDConfigurationServerProvider.fetchConfigFromServer( appContext, TSRuntimeParamsManager.clientID)
}
