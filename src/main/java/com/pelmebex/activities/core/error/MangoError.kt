package com.pelmebex.activities.core.error

// Base type of the app's errors
sealed class MangoError
