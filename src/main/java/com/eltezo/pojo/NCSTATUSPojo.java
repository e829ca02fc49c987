/*
 * Carries four independent strings and, unlike the other records, no id or center name. Each
 * string is stored and returned through its own getter and setter with no checks, so unset values
 * read as null.
 */
package com.eltezo.pojo;

public class NCSTATUSPojo {
    private String Nctext;
    private String NcStatus;
    private String Section;
    private String Question;

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getNcStatus() {
        return NcStatus;
    }

    public void setNcStatus(String ncStatus) {
        NcStatus = ncStatus;
    }

    /**
     * The bean property here is nctext, with a lowercase t, so it differs from ncStatus in more
     * than the suffix.
     */
    public String getNctext() {
        return Nctext;
    }

    public void setNctext(String nctext) {
        Nctext = nctext;
    }
}
