/*
 * Holds one material record: a numeric id, a center name, two single string fields, and two
 * numbered Remark, Nc and Image triples, all handled through plain getters and setters. Fields not
 * set read as null, except id, which reads as 0.
 */
package com.eltezo.pojo;

public class MaterialPojo {
    private long id;
    private String Center_name;
    private String material_required;
    /**
     * Capitalized like Center_name, so its setter relies on the lowercase parameter presence to
     * reach the field. The JavaBeans property is presence.
     */
    private String Presence;

    /**
     * The two triples have no tie to material_required or Presence in this class; each value is
     * kept separately.
     */
    private String Remark1;
    private String Nc1;
    private String Image1;


    private String Remark2;
    private String Nc2;
    private String Image2;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCenter_name() {
        return Center_name;
    }

    public void setCenter_name(String center_name) {
        Center_name = center_name;
    }

    public String getMaterial_required() {
        return material_required;
    }

    public void setMaterial_required(String material_required) {
        this.material_required = material_required;
    }

    public String getPresence() {
        return Presence;
    }

    public void setPresence(String presence) {
        Presence = presence;
    }

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String remark1) {
        Remark1 = remark1;
    }

    public String getNc1() {
        return Nc1;
    }

    public void setNc1(String nc1) {
        Nc1 = nc1;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getRemark2() {
        return Remark2;
    }

    public void setRemark2(String remark2) {
        Remark2 = remark2;
    }

    public String getNc2() {
        return Nc2;
    }

    public void setNc2(String nc2) {
        Nc2 = nc2;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String image2) {
        Image2 = image2;
    }
}
