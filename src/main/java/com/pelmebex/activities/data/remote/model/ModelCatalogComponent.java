/*
 * Carries the type, link, target and share text of one catalog component through getters only;
 * ModelCatalog reads the target to spot videos.
 */
package com.pelmebex.activities.data.remote.model;

public class ModelCatalogComponent {

    private String type;
    private String href;
    private String target;
    private String share;

    public String getType() {
        return type;
    }

    public String getHref() {
        return href;
    }

    public String getTarget() {
        return target;
    }

    public String getShare() {
        return share;
    }

}
