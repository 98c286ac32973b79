/*
 * Guards code that is mid-migration by failing loudly when it is reached. Because CRASH_ON_WIP is
 * true, migrationAssign throws WIP. Reads and writes through the ongoing-migration delegates throw
 * UnsupportedOperationException, so the logging paths are not reached. Delegates from
 * wipOngoingMigration throw on every read and ignore writes.
 */
package com.pelmebex.activities.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

/**
 * While true, every migrationAssign call and every access through OngoingMigration throws before
 * anything is logged.
 */
private val CRASH_ON_WIP = true

@Deprecated(message = "This method shouldn't reach to production, migration in progress")
fun <T> migrationAssign(data: T? = null): T? {
    if (CRASH_ON_WIP) {
        throw WIP("Migration process not finished")
    }

    // Frame 1 is the caller of this method
    val elementIdentifier = Throwable().stackTrace[1].identify()

    Timber.w("You need to migrate '$elementIdentifier' ASAP")

    return data
}

private fun StackTraceElement.identify(): String {
    return "$methodName @ $fileName:$lineNumber"
}

private fun warn(verb: String) {
    if (CRASH_ON_WIP) {
        throw UnsupportedOperationException("This property is being migrated")
    }

    // Passing a fresh Throwable puts a stack trace in the log, which shows the code that touched
    // the property.
    Timber.w(Throwable(), "$verb property in migration process, this will fail in Release build")
}

private class OngoingMigration<T>(private val data: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        warn("Reading")
        return data
    }

    /**
     * The written value is discarded, so later reads still return the constructor value.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        warn("Writing")
    }
}

fun <T> ongoingMigrationNullable(data: T? = null): ReadWriteProperty<Any?, T?> {
    return OngoingMigration(data)
}

fun <T : Any> ongoingMigration(data: T): ReadWriteProperty<Any?, T> {
    return OngoingMigration(data)
}

private class WIPUnlessOverridden<T> : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // thisRef is null for local or top-level delegated properties, hence the placeholder class
        // text.
        throw WIP("${thisRef?.javaClass ?: "[Unknown class]"}'s ${property.name} hasn't been migrated properly")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {

    }
}

fun <T> wipOngoingMigration(): ReadWriteProperty<Any?, T> {
    return WIPUnlessOverridden()
}
