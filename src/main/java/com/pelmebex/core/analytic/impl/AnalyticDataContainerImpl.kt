/*
 * Supplies injected analytic storage backed by the preferences file "analytic_data_container" in
 * the application context. Attribution data is exposed as a container item over that store.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context
import com.pelmebex.core.analytic.AnalyticDataContainer
import com.pelmebex.core.analytic.AttributionData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnalyticDataContainerImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
) : AnalyticDataContainer {
    /**
     * Every access builds a new DataContainer, so each AttributionDataImpl gets its own instance
     * over the same file.
     */
    private val container: DataContainer
        get() = DataContainer(context, DB_NAME)

    override val attributionData: AttributionData
        get() {
            return AttributionDataImpl(container)
        }

    companion object {
        private const val DB_NAME = "analytic_data_container"
    }
}
