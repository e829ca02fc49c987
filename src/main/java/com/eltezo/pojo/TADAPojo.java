/*
 * Groups one record of an id, a center name, bank details, several amounts kept as Strings, a car
 * registration string and a list of TravelDetailsPojo legs. Every accessor stores or returns the
 * value exactly as given. The amounts are not parsed and no totals are computed, so any arithmetic
 * must convert the strings first.
 */
package com.eltezo.pojo;

import java.util.ArrayList;

public class TADAPojo {
    private long id;
    private String nameofbank;
    private String bankaddress;
    private String accountno;
    private String ifsccode;
    /**
     * Amounts are text, so joining airtravel_amt "100" and railtravel_amt "50" with + gives
     * "10050", not 150.
     */
    private String airtravel_amt;
    private String railtravel_amt;
    private String roadtravel_amt;
    private String Center_name;
    /**
     * Stays null until setTravelDetails is called, because no method creates an empty list.
     */
    private ArrayList<TravelDetailsPojo> travelDetails;
    private String other_amt;
    private String other1_amt;
    private String carregno;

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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's travel details.
     */
    public ArrayList<TravelDetailsPojo> getTravelDetails() {
        return travelDetails;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here as well.
     */
    public void setTravelDetails(ArrayList<TravelDetailsPojo> travelDetails) {
        this.travelDetails = travelDetails;
    }

    public String getNameofbank() {
        return nameofbank;
    }

    public void setNameofbank(String nameofbank) {
        this.nameofbank = nameofbank;
    }

    public String getBankaddress() {
        return bankaddress;
    }

    public void setBankaddress(String bankaddress) {
        this.bankaddress = bankaddress;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }

    public String getAirtravel_amt() {
        return airtravel_amt;
    }

    public void setAirtravel_amt(String airtravel_amt) {
        this.airtravel_amt = airtravel_amt;
    }

    public String getRailtravel_amt() {
        return railtravel_amt;
    }

    public void setRailtravel_amt(String railtravel_amt) {
        this.railtravel_amt = railtravel_amt;
    }

    public String getRoadtravel_amt() {
        return roadtravel_amt;
    }

    public void setRoadtravel_amt(String roadtravel_amt) {
        this.roadtravel_amt = roadtravel_amt;
    }

    public String getOther_amt() {
        return other_amt;
    }

    public void setOther_amt(String other_amt) {
        this.other_amt = other_amt;
    }

    public String getOther1_amt() {
        return other1_amt;
    }

    public void setOther1_amt(String other1_amt) {
        this.other1_amt = other1_amt;
    }

    public String getCarregno() {
        return carregno;
    }

    public void setCarregno(String carregno) {
        this.carregno = carregno;
    }
}
