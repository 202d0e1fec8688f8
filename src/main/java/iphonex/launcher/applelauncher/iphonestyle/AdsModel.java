/*
 * Plain data holder for one advertised app: three public string fields read back through getters,
 * with no setters, so each field stays null until something assigns it.
 */
package iphonex.launcher.applelauncher.iphonestyle;

/**
 * One house-ad entry of the "data_mbcp" list: the app's name, its image URL and its store URL.
 * The database fills the fields by name, so they keep the names of the JSON keys.
 */
public class AdsModel {
    public String name;
    public String imgurl;
    public String playurl;

    public AdsModel() {
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPlayurl() {
        return playurl;
    }
}
