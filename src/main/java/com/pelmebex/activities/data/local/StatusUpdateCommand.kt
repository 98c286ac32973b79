/*
 * Models the status changes a bag edit can carry: two commands hold a full BagGarment, while
 * ServerAutoRemoved identifies its item only by ClothingRef.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef

sealed class StatusUpdateCommand {
    class AutoAdd(val garment: BagGarment) : StatusUpdateCommand()
    class ServerAutoRemoved(val ref: ClothingRef) : StatusUpdateCommand()
    class AutoRemove(val garment: BagGarment) : StatusUpdateCommand()
}
