/*
 * Carries the documentation section of an assessment: the centre name, three answer strings and
 * three numbered sets of Remark, Nc and Image. It sits in DataSyncPojo under documentation, so
 * Gson sends it as a nested object keyed by these exact field names and skips any null one.
 */
package com.eltezo.pojo;

public class DocumentationPojo {

    private long id;
    /**
     * One String declaration spread over several lines; the numbered sets run 1 to 3 here, against
     * 2 in ComplaintsPojo and 6 in AccommodationPojo, so the highest numbered key this section can
     * send is Image3.
     */
    private String Center_name , list_of_services, sample_collection,internal_audit,
    Remark1,
            Nc1,Image1,Remark2,Nc2,Image2,Remark3,
            Nc3,Image3;

    /**
     * Primitive, so it reads 0 and is still written when never set.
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

    public String getList_of_services() {
        return list_of_services;
    }

    public void setList_of_services(String list_of_services) {
        this.list_of_services = list_of_services;
    }

    public String getSample_collection() {
        return sample_collection;
    }

    public void setSample_collection(String sample_collection) {
        this.sample_collection = sample_collection;
    }

    public String getInternal_audit() {
        return internal_audit;
    }

    public void setInternal_audit(String internal_audit) {
        this.internal_audit = internal_audit;
    }

    public String getRemark1() {
        return Remark1;
    }

    /**
     * Remark1 and remark1 differ in case, so the plain assignment needs no this.
     */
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
}
