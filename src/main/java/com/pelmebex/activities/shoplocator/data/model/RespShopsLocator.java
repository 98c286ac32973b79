/*
 * Maps an XML response about a product and the shops holding it onto plain fields through Simple
 * XML annotations, on top of BaseRenamedXMLResponse. Every element is optional, so any getter
 * except getShops can return null.
 */
package com.pelmebex.activities.shoplocator.data.model;

import com.pelmebex.activities.data.remote.model.ModelShopClothing;
import com.pelmebex.activities.data.remote.responses.BaseRenamedXMLResponse;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

/**
 *
 * Clase para obtener los datos de las tiendas donde hay disponibilidad de un producto
 */
@Deprecated
public class RespShopsLocator extends BaseRenamedXMLResponse {
    @Element(required=false)
    private String ref;
    @Element(required=false, name="imagen")
    private String image;
    @Element(required=false)
    private String pvp;
    @Element(required=false)
    private String desc;
    /**
     * Expects a tiendas wrapper whose children are tienda elements, each mapped to a
     * ModelShopClothing.
     */
    @ElementList(required=false, entry="tienda", name="tiendas")
    private ArrayList<ModelShopClothing> shops;
    @Element(required=false)
    private String online;
    @Element(required=false)
    private String stock;


    public String getRef() {
        return ref;
    }

    public String getImage() {
        return image;
    }

    public String getPvp() {
        return pvp;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<ModelShopClothing> getShops() {
        // Replaces a missing list with an empty one and keeps it, so later calls return the same
        // mutable list and changes to it persist in this response.
        if(shops==null){
            shops = new ArrayList<>();
        }
        return shops;
    }

    public String getOnline() {
        return online;
    }

    public String getStock() {
        return stock;
    }
}
