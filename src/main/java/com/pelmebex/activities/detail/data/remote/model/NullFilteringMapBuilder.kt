package com.pelmebex.activities.detail.data.remote.model

interface NullFilteringMapBuilder {
    /**
     * value is non-null, so null values must be skipped before calling.
     */
    fun put(key: String, value: String)
}
