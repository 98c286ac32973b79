/*
 * Factory for the mapper from a registration result to RegisterResult.
 */
package com.pelmebex.activities.core.navigator.processors

import android.content.Intent

fun registerProcessor(): (resultCode: Int, data: Intent?) -> RegisterResult = RegisterProcessorImpl()
