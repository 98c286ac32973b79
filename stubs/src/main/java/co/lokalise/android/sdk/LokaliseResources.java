// Stand-in for the Lokalise SDK's Resources (co.lokalise.android:sdk): strings, plurals and texts come from
// the app's own resources, in the locale set through LokaliseSDK.setLocale when there is one.
package co.lokalise.android.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LokaliseResources extends Resources {

    private final Context context;
    private Locale localizedFor;
    private Resources localized;

    @SuppressWarnings("deprecation")
    public LokaliseResources(Context context) {
        super(context.getResources().getAssets(), context.getResources().getDisplayMetrics(),
                context.getResources().getConfiguration());
        this.context = context;
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return target().getString(id);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return target().getString(id, formatArgs);
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return target().getText(id);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return target().getQuantityString(id, quantity, formatArgs);
    }

    private synchronized Resources target() {
        Locale locale = LokaliseSDK.getLocale();
        if (locale == null) {
            return context.getResources();
        }
        if (!locale.equals(localizedFor)) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            localized = context.createConfigurationContext(configuration).getResources();
            localizedFor = locale;
        }
        return localized;
    }
}
