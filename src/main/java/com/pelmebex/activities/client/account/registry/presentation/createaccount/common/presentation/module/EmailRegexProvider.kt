/*
 * Supplies the email validation pattern, reading it from the form config's email field on each
 * call.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig

internal class EmailRegexProvider(private val config: CreateAccountFormConfig) : () -> String {
    override fun invoke(): String = config.emailField.regex
}
