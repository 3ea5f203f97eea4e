/*
 * Holds one public static, non-final string that any code can read or reassign.
 */
package com.melvetix.pip.photo.camera.editor;

public class PIP_AddsId {
    public static String ADMOBINIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}
