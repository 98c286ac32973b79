/*
 * Reads the XML element named references into a clothing detail model; Lombok adds its getter and
 * setter.
 */
package com.pelmebex.activities.data.remote.responses;

import com.pelmebex.activities.detail.data.remote.model.ModelClothingDetail;

import org.simpleframework.xml.Element;

import lombok.Getter;
import lombok.Setter;

public class RespDetailClothing extends BaseXMLResponse {

    @Getter
    @Setter
    @Element
    private ModelClothingDetail references;

}
