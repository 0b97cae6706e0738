/*
 * Holds one grid cell's data, a drawable resource id and a display name, for StrangersAdapter.
 */
package com.elneLin.bigoGirls;

public class StrangerList {
    private int s_img;
    private String s_name;

    public StrangerList(int s_img, String s_name) {
        this.s_img = s_img;
        this.s_name = s_name;
    }

    public int getS_img() {
        return s_img;
    }

    public void setS_img(int s_img) {
        this.s_img = s_img;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }
}
