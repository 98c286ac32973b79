package com.pelmebex.activities.init

/**
 * Wraps an error so that it carries extra key-value entries; the release logging tree copies
 * them into the crash report before recording it.
 */
class DecoratedException(cause: Throwable) :
    RuntimeException(cause.message, cause),
    ExtendedException,
    com.pelmebex.core.network.exceptions.ExtendedException {

    private val entries = linkedMapOf<String, String>()

    override val customEntries: Map<String, String>
        get() = entries

    fun setCustomEntry(key: String, value: String) {
        entries[key] = value
    }
}

fun Throwable.decorate(block: DecoratedException.() -> Unit): DecoratedException =
    DecoratedException(this).apply(block)
