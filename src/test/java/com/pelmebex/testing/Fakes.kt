package com.pelmebex.testing

import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf

/** A [T] whose every call is answered by [answer] from the method's name; default methods run their own body. */
inline fun <reified T> fake(crossinline answer: (String) -> Any? = { error("unexpected $it") }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { proxy, m, args ->
        if (m.isDefault) InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray())) else answer(m.name)
    }) as T

/** A [T] whose every call, default methods too, is answered by [answer] from the method's name and arguments. */
inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m.name, args)
    } as T

/** A settings repository whose loaded shop settings are [settings]; it answers nothing else. */
fun settingsOf(settings: Settings): SettingsRepository =
    fake { if (it == "getSettings") flowOf(Result.success(settings)) else error(it) }
