/*
 * Holds an optional title and subtitle, either of which may be null.
 */
package com.pelmebex.activities.newhome.domain.entity

class SubtitleGroupItem(val title: String?, val subtitle: String?)
