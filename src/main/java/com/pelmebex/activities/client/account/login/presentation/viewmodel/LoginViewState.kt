/*
 * Holds the observable fields and fixed resource texts that the login layout binds to. Mutable
 * fields start in a neutral state: the create-account section is GONE, both error flags are off,
 * both error resource ids are 0, loading and success are false, and the credentials and user name
 * are empty. LoginVM listens to email, password and loadingEnabled. The hints, titles and button
 * labels are fixed resource texts.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class LoginViewState {
    val createAccountVisibility = ObservableInt(View.GONE)
    val passwordErrorEnabled = ObservableBoolean(false)
    val emailErrorEnabled = ObservableBoolean(false)
    /**
     * Bound in both directions; LoginVM turns every change into a message, so setting it from code
     * also posts one.
     */
    val email = ObservableData<String>()
    val password = ObservableData<String>()
    val emailErrorResId = ObservableInt(0)
    val passwordErrorResId = ObservableInt(0)
    /**
     * Every toggle makes LoginVM push a progress-dialog event carrying the new value.
     */
    val loadingEnabled = ObservableBoolean(false)
    val loginSuccess = ObservableBoolean(false)
    val userName = ObservableData<String?>()

    val emailHint = Simple.ResourceText(R.string.form_email_label_lowercase)
    val passwordHint = Simple.ResourceText(R.string.form_password_label_lowercase)
    val createAccountTitleText = Simple.ResourceText(R.string.login_regSignupButton)
    /**
     * Unlike the other benefit texts, this one is observable, so a different text definition can
     * replace it after binding.
     */
    val benefit1Text = ObservableData<TextDefinition>(Simple.ResourceText(R.string.login_createAccount_benefitA1_promotions_subtitle))
    val benefit2Text = Simple.ResourceText(R.string.login_createAccount_benefitA2_fast_subtitle)
    val benefit3Text = Simple.ResourceText(R.string.login_createAccount_benefitA3_tracking_subtitle)
    val registerButtonText = Simple.ResourceText(R.string.login_createAccount_button)
    val loginTitle = Simple.ResourceText(R.string.login_regLogin)
    val loginButtonText = Simple.ResourceText(R.string.login_regLoginButton)
    val forgotPasswordText = Simple.ResourceText(R.string.login_regForgotPass)
}
