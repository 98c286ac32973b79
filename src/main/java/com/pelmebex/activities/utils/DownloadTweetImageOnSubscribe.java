/*
 * RxJava 1 Single source that downloads an image from a URL into a fixed file under the "share"
 * location and emits a FileProvider content Uri for it. The stream is copied through Okio into the
 * file, and the file is truncated and overwritten on each run. The sink, the source and the HTTP
 * connection are released in nested finally blocks. Any failure goes to onError.
 */
package com.pelmebex.activities.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelmebex.activities.domain.helpers.FileHelper;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import rx.Single;
import rx.SingleSubscriber;

public class DownloadTweetImageOnSubscribe implements Single.OnSubscribe<Uri> {

    //<editor-fold desc="Member fields">
    private final Context mContext;
    private final String  mImageUrl;
    //</editor-fold>

    public DownloadTweetImageOnSubscribe(Context context, String imageUrl) {
        mContext = context;
        mImageUrl = imageUrl;
    }

    @Override
    public void call(SingleSubscriber<? super Uri> singleSubscriber) {
        // A null or empty URL is not an error: it completes with a null Uri, so subscribers must
        // handle null.
        if (TextUtils.isEmpty(mImageUrl)) {
            singleSubscriber.onSuccess(null);
            return;
        }
        try {
            URL url = new URL(mImageUrl);
            File file = FileHelper.getFile(mContext, "share", "mangotweet.jpg");
            // A null file from FileHelper is reported as an IOException rather than attempting the
            // download.
            if (file != null) {
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                try {
                    BufferedSource bufferedSource = Okio.buffer(Okio.source(connection.getInputStream()));
                    // The nested finally blocks release resources in reverse order of opening: the
                    // sink, then the source, then the connection. Each is released even if an
                    // earlier step throws.
                    try {
                        Sink sink = Okio.sink(file);
                        try {
                            bufferedSource.readAll(sink);
                            sink.flush();
                        } finally {
                            sink.close();
                        }
                    } finally {
                        bufferedSource.close();
                    }
                } finally {
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
                // Results are dropped once the subscriber has unsubscribed, since the download may
                // finish after it stops listening.
                if (!singleSubscriber.isUnsubscribed()) {
                    singleSubscriber.onSuccess(FileProvider.getUriForFile(mContext, FileHelper.getAuthority(mContext), file));
                }
            } else if (!singleSubscriber.isUnsubscribed()) {
                singleSubscriber.onError(new IOException("Share file is unavailable"));
            }
        } catch (Exception ex) {
            if (!singleSubscriber.isUnsubscribed()) {
                singleSubscriber.onError(ex);
            }
        }
    }
}
