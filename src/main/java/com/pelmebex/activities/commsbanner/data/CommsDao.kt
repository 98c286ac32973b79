/*
 * Declares storage for comm records: upsert one, stream the full list, and delete one by its type
 * string.
 */
package com.pelmebex.activities.commsbanner.data

import com.pelmebex.activities.commsbanner.data.entity.CommEntity

import io.reactivex.Flowable

interface CommsDao {
    suspend fun createOrUpdateEntity(commEntity: CommEntity)
    fun getObservableEntities(): Flowable<out List<CommEntity>>
    suspend fun deleteEntity(type: String)
}
