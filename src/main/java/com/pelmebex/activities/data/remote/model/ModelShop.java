/*
 * Maps a shop element's optional XML attributes onto a serializable bean through Simple XML's
 * annotated getter and setter pairs; absent attributes leave the strings null and the coordinates
 * at 0.0.
 */
package com.pelmebex.activities.data.remote.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Deprecated
@Root(strict = false)
public class ModelShop implements Serializable {
  private String city;
  private String address;
  private String telephone;
  private double lat;
  private double lon;
  /**
   * Filled from the XML attribute named distancia, per the annotations on its accessors; it is
   * kept as text and never parsed to a number.
   */
  private String distance;

  public ModelShop() {
  }

  /**
   * The regex class matches ASCII control characters, so a city of "Lyon\n" comes back as "Lyon";
   * a null city is returned as null instead of throwing.
   */
  @Attribute(required = false)
  public String getCity() {
    // Remove non-printable characters
    return city != null
        ? city.replaceAll("\\p{Cntrl}", "")
        : city;
  }

  @Attribute(required = false)
  public void setCity(String city) {
    this.city = city;
  }

  @Attribute(required = false)
  public String getAddress() {
    return address;
  }

  @Attribute(required = false)
  public void setAddress(String address) {
    this.address = address;
  }

  @Attribute(required = false)
  public String getTelephone() {
    return telephone;
  }

  @Attribute(required = false)
  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }

  @Attribute(required = false)
  public void setLat(double lat) {
    this.lat = lat;
  }

  @Attribute(required = false)
  public double getLat() {
    return lat;
  }

  /**
   * Returns exactly what getLat does; it carries no attribute annotation.
   */
  public double getLatDouble() {
    return getLat();
  }

  @Attribute(required = false)
  public void setLon(double lon) {
    this.lon = lon;
  }

  @Attribute(required = false)
  public double getLon() {
    return lon;
  }

  public double getLonDouble() {
    return getLon();
  }

  @Attribute(required = false, name = "distancia")
  public String getDistance() {
    return distance;
  }

  @Attribute(required = false, name = "distancia")
  public void setDistance(String distance) {
    this.distance = distance;
  }
}
