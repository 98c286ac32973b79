package com.pelmebex.activities.core.util

// Turns a `when` into an expression so the compiler enforces exhaustiveness
fun <T> T.exhaustive() {}
