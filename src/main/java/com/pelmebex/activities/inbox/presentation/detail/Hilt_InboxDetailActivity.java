/*
 * Base activity that injects InboxDetailActivity's dependencies once the activity has a context.
 * The constructor registers a context-available listener that calls inject(), which casts this to
 * the component holder and passes itself to InboxDetailActivity_GeneratedInjector. The cast to
 * InboxDetailActivity requires every concrete subclass to be that activity.
 */
package com.pelmebex.activities.inbox.presentation.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InboxDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_InboxDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag turns repeat calls into no-ops, so fields are assigned at most once per
    // activity instance.
    if (injected) {
      return;
    }
    injected = true;
    // Generated injection method calls.
    ((InboxDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInboxDetailActivity((InboxDetailActivity) UnsafeCasts.unsafeCast(this));
  }
}
