/*
 * The two kinds of FAQ body block: plain text or a list.
 */
package com.pelmebex.activities.client.help.domain.model

enum class FaqElementType { TEXT, LIST }
