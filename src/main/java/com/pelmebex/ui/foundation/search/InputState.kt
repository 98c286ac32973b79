/*
 * Lists the four states a search input can take.
 */
package com.pelmebex.ui.foundation.search

enum class InputState {

    Default,
    Active,
    Typing,
    Filled
}
