/*
 * Author of a result; username, url and avatar are all non-null strings.
 */
package com.pelmebex.ugc.data.remote.model

data class User(
    val username: String,
    val url: String,
    val avatar: String
)
