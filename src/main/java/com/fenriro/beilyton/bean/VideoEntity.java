/*
 * Five public fields with no methods, read and written directly, defaulting to 0 or null.
 */
package com.fenriro.beilyton.bean;

public class VideoEntity {
    public int ID;
    public String title;
    public int size;
    public String filePath;
    public int duration;


}
