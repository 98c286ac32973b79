/*
 * Implements Showkase's root module interface and adds no members of its own.
 */
package com.pelmebex

import com.airbnb.android.showkase.annotation.ShowkaseRootModule

class MangoRootModule : ShowkaseRootModule
