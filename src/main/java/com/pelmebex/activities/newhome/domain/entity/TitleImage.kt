/*
 * Pairs an optional image URL with a maximum width given as an integer.
 */
package com.pelmebex.activities.newhome.domain.entity

class TitleImage(val url: String?, val maxWidth: Int)
