package com.pelmebex.activities.domain.helpers

// A simplifying method for Factories that don't require a parameter
fun <T> ContextualFactory<in Void?, out T>.create(): T = this.create(null)
