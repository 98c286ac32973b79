package com.pelmebex.activities.debug

import com.pelmebex.core.debug.DebugFlags
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Central access point for debug flag values.
 */
object DebugFlagsProvider {

    /** A [DebugFlags] instance that always returns the zero value of each flag's return type. */
    val debugFlags: DebugFlags by lazy {
        // Lazy, so the handler declared below is already set when the proxy is first built.
        Proxy.newProxyInstance(
            DebugFlags::class.java.classLoader,
            arrayOf(DebugFlags::class.java),
            alwaysDefaultsHandler
        ) as DebugFlags
    }

    /**
     * Object methods also land here, so the proxy's toString() returns "" and hashCode() returns
     * 0.
     */
    private val alwaysDefaultsHandler = InvocationHandler { _, method, _ ->
        when (method.returnType.kotlin) {
            Boolean::class.java.kotlin -> false
            Int::class.java.kotlin -> 0
            Long::class.java.kotlin -> 0L
            Double::class.java.kotlin -> 0.0
            Float::class.java.kotlin -> 0f
            String::class.java.kotlin -> ""
            else -> null
        }
    }
}
