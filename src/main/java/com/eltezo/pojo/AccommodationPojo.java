/*
 * Carries the accommodation section of an assessment as plain strings with getters and setters. It
 * travels inside DataSyncPojo, which APIService sends through Gson. Default Gson reads fields, not
 * getters, so each field name, capitals included, becomes the JSON key, and a null field is left
 * out.
 */
package com.eltezo.pojo;

public class AccommodationPojo {

    /**
     * Primitive, so Gson always writes it, and it reads 0 until setId is called.
     */
    private long id;
    /**
     * One declaration of String fields across wrapped lines: Center_name and six checklist
     * strings, then Nc, Remark and Image numbered 1 to 6, then Table_status. Renaming any of them
     * changes its JSON key; for example, Nc1 renamed to nc1 would be sent as "nc1".
     */
    private String Center_name, adequately_lit_and_clean,humidity_and_temperature_suitable,cleaning_policies_available,
            adequately_ventilated_and_prevented,adequate_space_separation,house_keeping,
            Nc1,
            Remark1,
            Image1,

    Nc2,
            Remark2,Image2,Nc3,
            Remark3,
            Image3,Nc4,
            Remark4,Image4,Nc5,
            Remark5,
            Image5,Nc6,
            Remark6,Image6,
            Table_status;

    /**
     * Field and parameter differ in case, Remark1 against remark1, so the bare assignment reaches
     * the field without this; the same holds for every capitalised setter below.
     */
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

    /**
     * Table_status sits outside the answer and numbered sets; like the rest it is a free String,
     * and the setter checks no values.
     */
    public String getTable_status() {
        return Table_status;
    }

    public void setTable_status(String table_status) {
        Table_status = table_status;
    }

    /**
     * Gson ignores this getter, so the key sent stays house_keeping whatever the accessor is
     * called.
     */
    public String getHouse_keeping() {
        return house_keeping;
    }

    public void setHouse_keeping(String house_keeping) {
        this.house_keeping = house_keeping;
    }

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
     * Plain assignment: no setter here trims, checks or converts its input, so empty or null
     * strings are stored as given.
     */
    public void setCenter_name(String center_name) {
        Center_name = center_name;
    }

    public String getAdequately_lit_and_clean() {
        return adequately_lit_and_clean;
    }

    public void setAdequately_lit_and_clean(String adequately_lit_and_clean) {
        this.adequately_lit_and_clean = adequately_lit_and_clean;
    }

    public String getHumidity_and_temperature_suitable() {
        return humidity_and_temperature_suitable;
    }

    public void setHumidity_and_temperature_suitable(String humidity_and_temperature_suitable) {
        this.humidity_and_temperature_suitable = humidity_and_temperature_suitable;
    }

    public String getCleaning_policies_available() {
        return cleaning_policies_available;
    }

    public void setCleaning_policies_available(String cleaning_policies_available) {
        this.cleaning_policies_available = cleaning_policies_available;
    }

    public String getAdequately_ventilated_and_prevented() {
        return adequately_ventilated_and_prevented;
    }

    public void setAdequately_ventilated_and_prevented(String adequately_ventilated_and_prevented) {
        this.adequately_ventilated_and_prevented = adequately_ventilated_and_prevented;
    }

    public String getAdequate_space_separation() {
        return adequate_space_separation;
    }

    public void setAdequate_space_separation(String adequate_space_separation) {
        this.adequate_space_separation = adequate_space_separation;
    }
}
