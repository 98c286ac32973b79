package com.pelmebex.ui.foundation

/** Indicates the direction of the animation. */
enum class VerticalDirection {
    /**
     * These are the only two values, so a when over them needs two branches.
     */
    ToTheTop, ToTheBottom
}
