/*
 * Logger output contract extended with a method for printing an event Bundle.
 */
package com.pelmebex.activities.core.analytic.impl

import android.os.Bundle
import com.pelmebex.activities.core.util.LevelLoggerOutput

internal interface PrettyPrints : LevelLoggerOutput {

    fun event(event: Bundle)

}
