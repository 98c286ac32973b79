/*
 * Enumerates features with the string id each is known by, such as mango-match for MANGO_MATCH.
 */
package com.pelmebex.activities.newhome.domain.entity

enum class Features(val featureId:String) {
    DISCOVER("discover"),
    MANGO_MATCH("mango-match"),
    THIS_OR_THAT("this-or-that"),
    MLY("mango-likes-you"),
    HELP("help")
}
