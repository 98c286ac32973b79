package com.obridex.accountprotection.collection.configuration.providers.models

import com.ts.coresdk.ListUtil

/**
 * A data class holding the lists of various root indicators.
 *
 * @property suPathsList Paths of su binaries.
 * @property rootAppsList Packages of root apps.
 * @property dangerousAppsList Packages of dangerous apps.
 * @property rootCloakAppsList Packages of root cloaking apps.
 * @property readOnlyPathsList Paths expected to be read-only.
 * @property dangerousPropertiesList System properties and their dangerous values.
 */
data class RootDetectionSettingsModel(
        val suPathsList: List<String>,
        val rootAppsList: List<String>,
        val dangerousAppsList: List<String>,
        val rootCloakAppsList: List<String>,
        val readOnlyPathsList: List<String>,
        val dangerousPropertiesList: HashMap<String, String>
) {
    /**
     * Compares all lists and the properties map with [ListUtil].
     * A null or a different type is unequal, as is any comparison that fails.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        // An exception from ListUtil makes the result false instead of propagating.
        return try {
            other is RootDetectionSettingsModel &&
                    ListUtil.compareLists(suPathsList, other.suPathsList) &&
                    ListUtil.compareLists(rootAppsList, other.rootAppsList) &&
                    ListUtil.compareLists(dangerousAppsList, other.dangerousAppsList) &&
                    ListUtil.compareLists(rootCloakAppsList, other.rootCloakAppsList) &&
                    ListUtil.compareLists(readOnlyPathsList, other.readOnlyPathsList) &&
                    ListUtil.compareMaps(dangerousPropertiesList, other.dangerousPropertiesList)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Hash code over all fields.
     */
    override fun hashCode(): Int {
        // This must stay consistent with equals. Models that ListUtil reports as equal must
        // produce the same value here, so any change to how ListUtil compares needs a matching
        // change here.
        var result = suPathsList.hashCode()
        // Field order matters. For field hashes 1 and 2 the result is 31*1+2 = 33, and swapped it
        // is 31*2+1 = 63. Int overflow simply wraps.
        result = 31 * result + rootAppsList.hashCode()
        result = 31 * result + dangerousAppsList.hashCode()
        result = 31 * result + rootCloakAppsList.hashCode()
        result = 31 * result + readOnlyPathsList.hashCode()
        result = 31 * result + dangerousPropertiesList.hashCode()
        return result
    }
}
