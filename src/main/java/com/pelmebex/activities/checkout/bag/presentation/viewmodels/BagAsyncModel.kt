/*
 * Builds short readable labels for every BagMessage and BagCommand, and BagCommand.toString embeds
 * the command label in its output. Both functions are when expressions with no else branch, so
 * each must cover every subtype. Adding a message or command therefore fails to compile until a
 * branch is added here.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

/**
 * Singleton messages are matched by equality and give fixed text, while subtypes that carry data
 * are matched with is so their fields can be interpolated; for example, ToggleSelection with
 * storageId 7 gives "Toggle selection of item: 7".
 */
fun BagMessage.debugDescription(): String =
    when (this) {
        BagMessage.LiveEnable -> "live-connect"
        BagMessage.LiveShutdown -> "live-disconnect"

        is BagMessage.ToggleSelection -> "Toggle selection of item: $storageId"
        BagMessage.RequestEditMode -> "go to edit mode"
        BagMessage.CancelEditMode -> "cancel edit mode"
        is BagMessage.CancelEditModeOrExit -> "cancel edit mode (from back: $fromBackKey)"
        BagMessage.RemoveSelected -> "Remove selected items"
        BagMessage.ConvertSelectedToFavourites -> "Move selected to favourites"
        is BagMessage.OnAddItemFromCarousel -> "Add new from carousel: ${carouselType.name}  ${garment.clothingRef}"

        is BagMessage.OpenBagItem -> "Request open detail: $storageId"
        BagMessage.PerformCheckout -> "Go to checkout"

        BagMessage.CheckStockPreviousToCheckout -> "Check OutOfStock items"
        BagMessage.DismissOutOfStockDialog -> "Dismiss OutOfStock dialog"
        is BagMessage.OnAvailabilityNoticeClicked -> "Go to availability notice"
        BagMessage.OnModificationNoticeClicked -> "Sync changes notification clicked"
        // The label is the bare name, unlike the sentence-style labels used elsewhere in this
        // function.
        BagMessage.CloseAvailableLikes -> "CloseAvailableLikes"

    }

/**
 * Labels include each command's payload through string templates, so nested models such as the
 * summary print their own toString. For bag items only the list size is shown, while
 * recommendations print the whole list.
 */
fun BagCommand.debugDescription(): String =
    when (this) {
        is BagCommand.SetLoading -> if (enable) "set-loading" else "quit-loading"
        is BagCommand.SetBagElements -> "set bag items, count = ${bagItems.size} available"
        is BagCommand.SetSummary -> "Bag summary = $summaryModel"
        // Mode switches carry no data, so their labels are constant.
        BagCommand.SetEditMode -> "Change to edit mode"
        BagCommand.SetReadOnlyMode -> "Change to read-only mode"
        is BagCommand.SetDisplayFavourites -> "Set display favourites = $displayFavourites"
        is BagCommand.SetDisplayRecommendations -> "Set display recommendations = $recommendedItems"
        is BagCommand.UpdateStatusData -> "Set status(loggedIn = $userLoggedIn, onlineShop = $countryWithOnline, remoteUpdates = $hasRemomoteAdds"
        BagCommand.CleanupUpdateNotice -> "cleanup remote udpdates notice"
        is BagCommand.SetLimitsErrorMessage -> "Set limits error to: $msg"
        BagCommand.SetEmptyBag -> "Set empty bag"
        is BagCommand.SetSelectedIdx -> "Set idx $idx to ${if (selected) "selected" else "un-selected"}"
        is BagCommand.ExecuteScrollOperation -> "Scroll operation: $operation"
        is BagCommand.SetPurchaseConditions -> "Purchase conditions = $purchaseConditionsModel"
        is BagCommand.ShowAvailableLikes -> "Show availableLikes $show"
        is BagCommand.ShowDialogOutOfStock -> "Show Dialog outOfStock ${outOfStockDialogType}"
    }
