/*
 * Builds the fixed account-creation welcome banner from two string resources, with no formatting
 * arguments; legal info keeps its null default, so no legal sheet data is attached.
 */
package com.pelmebex.activities.commsbanner.presentation

import android.content.Context
import com.pelmebex.activities.R

class CreateAccountWelcomeContentCreator(private val context: Context) {
    fun createContent() : CommsBannerContent {
        return CommsBannerContent(
                title = context.getString(R.string.commsBanner_createAccount_welcome_title),
                message = context.getString(R.string.commsBanner_createAccount_welcome_bodycopy)
        )
    }
}
