package com.pelmebex.core.network.exceptions

/**
 * The aim of this interface is to provide additional data in a exception. For example this can be used to
 * track for example the url that gave a timeout or the method and line where an exception occurred
 *
 * @property customEntries a map proving additional data to be tracked alongside the exception stacktrace
 */
interface ExtendedException {
    /**
     * Each key, such as fail_url in APICallException, names one tracked value.
     */
    val customEntries: Map<String, String>
}
