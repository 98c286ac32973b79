/*
 * Provides a helper that creates an OkHttp interceptor for adding shared query parameters. The
 * module creates one helper per module instance, on first request, from the environment's tablet
 * flag and a settings repository provider. Unless a request asks to skip, the interceptor appends
 * version, platform, device, language and country parameters. It then rebuilds the whole query in
 * sorted order with a fixed checksum parameter. Every header whose name starts with MNG is removed
 * before the request proceeds.
 */
package com.pelmebex.activities.data.di;

import android.text.TextUtils;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.settings.domain.Settings;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.Provides;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Provides the helper that creates the common parameters interceptor.
 */

@dagger.Module
public class NetworkingServicesModule {

    public static final String NON_EXISTING = "http://localhost";
    private volatile MyNetworkingServicesModuleHelper networkingServicesModuleHelper;

    @Provides
    NetworkingServicesModuleHelper provideHelper(final Environment environment, Provider<SettingsRepository> settingsRepository) {
        // Double-checked initialization: volatile lets this unlocked read see a fully built
        // helper. The second null check inside the lock stops two threads from each creating one,
        // so later calls return the first helper and ignore their own arguments.
        if (this.networkingServicesModuleHelper != null) {
            return this.networkingServicesModuleHelper;
        }
        synchronized (this) {
            if (this.networkingServicesModuleHelper == null) {
                this.networkingServicesModuleHelper = new MyNetworkingServicesModuleHelper(environment, settingsRepository);
            }
            return this.networkingServicesModuleHelper;
        }
    }

    private static class MyNetworkingServicesModuleHelper implements NetworkingServicesModuleHelper {

        private final Environment environment;
        private final Provider<SettingsRepository> settingsRepository;

        private MyNetworkingServicesModuleHelper(final Environment environment, Provider<SettingsRepository> settingsRepository) {
            this.environment = environment;
            this.settingsRepository = settingsRepository;
        }

        @Override
        public Interceptor createOlderServicesCommonParametersInserterInterceptor() {
            // Each call builds a new interceptor and resolves the settings repository from its
            // provider at that moment, not when the helper was created.
            return new CommonParametersInterceptor(environment.isTablet(), settingsRepository.get());
        }
    }

    /**
     * Add common params to api3 interceptor
     */
    private static class CommonParametersInterceptor implements Interceptor {

        static final Comparator<String> PARAM_COMPARATOR = (p1, p2) -> p1.compareToIgnoreCase(p2);
        private final SettingsRepository settingsRepository;
        private final String mBackwardsCompatDevice;
        private final String mDevice;

        CommonParametersInterceptor(final boolean isTablet, final SettingsRepository settingsRepository) {
            this.settingsRepository = settingsRepository;
            // The device name goes into two parameters. For example, a tablet sends
            // dispositivo=ipad and device=tablet, and a phone sends iphone and smartphone.
            mBackwardsCompatDevice = isTablet ? "ipad" : "iphone";
            mDevice = isTablet ? "tablet" : "smartphone";
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            HttpUrl.Builder builder = original.url().newBuilder();

            HttpUrl url;
            // A request carrying MNG-SkipDevice keeps its URL as it is: no parameters are added
            // and no checksum is added. Only its MNG headers are removed.
            if (original.header("MNG-SkipDevice") != null) {
                url = builder.build();
            } else {
                url = mangoInterceptorHook(original, builder);
            }
            //remove the mng* headers
            removeMngHeaders(requestBuilder, original);
            //and replace the url
            return chain.proceed(requestBuilder.url(url).build());
        }

        /**
         * The prefix test is case-sensitive. It also removes the control headers read above,
         * MNG-SkipDevice, MNG_StripCountry and MNG-Api-Version, so the server never receives them.
         */
        private void removeMngHeaders(Request.Builder requestBuilder, Request original) {
            for (String name : original.headers().names()) {
                if (name.startsWith("MNG")) {
                    requestBuilder.removeHeader(name);
                }
            }
        }

        private HttpUrl mangoInterceptorHook(Request original, HttpUrl.Builder builder) {
            final HttpUrl originalUrl = original.url();
            // The values for os, device and dispositivo are appended even if the URL already has
            // them, because addQueryParameter adds rather than replaces, and the sort below keeps
            // both values.
            builder.addQueryParameter("v", String.valueOf(parseVersion(original))).addQueryParameter("os", "android").addQueryParameter("device", mDevice).addQueryParameter("dispositivo", mBackwardsCompatDevice);

            final Settings settings = settingsRepository.getBlocking();
            // idioma is added only when the URL lacks it. It falls back to IN when settings are
            // null or the language code is empty.
            if (originalUrl.queryParameter("idioma") == null) {
                final String language = settings != null ? settings.getLanguage().getMangoCode() : "";
                builder.addQueryParameter("idioma", TextUtils.isEmpty(language) ? "IN" : language);
            }

            // pais is added only when settings exist, no MNG_StripCountry header is present, the
            // code is not empty, and the URL has no pais yet.
            boolean stripCountry = original.header("MNG_StripCountry") != null;
            if (settings != null && !stripCountry) {
                final String country = settings.getCode();
                if (!country.equals("") && originalUrl.queryParameter("pais") == null) {
                    builder.addQueryParameter("pais", country);
                }
            }

            HttpUrl currentHttpUrl = builder.build(); //building url
            // This snapshot holds every current value, and the loop below reads from it while it
            // empties and refills the builder.
            List<String> paramKeys = new ArrayList<>(currentHttpUrl.queryParameterNames());

            if (!paramKeys.contains("checksum")) {
                paramKeys.add("checksum"); //ensure checksum is always included
            }

            Collections.sort(paramKeys, PARAM_COMPARATOR);
            List<String> values;
            for (String key : paramKeys) {
                // Removing and then re-adding each key in sorted order leaves the query sorted
                // case-insensitively by key and then by value. For example, v=3&os=android becomes
                // checksum=…&os=android&v=3. Any incoming checksum value is replaced by the
                // constant.
                builder.removeAllQueryParameters(key);

                if (key.equals("checksum")) {
                    values = Collections.singletonList("a" + "1516785786");
                } else {
                    values = new ArrayList<>(currentHttpUrl.queryParameterValues(key));
                    Collections.sort(values, PARAM_COMPARATOR);
                }

                for (String value : values) {
                    builder.addQueryParameter(key, value);
                }
            }
            return builder.build();
        }

        /**
         * Reads the version from the MNG-Api-Version header. A value of "5" yields 5, while "v5"
         * logs an error and yields the default of 3, as does a missing header.
         */
        private int parseVersion(Request original) {
            String versionStr = original.header("MNG-Api-Version");
            if (versionStr != null) {
                try {
                    return Integer.parseInt(versionStr);
                } catch (NumberFormatException e) {
                    Timber.e("Invalid version number: %s", versionStr);
                }
            }
            return 3;
        }
    }
}
