/*
 * Compares a previous and a new configuration field by field and returns the change types whose
 * values differ, in the order the checks run. Lists go through ListUtil.compareLists, the public
 * key and root detection settings through ListUtil.compareObjects, and scalar fields through !=. A
 * null previous configuration or any Throwable returns every change type, so callers then treat
 * the whole configuration as changed.
 */
package com.obridex.accountprotection.collection.configuration.diff

import android.content.Context
import com.obridex.accountprotection.collection.configuration.ConfigKeys.ChangeType
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.ListUtil
import com.ts.coresdk.TSLog

object ChangeDetector {

    /**
     * prevConfiguration is null when there is nothing to compare against, for example before any
     * configuration was seen.
     */
    fun detectChanges(
        context: Context,
        prevConfiguration: TSRiskIDConfigurationModel?,
        configuration: TSRiskIDConfigurationModel,
    ): ArrayList<ChangeType> {
        try {
            // Both models are logged through their string form, so this line depends on their
            // toString output.
            TSLog.d(context, TSModuleInfoRiskIDImp, "compare between $prevConfiguration to $configuration")
            val changes: ArrayList<ChangeType> = arrayListOf()
            // The early return skips every field check and reports all ChangeType values.
            if (prevConfiguration == null) {
                return ChangeType.values().toCollection(ArrayList())
            }
            if (prevConfiguration.isSdkEnabled() != configuration.isSdkEnabled()) {
                changes.add(ChangeType.SDKEnabled)
            }
            if (!ListUtil.compareObjects(prevConfiguration.getPublicKey(), configuration.getPublicKey())) {
                changes.add(ChangeType.PublicKey)
            }
            if (prevConfiguration.getTimeStamp() != configuration.getTimeStamp()) {
                changes.add(ChangeType.TimeStamp)
            }
            if (!ListUtil.compareLists(
                    prevConfiguration.getDeviceEventDataCollectionIgnoreList(),
                    configuration.getDeviceEventDataCollectionIgnoreList()
                )
            ) {
                changes.add(ChangeType.DeviceEventDataCollectionIgnoreList)
            }
            if (!ListUtil.compareLists(
                    prevConfiguration.getSdkDeviceDataCollectionIgnoreList(),
                    configuration.getSdkDeviceDataCollectionIgnoreList()
                )
            ) {
                changes.add(ChangeType.SdkDeviceDataCollectionIgnoreList)
            }
            // Su paths are compared as their own list and reported as SuPathsList, separate from
            // the check on the whole root detection settings object below.
            if (!ListUtil.compareLists(
                    prevConfiguration.getRootDetectionSettings().suPathsList,
                    configuration.getRootDetectionSettings().suPathsList
                )
            ) {
                changes.add(ChangeType.SuPathsList)
            }
            if (!ListUtil.compareObjects(
                    prevConfiguration.getRootDetectionSettings(),
                    configuration.getRootDetectionSettings()
                )
            ) {
                changes.add(ChangeType.RootDetectionSettings)
            }
            if (!ListUtil.compareLists(prevConfiguration.getEndpointIgnoreList(), configuration.getEndpointIgnoreList())) {
                changes.add(ChangeType.EndpointIgnoreList)
            }
            // For example a buffer interval moving from 30 to 60 adds BufferInterval; if nothing
            // else differs the result is just [BufferInterval].
            if (prevConfiguration.getBufferInterval() != configuration.getBufferInterval()) {
                changes.add(ChangeType.BufferInterval)
            }
            if (prevConfiguration.getBufferSize() != configuration.getBufferSize()) {
                changes.add(ChangeType.BufferSize)
            }
            if (!ListUtil.compareLists(prevConfiguration.getActions(), configuration.getActions())) {
                changes.add(ChangeType.Actions)
            }
            if (prevConfiguration.getStaticDataInterval() != configuration.getStaticDataInterval()) {
                changes.add(ChangeType.StaticDataInterval)
            }
            if (prevConfiguration.getMaxParallelRequests() != configuration.getMaxParallelRequests()) {
                changes.add(ChangeType.MaxParallelRequests)
            }
            if (prevConfiguration.getConnectionTimeout() != configuration.getConnectionTimeout()) {
                changes.add(ChangeType.ConnectionTimeout)
            }
            if (prevConfiguration.getRequestRetryCount() != configuration.getRequestRetryCount()) {
                changes.add(ChangeType.RequestRetryCount)
            }
            if (!ListUtil.compareLists(prevConfiguration.getViewsIgnoreList(), configuration.getViewsIgnoreList())) {
                changes.add(ChangeType.ViewsIgnoreList)
            }
            // An empty list means every compared field matched.
            return changes
        } catch (ignored: Throwable) {
            // Any failure in a getter or comparison falls back to reporting all types rather than
            // none.
            return ChangeType.values().toCollection(ArrayList())
        }
    }
}
