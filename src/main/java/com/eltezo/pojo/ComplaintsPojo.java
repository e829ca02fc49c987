/*
 * Carries the complaints section of an assessment: two answer strings and two numbered sets of
 * Remark, Nc and Image. DataSyncPojo holds it as complaints, so Gson sends it as a nested object
 * keyed by these field names and leaves out null ones.
 */
package com.eltezo.pojo;

public class ComplaintsPojo {

    private long id;
    /**
     * Only the numbers 1 and 2 exist; a third Remark, Nc and Image would need new fields and
     * accessors and would reach the JSON under those new names.
     */
    private String Center_name, complaints_collection, complaints_laboratory,
    Remark1,
            Nc1,Image1,Remark2,Nc2,Image2;

    /**
     * id is primitive, so Gson always includes it, as 0 when unset.
     */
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

    public String getComplaints_collection() {
        return complaints_collection;
    }

    public void setComplaints_collection(String complaints_collection) {
        this.complaints_collection = complaints_collection;
    }

    public String getComplaints_laboratory() {
        return complaints_laboratory;
    }

    public void setComplaints_laboratory(String complaints_laboratory) {
        this.complaints_laboratory = complaints_laboratory;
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
