package com.pelmebex.activities.client.myaccount.presentation.view.main.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

/**
 * A tap on one of the account screen's links; [link] is the option's analytics key, such as
 * "profile.purchases.link".
 */
fun AnalyticsHelper.logSectionLink(link: String) = logEvent("section_link") { put("label_1", link) }

fun AnalyticsHelper.logInboxClick() = logEvent("section_link") { put("label_1", "profile.inbox.link") }

fun AnalyticsHelper.logSignout() = logEvent("logout")
