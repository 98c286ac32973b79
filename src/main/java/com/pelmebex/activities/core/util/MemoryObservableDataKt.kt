/*
 * Declares an empty class with no members or behavior.
 */
package com.pelmebex.activities.core.util

class MemoryObservableDataKt
