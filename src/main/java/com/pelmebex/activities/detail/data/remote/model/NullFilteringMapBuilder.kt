package com.pelmebex.activities.detail.data.remote.model

interface NullFilteringMapBuilder {
    /**
     * A null value is skipped by the builder.
     */
    fun put(key: String, value: String?)
}
