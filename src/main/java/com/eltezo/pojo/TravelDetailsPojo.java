/*
 * Carries one travel leg as unparsed Strings: departure date, place and time, arrival date, place
 * and time, mode of payment and distance. Each is set and read through a plain accessor, and
 * TADAPojo holds a list of these legs.
 */
package com.eltezo.pojo;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through Java serialization. Every field is a
 * String, so all of its state is written out.
 */
public class TravelDetailsPojo implements Serializable {
    private String dep_date;
    private String dep_from;
    private String dep_time;
    private String arr_date;
    private String arr_at;
    private String arr_time;
    private String modeofpayment;
    /**
     * Distance is text as well, so comparing or adding distances needs parsing first.
     */
    private String distance;

    public String getDep_date() {
        return dep_date;
    }

    public void setDep_date(String dep_date) {
        this.dep_date = dep_date;
    }

    public String getDep_from() {
        return dep_from;
    }

    public void setDep_from(String dep_from) {
        this.dep_from = dep_from;
    }

    public String getDep_time() {
        return dep_time;
    }

    public void setDep_time(String dep_time) {
        this.dep_time = dep_time;
    }

    public String getArr_date() {
        return arr_date;
    }

    public void setArr_date(String arr_date) {
        this.arr_date = arr_date;
    }

    public String getArr_at() {
        return arr_at;
    }

    public void setArr_at(String arr_at) {
        this.arr_at = arr_at;
    }

    public String getArr_time() {
        return arr_time;
    }

    public void setArr_time(String arr_time) {
        this.arr_time = arr_time;
    }

    public String getModeofpayment() {
        return modeofpayment;
    }

    public void setModeofpayment(String modeofpayment) {
        this.modeofpayment = modeofpayment;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
