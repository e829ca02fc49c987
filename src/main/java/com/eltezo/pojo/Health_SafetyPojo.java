/*
 * Holds one health and safety record: a numeric id, a center name, three single string fields, and
 * two numbered Remark, Nc and Image triples, each read and written through plain accessors.
 * Nothing is checked or computed, so unset strings read as null and an unset id reads as 0.
 */
package com.eltezo.pojo;

public class Health_SafetyPojo {
    /**
     * Primitive, so it is 0, never null, until setId is called.
     */
    private long id;
    private String Center_name;
    /**
     * Collection_center is capitalized but collection_staff is not. Even so, both accessor pairs
     * map to lowercase JavaBeans properties: collection_center and collection_staff.
     */
    private String Collection_center;
    private String collection_staff;
    private String vaccination;


    /**
     * Two triples here, each set and read independently; this class has no link between a triple
     * and any field above.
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

    public String getCollection_center() {
        return Collection_center;
    }

    public void setCollection_center(String collection_center) {
        // Works without this. only because the parameter differs in case from the field; a
        // parameter spelled Collection_center would assign to itself.
        Collection_center = collection_center;
    }

    public String getCollection_staff() {
        return collection_staff;
    }

    public void setCollection_staff(String collection_staff) {
        this.collection_staff = collection_staff;
    }

    public String getVaccination() {
        return vaccination;
    }

    public void setVaccination(String vaccination) {
        this.vaccination = vaccination;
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
