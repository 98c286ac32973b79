/*
 * One reel: a unique id, an optional title and a required video reference.
 */
package com.pelmebex.activities.newhome.domain.entity

data class Reel(val uid: String, val title: String?, val video: String)
