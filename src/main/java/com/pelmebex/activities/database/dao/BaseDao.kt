/*
 * Generic Room DAO contract that a concrete DAO extends for entity type E, giving suspend insert,
 * update and delete operations.
 */
package com.pelmebex.activities.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

interface BaseDao<E> {

    //Insert a list of entity in the database
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entity: Array<E>): List<Long>

    /**
     * With REPLACE, a row whose key conflicts is removed and the new one inserted; the returned
     * ids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<E>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: E): Long

    @Update
    suspend fun updateAll(entities: List<E>)

    @Update
    suspend fun update(entity: E)

    /**
     * Despite its name this is a plain REPLACE insert, so a conflicting row is replaced rather
     * than updated in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity : E)

    @Delete
    suspend fun deleteEntity(entity: E) : Int

    @Delete
    suspend fun deleteAll(entities: List<E>)
}
