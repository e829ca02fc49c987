package com.eltezo.pojo;

/**
 * One TA/DA document photo, kept as the path of the stored image.
 */
public class TADAImagesPojo {

    /**
     * A file path, not the image bytes; the file must exist when read.
     */
    private String docs;

    public String getDocs() {
        return docs;
    }

    public void setDocs(String docs) {
        this.docs = docs;
    }
}
