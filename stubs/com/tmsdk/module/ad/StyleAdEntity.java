package com.tmsdk.module.ad;

/**
 * Stand-in for the TMSDK ad entity: the public fields the app reads and writes.
 */
public class StyleAdEntity {
    public int a;       // style id
    public int e;       // ad style
    public String f;    // main title
    public String g;    // sub title
    public String h;    // button text
    public String i;    // icon url
    public String j;    // jump url
    public String k;    // download url
    public String l;    // video url
    public AD_TYPE p;   // ad type
    public String q;    // package name

    public enum AD_TYPE {
        APP,
        H5
    }
}
