package com.pelmebex.core.presentation

/**
 * Chooses which thread state changes are produced on.
 */
enum class WorkMode {

    /**
     * State changes will be produced on message's thread, it is not likely if message was send from UI
     * */
    Sync,
    /**
     * State changes will be produced on dispatcher's thread
     * */
    Async
}
