/*
 * Holds one transport record as mutable state: a long id, a center name, four free-text answer
 * fields, and Remark, Nc and Image strings numbered 1 to 4. Each getter returns its field and each
 * setter overwrites it, with no checks, conversions or links between fields. The layout matches
 * StaffingPojo except that the numbered fields stop at 4 here instead of 5. Code that loops over
 * both classes by index must therefore use a different upper bound for each.
 */
package com.eltezo.pojo;

public class TransportPojo {

    private String Center_name;
    private String transport_of_infectious;
    private String specimen_collection_staff;
    private String staff_participated;
    private String parcel_of_infectious;
    /**
     * Primitive long with a default of 0, so a record that was never given an id cannot be told
     * apart from one whose id is 0.
     */
    private long id;
    /**
     * Each number's Remark, Nc and Image are independent fields. Setting one of the three leaves
     * the other two as they were, which is null on a new instance.
     */
    private String Remark1;
    private String Remark2;
    private String Remark3;
    private String Remark4;
    private String Nc1;
    private String Nc2;
    private String Nc3;
    private String Nc4;
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;

    public long getId()
    {
        return id;
    }
    public void setId(long id)
    {
        this.id=id;
    }

    public String getCenter_name() {
        return Center_name;
    }

    public void setCenter_name(String center_name) {
        // Relies on case sensitivity: the lowercase parameter differs from the capitalised field,
        // so no this is needed. The numbered Remark, Nc and Image setters below work the same way.
        Center_name = center_name;
    }

    public String getTransport_of_infectious() {
        return transport_of_infectious;
    }

    public void setTransport_of_infectious(String transport_of_infectious) {
        this.transport_of_infectious = transport_of_infectious;
    }

    public String getSpecimen_collection_staff() {
        return specimen_collection_staff;
    }

    public void setSpecimen_collection_staff(String specimen_collection_staff) {
        this.specimen_collection_staff = specimen_collection_staff;
    }

    public String getStaff_participated() {
        return staff_participated;
    }

    public void setStaff_participated(String staff_participated) {
        this.staff_participated = staff_participated;
    }

    public String getParcel_of_infectious() {
        return parcel_of_infectious;
    }

    public void setParcel_of_infectious(String parcel_of_infectious) {
        this.parcel_of_infectious = parcel_of_infectious;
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

    public String getRemark3() {
        return Remark3;
    }

    public void setRemark3(String remark3) {
        Remark3 = remark3;
    }

    public String getNc3() {
        return Nc3;
    }

    public void setNc3(String nc3) {
        Nc3 = nc3;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String image3) {
        Image3 = image3;
    }

    public String getRemark4() {
        return Remark4;
    }

    public void setRemark4(String remark4) {
        Remark4 = remark4;
    }

    public String getNc4() {
        return Nc4;
    }

    public void setNc4(String nc4) {
        Nc4 = nc4;
    }

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

}
