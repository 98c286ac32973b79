package com.pelmebex.activities.core.error

// This error is generated in cases where the api declaration is being called wrong.
class InvalidCallError(val msg: String) : MangoError()
