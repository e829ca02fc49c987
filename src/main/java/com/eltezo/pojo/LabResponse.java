package com.eltezo.pojo;

import java.util.ArrayList;

/**
 * One page of labs or collection centres; total is the full count, sent as text.
 */
public class LabResponse {

    private ArrayList<LabRowResponse> rows;
    /**
     * Text, not a number; parse it before comparing with a row count.
     */
    private String total;

    public ArrayList<LabRowResponse> getRows() {
        return rows;
    }

    public String getTotal() {
        return total;
    }
}
