/*
 * Opens LoginActivity in Robolectric with the intent from getCallingIntent and reads the Compose
 * test tags it shows, all under the myAccountLogin prefix. open idles the main looper for two
 * seconds after setup, before any tag is read. One test also drives the screen's LoginViewModel:
 * it fills the email and password field states, clicks login and, with no backend answering,
 * expects GeneralError. The other test checks that enableRegisterButton false leaves out the
 * create-account button.
 */
package com.pelmebex.activities.client.account.login.presentation.view

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.client.account.login.presentation.viewmodel.ActionState
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewModel
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.testing.testTags
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(enableRegisterButton: Boolean): LoginActivity {
        // The intent LoginDestinationsFactory.createLoginDestination gives every caller
        val intent = LoginActivity.getCallingIntent(app, enableRegisterButton, analyticLocation = "register", registryRoute = RegistryRoute.registry)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) }
    }

    @Test
    fun `the login form shows, and with the backend unreachable a valid attempt ends in the general error`() {
        val activity = open(enableRegisterButton = true)
        val tags = activity.testTags()
        // Each tag is checked with itself as the message, so a failure names the missing one.
        listOf("email:textField", "password:textField", "loginButton", "createAccountButton", "forgotPasswordLink")
            .forEach { assertTrue(it, "myAccountLogin:$it" in tags) }

        // ViewModelProvider on the activity returns the instance stored in the activity for this
        // class, so the typing and click below act on that model.
        val model = ViewModelProvider(activity)[LoginViewModel::class.java]
        model.state.value.email.textFieldState.setTextAndPlaceCursorAtEnd("ana@example.com")
        model.state.value.password.textFieldState.setTextAndPlaceCursorAtEnd("Secret123")
        model.onLoginClick()
        // Five seconds of looper time let the failed attempt reach its final action state.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(ActionState.GeneralError, model.state.value.actionState)
    }

    @Test
    fun `a caller that disables registration gets no create-account button`() {
        val activity = open(enableRegisterButton = false)
        assertFalse("myAccountLogin:createAccountButton" in activity.testTags())
    }
}
