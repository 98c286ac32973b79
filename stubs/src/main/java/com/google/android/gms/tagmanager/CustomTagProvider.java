// Stand-in for Google Tag Manager's custom tag interface (com.google.android.gms:play-services-tagmanager),
// which no registry here serves. No container runs here, so nothing calls it.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> parameters);
}
