package com.mintegral.msdk;

/**
 * Stand-in for the Mintegral video SDK's user data (the ad service is not rebuilt here).
 */
public class MIntegralUser {
    private int pay, gender, age;
    private String custom;
    private double lat, lng;

    public void setPay(int pay) {
        this.pay = pay;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "pay:" + pay + ", gender:" + gender + ", age:" + age + ", custom:" + custom + ", lat:" + lat + ", lng:" + lng;
    }
}
