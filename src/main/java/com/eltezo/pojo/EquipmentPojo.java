/*
 * Holds one equipment record: a numeric id, a center name, nine single string fields, and eight
 * numbered Remark, Nc and Image triples. Every value is stored and read only through its own
 * getter and setter. There is no constructor, validation or derived state, so callers fill the
 * object one field at a time. Any string not set stays null, and the id stays 0.
 */
package com.eltezo.pojo;

public class EquipmentPojo {
    /**
     * A primitive long, so before setId runs getId returns 0 rather than null, and an unset id
     * can't be told apart from a real id of 0.
     */
    private long id;
    /**
     * Starts with a capital letter, unlike the item fields below. Under JavaBeans naming,
     * getCenter_name and setCenter_name expose a property called center_name, not the field name.
     */
    private String Center_name;
    /**
     * Each single item field is a free String with no list of allowed values; whatever the setter
     * receives, null included, is stored and returned unchanged.
     */
    private String refrigerator;
    private String centrifuge;
    private String proper_storage;
    private String suitable_chair;
    private String basic_first;
    private String telephone;
    private String air_conditioning;
    private String power_backup;
    private String Table_status;

    /**
     * First of eight triples that share a number suffix. Nothing in this class links a triple to
     * any particular item field above.
     */
    private String Remark1;
    private String Nc1;
    private String Image1;


    /**
     * Triples 2 to 8 copy the layout of triple 1. Nothing iterates over them by index, so adding a
     * ninth means three new fields plus six hand-written accessors.
     */
    private String Remark2;
    private String Nc2;
    private String Image2;

    private String  Remark3;
    private String Nc3;
    private String Image3;

    private String Remark4;
    private String Nc4;
    private String Image4;

    private String Remark5;
    private String Nc5;
    private String Image5;

    private String Remark6;
    private String Nc6;
    private String Image6;

    private String Remark7;
    private String Nc7;
    private String Image7;

    private String Remark8;
    private String Nc8;
    private String Image8;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCenter_name() {
        return Center_name;
    }

    /**
     * No this. is needed because Java names are case-sensitive: the parameter center_name and the
     * field Center_name are different names. Renaming the parameter to Center_name would make this
     * line assign the parameter to itself, and the field would stay null.
     */
    public void setCenter_name(String center_name) {
        Center_name = center_name;
    }

    public String getRefrigerator() {
        return refrigerator;
    }

    public void setRefrigerator(String refrigerator) {
        this.refrigerator = refrigerator;
    }

    public String getCentrifuge() {
        return centrifuge;
    }

    public void setCentrifuge(String centrifuge) {
        this.centrifuge = centrifuge;
    }

    public String getProper_storage() {
        return proper_storage;
    }

    public void setProper_storage(String proper_storage) {
        this.proper_storage = proper_storage;
    }

    public String getSuitable_chair() {
        return suitable_chair;
    }

    public void setSuitable_chair(String suitable_chair) {
        this.suitable_chair = suitable_chair;
    }

    public String getBasic_first() {
        return basic_first;
    }

    public void setBasic_first(String basic_first) {
        this.basic_first = basic_first;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAir_conditioning() {
        return air_conditioning;
    }

    public void setAir_conditioning(String air_conditioning) {
        this.air_conditioning = air_conditioning;
    }

    public String getPower_backup() {
        return power_backup;
    }

    public void setPower_backup(String power_backup) {
        this.power_backup = power_backup;
    }

    public String getTable_status() {
        return Table_status;
    }

    /**
     * Same case-based assignment as setCenter_name: table_status is the parameter and Table_status
     * is the field.
     */
    public void setTable_status(String table_status) {
        Table_status = table_status;
    }

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String remark1) {
        Remark1 = remark1;
    }

    /**
     * Under JavaBeans naming this pair maps to a property nc1, lowercased from the accessor name.
     * Renaming the accessor, not the field, is what changes that property name.
     */
    public String getNc1() {
        return Nc1;
    }

    public void setNc1(String nc1) {
        Nc1 = nc1;
    }

    public String getImage1() {
        return Image1;
    }

    /**
     * Stores the reference it is given without copying; String is immutable, so the caller can't
     * alter the stored value afterwards.
     */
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

    public String getRemark6() {
        return Remark6;
    }

    public void setRemark6(String remark6) {
        Remark6 = remark6;
    }

    public String getNc6() {
        return Nc6;
    }

    public void setNc6(String nc6) {
        Nc6 = nc6;
    }

    public String getImage6() {
        return Image6;
    }

    public void setImage6(String image6) {
        Image6 = image6;
    }

    public String getRemark7() {
        return Remark7;
    }

    public void setRemark7(String remark7) {
        Remark7 = remark7;
    }

    public String getNc7() {
        return Nc7;
    }

    public void setNc7(String nc7) {
        Nc7 = nc7;
    }

    public String getImage7() {
        return Image7;
    }

    public void setImage7(String image7) {
        Image7 = image7;
    }

    public String getRemark8() {
        return Remark8;
    }

    public void setRemark8(String remark8) {
        Remark8 = remark8;
    }

    public String getNc8() {
        return Nc8;
    }

    public void setNc8(String nc8) {
        Nc8 = nc8;
    }

    public String getImage8() {
        return Image8;
    }

    /**
     * The class defines no equals, hashCode or toString. Two instances holding identical values
     * therefore compare unequal and print in the default Object form.
     */
    public void setImage8(String image8) {
        Image8 = image8;
    }
}
