/*
 * One what's-new entry, matched to the running build through androidVersion.
 */
package com.pelmebex.activities.whatsnew.domain.model

data class NewsDomain(val androidVersion: Int, val title: String,
                      val description: String, val button: String,
                      val content: Content)
