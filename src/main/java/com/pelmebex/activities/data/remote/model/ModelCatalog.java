/*
 * Holds the components and images of one catalog and decides from them whether the catalog is a
 * video.
 */
package com.pelmebex.activities.data.remote.model;

import com.pelmebex.activities.data.remote.ServiceConstants;

import java.util.ArrayList;

public class ModelCatalog {

    private ArrayList<ModelCatalogComponent> components;
    private ArrayList<ModelCatalogImage> images;

    public ArrayList<ModelCatalogComponent> getComponents() {
        return components;
    }

    public void setComponents(ArrayList<ModelCatalogComponent> components) {
        this.components = components;
    }

    public ArrayList<ModelCatalogImage> getImages() {
        return images;
    }

    /**
     * Only the first component is checked: its target must contain the VIDEO constant as a
     * substring, and a null or empty list or a null target gives false.
     */
    public boolean isTypeVideo(){
        return getComponents() != null && getComponents().size() > 0 && getComponents().get(0).getTarget() != null && getComponents().get(0).getTarget().contains(ServiceConstants.PARSE.CATALOG_TYPE.VIDEO);
    }

}
