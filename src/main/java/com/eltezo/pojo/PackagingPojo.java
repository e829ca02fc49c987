/*
 * Holds one packaging record: a numeric id, a center name, eight single string fields, and eight
 * numbered Remark, Nc and Image triples. Every value goes in and out through its own accessor
 * pair, with no constructor, checks or computed values. A field that was never set reads as null,
 * and the id reads as 0.
 */
package com.eltezo.pojo;

public class PackagingPojo {
    /**
     * Primitive long, so an unset id reads as 0 and never as null.
     */
    private long id;
    /**
     * Capitalized field. Its JavaBeans property, taken from getCenter_name, is center_name.
     */
    private String Center_name;
    /**
     * Single item fields hold any String the setter is given, null included; no format or allowed
     * value is enforced.
     */
    private String primary_container;
    private String secondary_container;
    private String both_containers;
    private String secondary_container_packed;
    private String cooling_agent;
    private String electronic_data_loggers;
    private String outer_package_labeled;
    private String slides_mailed;


    /**
     * First of eight triples numbered 1 to 8. The class never pairs a triple with a given item
     * field; each of the 24 values is read and written on its own.
     */
    private String Remark1;
    private String Nc1;
    private String Image1;


    /**
     * Triples 2 to 8 repeat this layout. There is no indexed access, so each triple has its own
     * six accessors.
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

    public void setCenter_name(String center_name) {
        // Assigns without this. because the parameter center_name differs in case from the field
        // Center_name. A parameter named Center_name would shadow the field, the line would assign
        // it to itself, and the field would stay null.
        Center_name = center_name;
    }

    public String getPrimary_container() {
        return primary_container;
    }

    public void setPrimary_container(String primary_container) {
        this.primary_container = primary_container;
    }

    public String getSecondary_container() {
        return secondary_container;
    }

    public void setSecondary_container(String secondary_container) {
        this.secondary_container = secondary_container;
    }

    public String getBoth_containers() {
        return both_containers;
    }

    public void setBoth_containers(String both_containers) {
        this.both_containers = both_containers;
    }

    public String getSecondary_container_packed() {
        return secondary_container_packed;
    }

    /**
     * Here the parameter and field share a name, so this. is required; dropping it would make the
     * assignment a no-op.
     */
    public void setSecondary_container_packed(String secondary_container_packed) {
        this.secondary_container_packed = secondary_container_packed;
    }

    public String getCooling_agent() {
        return cooling_agent;
    }

    public void setCooling_agent(String cooling_agent) {
        this.cooling_agent = cooling_agent;
    }

    public String getElectronic_data_loggers() {
        return electronic_data_loggers;
    }

    public void setElectronic_data_loggers(String electronic_data_loggers) {
        this.electronic_data_loggers = electronic_data_loggers;
    }

    public String getOuter_package_labeled() {
        return outer_package_labeled;
    }

    public void setOuter_package_labeled(String outer_package_labeled) {
        this.outer_package_labeled = outer_package_labeled;
    }

    public String getSlides_mailed() {
        return slides_mailed;
    }

    public void setSlides_mailed(String slides_mailed) {
        this.slides_mailed = slides_mailed;
    }

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String remark1) {
        Remark1 = remark1;
    }

    /**
     * JavaBeans introspection names this property nc1 from the accessor, not Nc1 from the field.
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
     * No equals, hashCode or toString are defined, so instances compare by identity and print in
     * the default Object form.
     */
    public void setImage8(String image8) {
        Image8 = image8;
    }
}
