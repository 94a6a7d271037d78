/*
 * Serializable holder for an attachment's type and file name. Only the file name has a getter and
 * setter, so type is reachable only through reflection.
 */
package com.valletia.pricemagistrate.model;

import java.io.Serializable;

public class AttachmentInfo implements Serializable {
    private String type;
    private String fileName;

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
