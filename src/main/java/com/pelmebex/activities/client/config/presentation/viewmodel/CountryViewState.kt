/*
 * Holds the observable state that a country list screen binds to: the items, a progress indicator,
 * the list, a no-results message, the error placeholder with its action button, and a scroll
 * target. At first the list is empty but visible, while the progress indicator, the no-results
 * message and the error are hidden.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView

import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.domain.CountryInfo
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

class CountryViewState : ErrorPlaceHolderViewState {

  /**
   * Names the activities.core.util ObservableData in full, because it is a different class from
   * the imported core.util one that errorMessage and actionButtonText use.
   */
  val items: com.pelmebex.activities.core.util.ObservableData<List<CountryInfo>> =
    com.pelmebex.activities.core.util.ObservableData(emptyList<CountryInfo>())
  val progressVisibility = ObservableInt(View.GONE)
  val listVisibility = ObservableInt(View.VISIBLE)

  // search
  val noResultsVisibility = ObservableInt(View.GONE)
  val noResultsText = Simple.ResourceString(R.string.search_alertNoResults)

  override val errorVisibility: ObservableInt = ObservableInt(View.GONE)
  override val errorMessage: ObservableData<TextDefinition> =
    ObservableData(Simple.ResourceString(R.string.common_alertErrorDownloadData))

  /**
   * ObservableInt() starts at 0, which is the value of View.VISIBLE, while the other visibilities
   * are set explicitly.
   */
  override val actionButtonVisibility: ObservableInt = ObservableInt()
  override val actionButtonText: ObservableData<TextDefinition> =
    ObservableData(Simple.ResourceString(R.string.common_retry))

  /**
   * Starts at RecyclerView.NO_POSITION (-1), so no position is targeted until a value is set.
   */
  val scrollTarget = ObservableInt(RecyclerView.NO_POSITION)
}
