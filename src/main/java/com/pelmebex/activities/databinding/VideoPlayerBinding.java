/*
 * View binding for the video_player layout, whose root is a media3 PlayerView, so rootView and
 * customVideoPlayer are the same object. Inflation never attaches through LayoutInflater; it adds
 * the view to parent afterwards when asked, then hands it to bind, which null-checks and casts.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.activities.R;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView customVideoPlayer;

  private VideoPlayerBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView customVideoPlayer) {
    this.rootView = rootView;
    this.customVideoPlayer = customVideoPlayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the PlayerView itself; a non-null parent still lets its layout
    // params be applied.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PlayerView.
    PlayerView customVideoPlayer = (PlayerView) rootView;

    return new VideoPlayerBinding((PlayerView) rootView, customVideoPlayer);
  }
}
