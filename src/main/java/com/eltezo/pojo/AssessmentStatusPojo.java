/*
 * Holds one assessment status entry: a numeric id plus the centre name, assessment name and status
 * as strings, each set and read through plain accessors.
 */
package com.eltezo.pojo;

public class AssessmentStatusPojo {

    /**
     * Primitive long, so it is 0 until setId runs and never null.
     */
    private long id;
    private String Center_name, Assessement_name, Assessement_status;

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

    public String getAssessement_name() {
        return Assessement_name;
    }

    public void setAssessement_name(String assessement_name) {
        Assessement_name = assessement_name;
    }

    public String getAssessement_status() {
        return Assessement_status;
    }

    public void setAssessement_status(String assessement_status) {
        Assessement_status = assessement_status;
    }
}
