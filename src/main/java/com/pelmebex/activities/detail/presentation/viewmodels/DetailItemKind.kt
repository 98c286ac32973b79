/*
 * Gallery entry kinds; the factory's exhaustive when must handle each one.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

enum class DetailItemKind(){
    IMAGE,
    VIDEO
}
