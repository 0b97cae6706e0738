/*
 * Holds the Audience Network placement ids (four banners, six interstitials) and the title, icon
 * URL and store id of three promoted apps. Splash fills it from the database with
 * snapshot.getValue(UnitAds.class), which matches node keys to these public field names, and
 * configAds then shares it between screens. A field with no matching key stays null.
 */
package com.elneLin.bigoGirls;

public class UnitAds {

    //Banner
    public String bnr1;
     /**
      * Banner id used by WhoIntrestedWith; bnr1 feeds MainActivity.
      */
     public String bnr2;
     public String bnr3;
     public String bnr4;

    //Interstitial
     public String inter1;
     /**
      * Interstitial id loaded by StrangersList; inter1 is used by MainActivity.
      */
     public String inter2;
     public String inter3;
     public String inter4;
     public String inter5;
     public String inter6;

    //Other Apps
     public String app1Title;
     public String app2Title;
     public String app3Title;
     /**
      * Icon URLs that Picasso loads in MainActivity.
      */
     public String app1Icon;
     public String app2Icon;
     public String app3Icon;
     /**
      * Holds a package id, not a full link: MainActivity appends it after details?id=.
      */
     public String app1Url;
     public String app2Url;
     public String app3Url;

    //Constructor
    public UnitAds(String bnr1, String bnr2, String bnr3, String bnr4, String inter1, String inter2, String inter3, String inter4, String inter5, String inter6, String app1Title, String app2Title, String app3Title, String app1Icon, String app2Icon, String app3Icon, String app1Url, String app2Url, String app3Url) {
        this.bnr1 = bnr1;
        this.bnr2 = bnr2;
        this.bnr3 = bnr3;
        this.bnr4 = bnr4;
        this.inter1 = inter1;
        this.inter2 = inter2;
        this.inter3 = inter3;
        this.inter4 = inter4;
        this.inter5 = inter5;
        this.inter6 = inter6;
        this.app1Title = app1Title;
        this.app2Title = app2Title;
        this.app3Title = app3Title;
        this.app1Icon = app1Icon;
        this.app2Icon = app2Icon;
        this.app3Icon = app3Icon;
        this.app1Url = app1Url;
        this.app2Url = app2Url;
        this.app3Url = app3Url;
    }

    /**
     * The no-argument constructor lets getValue create the object before it fills the fields.
     */
    public UnitAds() {
    }
}
