/*
 * The four reasons offered on the negative feedback form, each with a name string.
 */
package com.pelmebex.activities.match.presentation.feedback

enum class Option(val gaName: String) {
    COLORS("color_print"),
    STYLE("style"),
    VARIETY("variety"),
    OTHER("other"),
}
