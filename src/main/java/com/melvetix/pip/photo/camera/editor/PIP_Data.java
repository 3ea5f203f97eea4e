/*
 * Shares one static int app-wide; it stays 0 until setData runs.
 */
package com.melvetix.pip.photo.camera.editor;

public class PIP_Data {
    public static int idofimg;
    public static void setData(int imgid) {
        idofimg = imgid;
    }
    public static int getData() {
        return idofimg;
    }
}
