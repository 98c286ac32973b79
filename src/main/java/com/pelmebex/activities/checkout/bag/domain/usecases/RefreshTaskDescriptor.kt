/*
 * The three outcomes of a refresh task: skipped, completed or failed.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

enum class RefreshTaskDescriptor(){
    SKIPPED,
    DONE,
    ERROR
}
