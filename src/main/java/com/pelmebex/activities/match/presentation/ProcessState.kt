/*
 * Lists the four stages of a match run that the reducer turns into a view state.
 */
package com.pelmebex.activities.match.presentation

import androidx.compose.runtime.Immutable

@Immutable
sealed class ProcessState {
    data object Initial : ProcessState()
    data object Error : ProcessState()
    data object Done : ProcessState()
    data object EndOfProducts : ProcessState()
}
