package com.pelmebex.activities.commsbanner.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * @param type the name of the [com.pelmebex.activities.commsbanner.domain.CommType] this entry belongs to.
 * @param expirationDate date time at which this [CommunicationEntity] expires.
 */
@Entity(tableName = "comms_tbl")
data class CommunicationEntity(
    @PrimaryKey val type: String = "",
    val expirationDate: Date? = null,
    val sessionCounter: Int = 0,
    val lastTimeShowed: Date? = null,
    val enabled: Boolean = true,
)
