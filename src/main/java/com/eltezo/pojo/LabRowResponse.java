/*
 * Holds one collection centre row as the portal's list sends it, with names, location, email,
 * dates and latitude kept as text and the two ids as longs. Tests build a row through its setters,
 * insert it, then read the local key back with getKeY_id once the database has filled it.
 */
package com.eltezo.pojo;

/**
 * One collection centre as the portal lists it; keY_id is the key of its local row.
 */
public class LabRowResponse {

    /**
     * Both longs start at 0, so a row built in code carries 0 for id and for the key until
     * something sets them.
     */
    private long id, keY_id;
    /**
     * Dates and latitude stay as text; nothing here parses them.
     */
    private String name, district, state, emailid, assessmentdate, lastauditdatestr, latitude;
    private int labid, assessorid;

    public long getId() {
        return id;
    }

    public long getKeY_id() {
        return keY_id;
    }

    public void setKeY_id(long keY_id) {
        this.keY_id = keY_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public int getLabid() {
        return labid;
    }

    public void setLabid(int labid) {
        this.labid = labid;
    }

    public int getAssessorid() {
        return assessorid;
    }

    public void setAssessorid(int assessorid) {
        this.assessorid = assessorid;
    }

    public String getAssessmentdate() {
        return assessmentdate;
    }

    public void setAssessmentdate(String assessmentdate) {
        this.assessmentdate = assessmentdate;
    }

    /**
     * No setter exists for this field, id or latitude, so a row built through the setters leaves
     * them null or 0.
     */
    public String getLastauditdatestr() {
        return lastauditdatestr;
    }

    public String getLatitude() {
        return latitude;
    }
}
