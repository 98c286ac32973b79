/*
 * States of the view-more control: Success when a next page exists, Loading while it is fetched,
 * Error after a failed fetch.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

internal sealed interface ViewMoreUiState {

    data object Success : ViewMoreUiState
    data object Loading : ViewMoreUiState
    data object Error : ViewMoreUiState
}
