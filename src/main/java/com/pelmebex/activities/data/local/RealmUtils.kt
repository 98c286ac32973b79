/*
 * Helpers for Realm data: one cancels out pending bag operations, and the rest read nullable
 * fields from dynamic objects.
 */
@file:JvmName("RealmUtils")

package com.pelmebex.activities.data.local

import com.pelmebex.activities.data.local.entity.BagItemOperation
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import timber.log.Timber
import java.util.Date

/**
 * Calls deleteFromRealm, so it must run inside an open write transaction. Operations are grouped
 * by favourite flag and then by target id, and each group is walked in query order. An add
 * directly followed by a remove (or the reverse) deletes both. For example add, remove, add leaves
 * only the last add, and add, add keeps both.
 */
fun cleanupRedundantOperationsWithinTransaction(realm: Realm) {
    for ((isFav, ops) in realm.where(BagItemOperation::class.java)
            .findAll()
            .groupBy { bagItem -> bagItem.favourite }) {
        val opsByTargetId = ops.groupBy { op ->
            op.targetId ?: throw IllegalStateException("Bag Item without targetId")
        }
        for (targetId in opsByTargetId.keys) {
            val list = opsByTargetId.getValue(targetId)
            var previous: BagItemOperation? = null
            for (operation in list) {
                Timber.tag("BagOperations").d("Analyzing operation %s", operation)
                if (previous?.let { it.isAdd != operation.isAdd } == true) {
                    Timber.tag("BagOperations").d("%s and %s neutralize each other...", previous, operation)
                    previous.deleteFromRealm()
                    operation.deleteFromRealm()
                    // Resetting previous means the op after a cancelled pair starts a new pairing
                    // instead of matching an already deleted one.
                    previous = null
                } else {
                    previous = operation
                }
            }
        }
    }
}

/**
 * Checking isNull first makes a null field come back as null rather than being read as a typed
 * value.
 */
fun DynamicRealmObject.getStringOrNull(fieldName: String): String? {
    return if (isNull(fieldName)) null else getString(fieldName)
}

fun DynamicRealmObject.getDateOrNull(fieldName: String): Date? {
    return if (isNull(fieldName)) null else getDate(fieldName)
}

fun DynamicRealmObject.getIntOrNull(fieldName: String): Int? {
    return if (isNull(fieldName)) null else getInt(fieldName)
}

fun DynamicRealmObject.getBooleanOrNull(fieldName: String): Boolean? {
    return if (isNull(fieldName)) null else getBoolean(fieldName)
}
