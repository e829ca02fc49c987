/*
 * Holds the general information answers for one centre as plain strings with get and set pairs;
 * nothing here checks or converts them. There are nine answer fields from Collection_center to
 * Hours_of_operation, so set 1 goes with Collection_center and set 9 with Hours_of_operation.
 */
package com.eltezo.pojo;

/**
 * General information section. Remark, Image and Nc 1 to 9 belong to the nine answers in
 * the order they are declared; Gson maps the fields by their exact names.
 */
public class GeneralInfoPojo {

    /**
     * A long row id, the only field that is not a string; it stays 0 until set.
     */
    private long id;
    /**
     * All strings, so a number such as the average patient count is kept as text exactly as given.
     * Every field stays null until its setter runs.
     */
    private String Center_name, Collection_center, Size_of_premises, Average_Number_of_patients, requirement_of_the_workload, Reception_and_waiting_area, Hand_washing_facility, Clean_toilet_facility, Provision_of_privacy, Hours_of_operation, Remark1, Image1, Nc1, Remark2, Image2, Nc2, Remark3, Image3, Nc3, Remark4, Image4, Nc4, Remark5, Image5, Nc5, Remark6, Image6, Nc6, Remark7, Image7, Nc7, Remark8, Image8, Nc8, Remark9, Image9, Nc9;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Each setter stores the value as given, null included, with no trimming or checks.
     */
    public String getCenter_name() {
        return Center_name;
    }

    public void setCenter_name(String center_name) {
        Center_name = center_name;
    }

    /**
     * Answer 1, described by Remark1, Image1 and Nc1.
     */
    public String getCollection_center() {
        return Collection_center;
    }

    public void setCollection_center(String collection_center) {
        Collection_center = collection_center;
    }

    /**
     * Answer 2, described by Remark2, Image2 and Nc2.
     */
    public String getSize_of_premises() {
        return Size_of_premises;
    }

    public void setSize_of_premises(String size_of_premises) {
        Size_of_premises = size_of_premises;
    }

    public String getAverage_Number_of_patients() {
        return Average_Number_of_patients;
    }

    public void setAverage_Number_of_patients(String average_Number_of_patients) {
        Average_Number_of_patients = average_Number_of_patients;
    }

    /**
     * The only answer field that starts in lower case; the getter name capitalises just its first
     * letter.
     */
    public String getRequirement_of_the_workload() {
        return requirement_of_the_workload;
    }

    /**
     * The parameter has the field's own name, so this. is needed; without it the parameter would
     * be assigned to itself and the field would stay null. The capitalised fields avoid this
     * because their parameters start in lower case.
     */
    public void setRequirement_of_the_workload(String requirement_of_the_workload) {
        this.requirement_of_the_workload = requirement_of_the_workload;
    }

    public String getReception_and_waiting_area() {
        return Reception_and_waiting_area;
    }

    public void setReception_and_waiting_area(String reception_and_waiting_area) {
        Reception_and_waiting_area = reception_and_waiting_area;
    }

    public String getHand_washing_facility() {
        return Hand_washing_facility;
    }

    public void setHand_washing_facility(String hand_washing_facility) {
        Hand_washing_facility = hand_washing_facility;
    }

    public String getClean_toilet_facility() {
        return Clean_toilet_facility;
    }

    public void setClean_toilet_facility(String clean_toilet_facility) {
        Clean_toilet_facility = clean_toilet_facility;
    }

    public String getProvision_of_privacy() {
        return Provision_of_privacy;
    }

    public void setProvision_of_privacy(String provision_of_privacy) {
        Provision_of_privacy = provision_of_privacy;
    }

    /**
     * Answer 9, the last one, described by Remark9, Image9 and Nc9.
     */
    public String getHours_of_operation() {
        return Hours_of_operation;
    }

    public void setHours_of_operation(String hours_of_operation) {
        Hours_of_operation = hours_of_operation;
    }

    /**
     * Sets 1 to 9 follow one pattern: a remark, an image string and an Nc value. Each is set on
     * its own, so a partly filled set is allowed.
     */
    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String remark1) {
        Remark1 = remark1;
    }

    /**
     * Image values are strings, not image data, and nothing here checks what they hold.
     */
    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getNc1() {
        return Nc1;
    }

    public void setNc1(String nc1) {
        Nc1 = nc1;
    }

    public String getRemark2() {
        return Remark2;
    }

    public void setRemark2(String remark2) {
        Remark2 = remark2;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String image2) {
        Image2 = image2;
    }

    public String getNc2() {
        return Nc2;
    }

    public void setNc2(String nc2) {
        Nc2 = nc2;
    }

    public String getRemark3() {
        return Remark3;
    }

    public void setRemark3(String remark3) {
        Remark3 = remark3;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String image3) {
        Image3 = image3;
    }

    public String getNc3() {
        return Nc3;
    }

    public void setNc3(String nc3) {
        Nc3 = nc3;
    }

    public String getRemark4() {
        return Remark4;
    }

    public void setRemark4(String remark4) {
        Remark4 = remark4;
    }

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

    public String getNc4() {
        return Nc4;
    }

    public void setNc4(String nc4) {
        Nc4 = nc4;
    }

    /**
     * Set 5 belongs to Reception_and_waiting_area, the fifth answer field counting from
     * Collection_center.
     */
    public String getRemark5() {
        return Remark5;
    }

    public void setRemark5(String remark5) {
        Remark5 = remark5;
    }

    public String getImage5() {
        return Image5;
    }

    public void setImage5(String image5) {
        Image5 = image5;
    }

    public String getNc5() {
        return Nc5;
    }

    public void setNc5(String nc5) {
        Nc5 = nc5;
    }

    public String getRemark6() {
        return Remark6;
    }

    public void setRemark6(String remark6) {
        Remark6 = remark6;
    }

    public String getImage6() {
        return Image6;
    }

    public void setImage6(String image6) {
        Image6 = image6;
    }

    public String getNc6() {
        return Nc6;
    }

    public void setNc6(String nc6) {
        Nc6 = nc6;
    }

    public String getRemark7() {
        return Remark7;
    }

    public void setRemark7(String remark7) {
        Remark7 = remark7;
    }

    public String getImage7() {
        return Image7;
    }

    public void setImage7(String image7) {
        Image7 = image7;
    }

    public String getNc7() {
        return Nc7;
    }

    public void setNc7(String nc7) {
        Nc7 = nc7;
    }

    public String getRemark8() {
        return Remark8;
    }

    public void setRemark8(String remark8) {
        Remark8 = remark8;
    }

    public String getImage8() {
        return Image8;
    }

    public void setImage8(String image8) {
        Image8 = image8;
    }

    public String getNc8() {
        return Nc8;
    }

    public void setNc8(String nc8) {
        Nc8 = nc8;
    }

    public String getRemark9() {
        return Remark9;
    }

    public void setRemark9(String remark9) {
        Remark9 = remark9;
    }

    public String getImage9() {
        return Image9;
    }

    public void setImage9(String image9) {
        Image9 = image9;
    }

    public String getNc9() {
        return Nc9;
    }

    /**
     * Nc9 is the last field. A tenth answer would need a new remark, image and Nc trio with its
     * own accessors.
     */
    public void setNc9(String nc9) {
        Nc9 = nc9;
    }
}
