/*
 * Checks LoginCheckoutVM's guest continue when the token request fails, on a plain Application
 * with every dependency built by hand. The UserService behind GetTokenUseCase is a dynamic proxy
 * that throws on every call, and the dependencies this path does not reach are allocated without
 * running a constructor. A View with an installed MangoNavigator records each destination. After
 * an email is set and continue is clicked, exactly one alert must have been shown, carrying the
 * common download error message.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.client.account.domain.UserService
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.MangoNavigator
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.installNavigation
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.testing.MainDispatcherRule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginCheckoutVMTest {
    @get:Rule
    val main = MainDispatcherRule()

    @Test
    fun `a guest continue whose token request fails shows an error`() {
        // Every method throws, including Object's toString, equals and hashCode, because a dynamic
        // proxy routes those to the handler too.
        val noToken = proxy(UserService::class.java) { error("token request failed") }
        // The rest is not reached before the token arrives; the settings have no blocking (no Korea consent).
        val model = LoginCheckoutVM(
            GetTokenUseCase(noToken), unsafeInstance(GetBagItemsUseCase::class.java), unsafeInstance(TargetDestinationHelper::class.java),
            unsafeInstance(WebViewURLUtils::class.java), unsafeInstance(AccountAnalytics::class.java),
            proxy(SettingsRepository::class.java) { null }, proxy(FeatureSwitch::class.java) { null },
        )
        val shown = mutableListOf<TargetDestination>()
        val view = View(ApplicationProvider.getApplicationContext())
        view.installNavigation(object : MangoNavigator {
            override fun navigateTo(destination: TargetDestination) { shown += destination }
        })

        model.emailField.set("guest@example.com")
        model.onContinueClicked(view)

        // single fails on zero or several destinations, and the cast fails if the one shown is not
        // a MangoAlertDestination.
        assertEquals(R.string.common_alertErrorDownloadData, (shown.single() as DialogDestination.MangoAlertDestination).message)
    }

    /**
     * The handler ignores the method and its arguments; a null answer for a method with a
     * primitive return type throws NullPointerException.
     */
    private fun <T> proxy(type: Class<T>, answer: () -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer() })

    /**
     * allocateInstance skips every constructor and initialiser, so the fields of these objects
     * stay null, zero or false.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unsafeInstance(type: Class<T>): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }
}
