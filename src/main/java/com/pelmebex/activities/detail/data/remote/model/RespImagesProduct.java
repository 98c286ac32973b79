/*
 * Holds the image list of an XML response, read by Simple XML from repeated image elements that
 * sit directly under the root with no wrapping list element.
 */
package com.pelmebex.activities.detail.data.remote.model;

import com.pelmebex.activities.data.remote.responses.BaseXMLResponse;
import com.pelmebex.activities.gallery.domain.model.ModelImageProduct;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

public class RespImagesProduct extends BaseXMLResponse {
    @ElementList(inline = true, entry = "image")
    private ArrayList<ModelImageProduct> images;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this response.
     */
    public List<ModelImageProduct> getImages() { return this.images; }
}
