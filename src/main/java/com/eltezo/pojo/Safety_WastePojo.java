/*
 * Holds one safety and waste record: a numeric id, a center name, two single string fields, and
 * two numbered Remark, Nc and Image triples, each exposed through a plain getter and setter.
 * Nothing is validated, so unset strings read as null and an unset id reads as 0.
 */
package com.eltezo.pojo;

public class Safety_WastePojo {
    /**
     * A primitive, so getId yields 0 before any setId call and can't signal "not set" with null.
     */
    private long id;
    private String Center_name;
    private String approved_receptacles;
    private String regulatory_requirements;


    /**
     * The two triples are stored separately. Nothing in this class links Remark1, Nc1 or Image1 to
     * approved_receptacles, or triple 2 to regulatory_requirements.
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
        // The lowercase parameter is what lets this assignment reach the capitalized field;
        // renaming it to Center_name would leave the field null.
        Center_name = center_name;
    }

    public String getApproved_receptacles() {
        return approved_receptacles;
    }

    public void setApproved_receptacles(String approved_receptacles) {
        this.approved_receptacles = approved_receptacles;
    }

    public String getRegulatory_requirements() {
        return regulatory_requirements;
    }

    public void setRegulatory_requirements(String regulatory_requirements) {
        this.regulatory_requirements = regulatory_requirements;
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
