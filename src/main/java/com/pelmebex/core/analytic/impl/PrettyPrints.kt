/*
 * Adds a Bundle event printer to the level-based logger output.
 */
package com.pelmebex.core.analytic.impl

import android.os.Bundle
import com.pelmebex.core.util.LevelLoggerOutput

internal interface PrettyPrints : LevelLoggerOutput {
    fun event(event: Bundle)
}
