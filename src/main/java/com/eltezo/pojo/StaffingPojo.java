/*
 * Holds one staffing record as plain mutable state: a long id, a center name, five free-text
 * answer fields, and Remark, Nc and Image strings numbered 1 to 5. Callers fill it through the
 * setters and read it back through the getters. No method validates, converts or derives a value,
 * and no field depends on another. With no constructor declared, Java supplies a public
 * no-argument one, so a new instance has id 0 and every String null.
 */
package com.eltezo.pojo;

public class StaffingPojo {

    /**
     * The field starts with a capital C while its accessors are getCenter_name and setCenter_name;
     * the setter's parameter is lowercase, so its plain assignment reaches this field without
     * needing this.
     */
    private String Center_name;
    private String staff_members;
    private String phlebotomists;
    private String manpower;
    private String training_records;
    private String specimen_collection;
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;
    /**
     * Remark, Nc and Image run in parallel by number from 1 to 5, but each is set and read on its
     * own, so nothing keeps a numbered trio filled together.
     */
    private String Remark1;
    private String Remark2;
    private String Remark3;
    private String Remark4;
    private String Remark5;
    private String Nc1;
    private String Nc2;
    private String Nc3;
    private String Nc4;
    private String Nc5;
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Image5;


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
        // Works without this only because Java names are case-sensitive: renaming the parameter to
        // Center_name would assign the parameter to itself and leave the field unchanged.
        Center_name = center_name;
    }

    public String getStaff_members() {
        return staff_members;
    }

    public void setStaff_members(String staff_members) {
        this.staff_members = staff_members;
    }

    public String getPhlebotomists() {
        return phlebotomists;
    }

    public void setPhlebotomists(String phlebotomists) {
        this.phlebotomists = phlebotomists;
    }

    public String getManpower() {
        return manpower;
    }

    public void setManpower(String manpower) {
        this.manpower = manpower;
    }

    public String getTraining_records() {
        return training_records;
    }

    public void setTraining_records(String training_records) {
        this.training_records = training_records;
    }

    public String getSpecimen_collection() {
        return specimen_collection;
    }

    public void setSpecimen_collection(String specimen_collection) {
        this.specimen_collection = specimen_collection;
    }

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String remark1) {
        // Uses the same case-only difference as setCenter_name, and every numbered Remark, Nc and
        // Image setter below relies on it too.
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

    public String getRemark5() {
        return Remark5;
    }

    public void setRemark5(String remark5) {
        Remark5 = remark5;
    }

    public String getNc5() {
        return Nc5;
    }

    public void setNc5(String nc5) {
        Nc5 = nc5;
    }

    public String getImage5() {
        return Image5;
    }

    public void setImage5(String image5) {
        Image5 = image5;
    }

}
