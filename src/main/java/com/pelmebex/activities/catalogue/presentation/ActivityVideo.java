/*
 * Plays one video from a URL passed in the launching intent. onCreate reads the URL and finds the
 * VideoView, then playVideo parses the URL, attaches a MediaController and starts playback; the
 * orientation follows the device sensor.
 */
package com.pelmebex.activities.catalogue.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.ActivityBase;

public class ActivityVideo extends ActivityBase {

    /**
     * The same key is used by getCallingIntent and onCreate; changing it on one side only makes
     * onCreate read null and finish.
     */
    private static final String EXTRA_URL = "extraUrl";

    private VideoView mVideoView;
    private MediaController mMediaController;

    public static Intent getCallingIntent(Context context, String url) {
        Intent calling = new Intent(context, ActivityVideo.class);
        calling.putExtra(EXTRA_URL, url);
        return calling;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        // SENSOR lets the screen follow the device's physical rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // A missing intent and missing extras both yield null here instead of throwing
        // NullPointerException.
        String url = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getString(EXTRA_URL) : null;
        if (url == null) {
            // finish does not end onCreate, so getViews still runs and playVideo receives null,
            // which its own check turns into a no-op.
            finish();
        }
        getViews();
        playVideo(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void getViews() {
        mVideoView = findViewById(R.id.video_videoview);
    }

    private void playVideo(String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);
            mVideoView.setVideoURI(uri);
            // Runs only for a non-null URL, so no controller is created while the activity is
            // finishing.
            initMediaController();
            mVideoView.start();
        }
    }

    private void initMediaController() {
        mMediaController = new MediaController(this);
        mMediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mMediaController);
    }
}
