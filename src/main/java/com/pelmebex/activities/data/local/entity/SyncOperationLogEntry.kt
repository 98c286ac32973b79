/*
 * A Realm-stored record of one sync run. It counts items added and removed locally and remotely,
 * and records whether the run succeeded, with an optional error message. Entries are made through
 * the nested Builder, and the constructor that takes a Builder stamps the current time on the
 * entry. Entries of the same kind can be summed with + or +=, which add the counters and keep the
 * later date. The companion holds column names and two schema migrations: one creates the table
 * and a later one makes the date column required.
 */
package com.pelmebex.activities.data.local.entity

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Date
import kotlin.jvm.JvmStatic
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@RealmClass
open class SyncOperationLogEntry : RealmModel {

    /**
     * Starts at the epoch; only the Builder-based constructor sets it to the current time.
     */
    var operationDate = Date(0); private set

    var bagSync: Boolean = false; private set

    var localAdds: Int = 0; private set

    var localRemoves: Int = 0; private set

    var remoteAdds: Int = 0; private set

    var remoteRemoves: Int = 0; private set

    var success: Boolean = true; private set

    var errorMessage: String? = null; private set

    /**
     * The constructor is private, so a Builder is obtained only through bagLog or favsLog.
     */
    class Builder private constructor(val bagSync: Boolean) {

        companion object {
            @JvmStatic
            fun bagLog() =
                    Builder(bagSync = true)

            /**
             * Always records one remote add and one remote remove. When successSync is false, the
             * entry is also marked failed: favsLog(false) gives remote +1 and -1 with success
             * false.
             */
            @JvmStatic
            fun favsLog(successSync: Boolean): Builder {
                return Builder(false)
                        .remoteAdd(1)
                        .remoteRemove(1).apply {
                            if (!successSync) {
                                error(Throwable("Favoutire sync failed"))
                            }
                        }
            }
        }

        var localAdds: Int = 0
            private set

        var localRemoves: Int = 0
            private set

        var remoteAdds: Int = 0
            private set

        var remoteRemoves: Int = 0
            private set

        var success: Boolean = true
            private set

        var errorMessage: String? = null
            private set

        /**
         * Each counter method adds to the running total rather than replacing it, so
         * localAdd(2).localAdd(3) leaves localAdds at 5.
         */
        fun localAdd(items: Int): Builder {
            this.localAdds += items
            return this
        }

        fun localRemove(items: Int): Builder {
            this.localRemoves += items
            return this
        }

        fun remoteAdd(items: Int): Builder {
            this.remoteAdds += items
            return this
        }

        fun remoteRemove(items: Int): Builder {
            this.remoteRemoves += items
            return this
        }

        /**
         * The message is taken from the throwable and may be null. No Builder method sets success
         * back to true.
         */
        fun error(throwable: Throwable): Builder {
            this.success = false
            errorMessage = throwable.message
            return this
        }

        /**
         * The date is taken when createEntry runs, not when the Builder was created.
         */
        fun createEntry(): SyncOperationLogEntry {
            return SyncOperationLogEntry(this)
        }
    }

    /**
     * Computed on every read in the device's current default zone, so the same stored instant can
     * show a different wall-clock time after a zone change.
     */
    val transactionDate: LocalDateTime
        get() = LocalDateTime.ofInstant(
                DateTimeUtils.toInstant(operationDate),
                ZoneId.systemDefault()
        )

    /**
     * Realm model classes need a public no-argument constructor.
     */
    constructor()

    private constructor(builder: Builder) {
        bagSync = builder.bagSync
        localAdds = builder.localAdds
        localRemoves = builder.localRemoves
        remoteAdds = builder.remoteAdds
        remoteRemoves = builder.remoteRemoves
        success = builder.success
        errorMessage = builder.errorMessage
        operationDate = Date()
    }

    /**
     * Copy constructor used by plus, so that summing leaves the left operand unchanged.
     */
    private constructor(other: SyncOperationLogEntry) {
        bagSync = other.bagSync
        localAdds = other.localAdds
        localRemoves = other.localRemoves
        remoteAdds = other.remoteAdds
        remoteRemoves = other.remoteRemoves
        success = other.success
        errorMessage = other.errorMessage
        operationDate = other.operationDate
    }

    /**
     * Sets only the kind; the counters stay zero and the date stays at the epoch.
     */
    constructor(bagSync: Boolean) {
        this.bagSync = bagSync
    }

    override fun toString(): String {
        return "SyncOperationLogEntry[" + (if (bagSync) "'BAG'" else "'FAVS'") + "]: " +
                "Local(+$localAdds, -$localRemoves), Remote(+$remoteAdds, -$remoteRemoves)"
    }

    /**
     * Both entries must be the same kind and both successful, otherwise IllegalArgumentException
     * is thrown before anything changes. Merging local +2 with local +3 gives +5, and the date
     * becomes the later of the two.
     */
    operator fun plusAssign(other: SyncOperationLogEntry) {
        if (other.bagSync != bagSync) {
            throw IllegalArgumentException("Allow only summarizing of same kind of object entry")
        }

        if (!success) {
            throw IllegalArgumentException("Cannot mix unsuccessful operation")
        }

        if (!other.success) {
            throw IllegalArgumentException("Cannot mix unsuccessful operation")
        }

        localAdds += other.localAdds
        localRemoves += other.localRemoves
        remoteAdds += other.remoteAdds
        remoteRemoves += other.remoteRemoves
        operationDate = maxOf(other.operationDate, operationDate)
    }

    operator fun plus(other: SyncOperationLogEntry): SyncOperationLogEntry {
        return SyncOperationLogEntry(this).also { it += other }
    }

    /**
     * Adds all four counters. For example, local +1 with remote -1 still counts as not empty.
     */
    fun isEmpty(): Boolean {
        return (localAdds + localRemoves + remoteAdds + remoteRemoves) == 0
    }

    /**
     * Only remoteAdds is checked; local adds have no effect on the result.
     */
    fun hasEmptyAdds(): Boolean {
        return remoteAdds == 0
    }

    companion object {
        /**
         * These match the property and field names created in migrate21To22.
         */
        const val COLUMN_DATE = "operationDate"
        const val COLUMN_IS_BAG = "bagSync"
        const val COLUMN_SUCCESS = "success"

        @JvmStatic
        fun migrate21To22(realm: DynamicRealm) {
            realm.schema.create("SyncOperationLogEntry")
                    .addField("operationDate", Date::class.java)
                    .addField("bagSync", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("localAdds", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("localRemoves", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("remoteAdds", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("remoteRemoves", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("success", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("errorMessage", String::class.java)
        }

        @JvmStatic
        fun migrate72To73(realm: DynamicRealm) {
            // Make the date column required, keeping the dates already stored
            realm.schema.get("SyncOperationLogEntry")?.apply {
                // Runs only if the class exists in the schema, because of the safe call on get.
                setRequired("operationDate", true)
            }
        }
    }
}
