/*
 * Forms the whole body of the dataSyncUpdate PUT: one object per assessment section, a run of
 * plain strings and a list of images. Gson serializes it field by field. Each section becomes a
 * nested JSON object under its field name, for example accommodation or taDaData, and docList
 * becomes an array. A section or string left null is dropped from the body, while startdatetime, a
 * primitive, is always written. Callers fill it through the setters before the call, and nothing
 * here checks that any section is set.
 */
package com.eltezo.pojo;

import java.util.ArrayList;

public class DataSyncPojo {
    /**
     * Primitive long, so it is sent as 0 if never set; it holds whatever value and unit the caller
     * stores.
     */
    private long startdatetime;
    /**
     * Each section field here is serialized as its own nested object, so the JSON key is the field
     * name exactly as spelt, such as safetyWaste or healthSafety.
     */
    private GeneralInfoPojo generalinfo;
    private AccommodationPojo accommodation;
    private EquipmentPojo equipment;
    private TransportPojo transport;
    private StaffingPojo staffing;
    private Safety_WastePojo safetyWaste;
    private PackagingPojo packaging;
    private Health_SafetyPojo healthSafety;
    private DocumentationPojo documentation;
    private ComplaintsPojo complaints;
    private MaterialPojo material;
    private TADAPojo taDaData;
    /**
     * colcenterlat and colcenterlong are strings inside the body, unlike the latitude and
     * longitude query parameters of the APIService location calls.
     */
    private String declarationnote,assessorsign,collectioncentersign,signnamecolcenter,colcenteraddress,
                   colcenterlong,colcenterlat,cab_exemployee,cab_managementrelation;
    /**
     * A null docList is left out of the JSON, while an empty one is sent as []; each element is
     * serialized from TADAImagesPojo's own fields.
     */
    private ArrayList<TADAImagesPojo> docList;
    private String recmd_closure_nonconformity;

    public String getRecmd_closure_nonconformity() {
        return recmd_closure_nonconformity;
    }

    public void setRecmd_closure_nonconformity(String recmd_closure_nonconformity) {
        this.recmd_closure_nonconformity = recmd_closure_nonconformity;
    }

    public String getRecmd_closure_nonconformity_remarks() {
        return recmd_closure_nonconformity_remarks;
    }

    public void setRecmd_closure_nonconformity_remarks(String recmd_closure_nonconformity_remarks) {
        this.recmd_closure_nonconformity_remarks = recmd_closure_nonconformity_remarks;
    }

    /**
     * Declared after its accessors, which Java allows; Gson still serializes it like every other
     * field, under the key recmd_closure_nonconformity_remarks.
     */
    private String recmd_closure_nonconformity_remarks;

    public String getCab_exemployee() {
        return cab_exemployee;
    }

    public void setCab_exemployee(String cab_exemployee) {
        this.cab_exemployee = cab_exemployee;
    }

    public String getCab_managementrelation() {
        return cab_managementrelation;
    }

    public void setCab_managementrelation(String cab_managementrelation) {
        this.cab_managementrelation = cab_managementrelation;
    }

    public String getColcenteraddress() {
        return colcenteraddress;
    }

    public void setColcenteraddress(String colcenteraddress) {
        this.colcenteraddress = colcenteraddress;
    }

    public String getColcenterlat() {
        return colcenterlat;
    }

    public void setColcenterlat(String colcenterlat) {
        this.colcenterlat = colcenterlat;
    }

    public String getColcenterlong() {
        return colcenterlong;
    }

    public void setColcenterlong(String colcenterlong) {
        this.colcenterlong = colcenterlong;
    }

    /**
     * Returns the stored list itself, so adding to it changes what the next serialization sends.
     */
    public ArrayList<TADAImagesPojo> getDocList() {
        return docList;
    }

    public void setDocList(ArrayList<TADAImagesPojo> docList) {
        this.docList = docList;
    }

    public String getSignnamecolcenter() {
        return signnamecolcenter;
    }

    public void setSignnamecolcenter(String signnamecolcenter) {
        this.signnamecolcenter = signnamecolcenter;
    }

    /**
     * Gson does not use the getter name; the key comes from the field, taDaData.
     */
    public TADAPojo getTaDaData() {
        return taDaData;
    }

    public void setTaDaData(TADAPojo taDaData) {
        this.taDaData = taDaData;
    }

    public String getDeclarationnote() {
        return declarationnote;
    }

    public void setDeclarationnote(String declarationnote) {
        this.declarationnote = declarationnote;
    }

    public String getAssessorsign() {
        return assessorsign;
    }

    public void setAssessorsign(String assessorsign) {
        this.assessorsign = assessorsign;
    }

    public String getCollectioncentersign() {
        return collectioncentersign;
    }

    public void setCollectioncentersign(String collectioncentersign) {
        this.collectioncentersign = collectioncentersign;
    }

    /**
     * This and the other setters only assign; none copies, checks or converts what it is given.
     */
    public long getStartdatetime() {
        return startdatetime;
    }

    public void setStartdatetime(long startdatetime) {
        this.startdatetime = startdatetime;
    }

    public MaterialPojo getMaterial() {
        return material;
    }

    public void setMaterial(MaterialPojo material) {
        this.material = material;
    }

    public ComplaintsPojo getComplaints() {
        return complaints;
    }

    public void setComplaints(ComplaintsPojo complaints) {
        this.complaints = complaints;
    }

    public DocumentationPojo getDocumentation() {
        return documentation;
    }

    public void setDocumentation(DocumentationPojo documentation) {
        this.documentation = documentation;
    }

    public Health_SafetyPojo getHealthSafety() {
        return healthSafety;
    }

    public void setHealthSafety(Health_SafetyPojo healthSafety) {
        this.healthSafety = healthSafety;
    }

    public PackagingPojo getPackaging() {
        return packaging;
    }

    public void setPackaging(PackagingPojo packaging) {
        this.packaging = packaging;
    }

    public Safety_WastePojo getSafetyWaste() {
        return safetyWaste;
    }

    public void setSafetyWaste(Safety_WastePojo safetyWaste) {
        this.safetyWaste = safetyWaste;
    }

    public StaffingPojo getStaffing() {
        return staffing;
    }

    public void setStaffing(StaffingPojo staffing) {
        this.staffing = staffing;
    }

    public TransportPojo getTransport() {
        return transport;
    }

    public void setTransport(TransportPojo transport) {
        this.transport = transport;
    }

    public AccommodationPojo getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(AccommodationPojo accommodation) {
        this.accommodation = accommodation;
    }

    public EquipmentPojo getEquipment() {
        return equipment;
    }

    public void setEquipment(EquipmentPojo equipment) {
        this.equipment = equipment;
    }

    public GeneralInfoPojo getGeneralinfo() {
        return generalinfo;
    }

    public void setGeneralinfo(GeneralInfoPojo generalinfo) {
        this.generalinfo = generalinfo;
    }
}
