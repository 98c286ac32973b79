/*
 * Contract for the native share and full-screen actions that web content requests.
 */
package com.pelmebex.activities.presentation.webviews.bridge

interface ActionListener {

    fun share(sharingData: SharingData)

    fun fullScreen(fullScreen: Boolean)
}
