/*
 * Supplies a pager with three fixed loyalty pages: advantages, get more likes, and history. Each
 * page is backed by an injected view model and bound through the BR.model variable. The adapter
 * fans out shared input to all three models: the likes count, the likes-loaded event stream and
 * the loadData trigger. The check-in click stream comes only from the promotion model. Positions 0
 * to 2 are mapped the same way in getDataAt and getPageTitle, and any other position throws
 * IllegalArgumentException.
 */
package com.pelmebex.activities.client.loyalty.presentation.adapter;

import android.content.Context;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.inqbarna.adapters.BindingPagerAdapter;
import com.pelmebex.activities.BR;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyPageVM;
import com.pelmebex.activities.client.loyalty.presentation.event.LikesLoadedEvent;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.AdvantageVM;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitVM;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM;
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.PromotionVM;
import com.pelmebex.activities.di.annotation.BindingScopeManager;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.Lazy;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoyaltyAdapter extends BindingPagerAdapter<LoyaltyPageVM> {

  /**
   * These ids are pager positions. They must cover exactly 0 to getCount()-1, and both switch
   * statements rely on the same values.
   */
  private static final int PAGE_ID_ADVANTAGES = 0;
  private static final int PAGE_ID_GET_MORE_LIKES = 1;
  private static final int PAGE_ID_HISTORY = 2;
  private final TextFormatter textFormatter;

  private final AdvantageVM advantageVM;
  private final PromotionVM promotionVM;
  private final HistoryVM historyVM;

  @Inject
  public LoyaltyAdapter(Context context, TextFormatter textFormatter, AdvantageVM advantageVM,
      PromotionVM promotionVM,
      HistoryVM historyVM, Lazy<BindingScopeManager> activityComponentLazy) {
    super(BR.model);
    this.textFormatter = textFormatter;
    this.advantageVM = advantageVM;
    this.promotionVM = promotionVM;
    this.historyVM = historyVM;
    // The lazy scope manager is resolved at construction, so no deferral is gained here. Its
    // legacy component becomes the data-binding component used when the pages are bound.
    this.setBindingComponent(activityComponentLazy.get().getLegacyComponent());
  }

  /**
   * The advantage and promotion models receive the observable itself, so they see later changes.
   * History receives only the current value: if likes is 120 at this call and later becomes 150,
   * history keeps 120 unless this method is called again.
   */
  public void setLikesNumber(ObservableInt likes) {
    advantageVM.setLikes(likes);
    promotionVM.setLikes(likes);
    historyVM.setCurrentLikes(likes.get());
  }

  public void setLikesLoadedEvent(Observable<? extends LikesLoadedEvent> event) {
    advantageVM.setLikesLoadedEvent(event);
    promotionVM.setLikesLoadedEvent(event);
    historyVM.setLikesLoadEvent(event);
  }

  public void loadData() {
    advantageVM.loadData();
    promotionVM.loadData();
    historyVM.loadData();
  }

  /**
   * Check-in clicks originate only on the get-more-likes page, so only promotionVM's stream is
   * exposed.
   */
  public Observable<? extends BenefitVM.CheckInEvent> getCheckInClickEvent() {
    return promotionVM.getCheckInEvent();
  }

  /**
   * Position 1 returns promotionVM. Position 3 has no case and throws, as does any negative
   * position.
   */
  @Override public LoyaltyPageVM getDataAt(int position) {
    LoyaltyPageVM result;
    switch (position) {
      case PAGE_ID_ADVANTAGES: {
        result = advantageVM;
        break;
      }
      case PAGE_ID_GET_MORE_LIKES: {
        result = promotionVM;
        break;
      }
      case PAGE_ID_HISTORY: {
        result = historyVM;
        break;
      }
      default:
        throw new IllegalArgumentException("Incorrect position");
    }
    return result;
  }

  @Override public void onItemBound(LoyaltyPageVM data) {

  }

  @Override public void onBindingDestroyed(ViewDataBinding binding) {

  }

  /**
   * Must equal the number of page ids handled by getDataAt and getPageTitle; raising it without
   * adding cases makes those methods throw.
   */
  @Override public int getCount() {
    return 3;
  }

  /**
   * Titles are looked up through TextFormatter string resources, one per page id.
   */
  @Override public CharSequence getPageTitle(int position) {
    String result;
    switch (position) {
      case PAGE_ID_ADVANTAGES:
        result = textFormatter.getString(R.string.loyalty_loyaltyVentajas);
        break;
      case PAGE_ID_GET_MORE_LIKES:
        result = textFormatter.getString(R.string.loyalty_loyaltyConseguirLikes);
        break;
      case PAGE_ID_HISTORY:
        result = textFormatter.getString(R.string.loyalty_loyaltyHistorial);
        break;
      default:
        throw new IllegalArgumentException("Page not valid");
    }
    return result;
  }
}
