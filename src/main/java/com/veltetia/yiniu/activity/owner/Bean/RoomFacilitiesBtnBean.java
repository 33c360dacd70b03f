/*
 * Holds one button of the room details grid. The constructor sets the label, icon and id together,
 * and only the label and icon have setters afterwards, so the id that identifies the button stays
 * fixed for its lifetime.
 */
package com.veltetia.yiniu.activity.owner.Bean;

/**
 * One action button of the room details grid: its label, icon resource and fixed id (1 to 6).
 */
public class RoomFacilitiesBtnBean {
    private String facilitiesName;
    private int facilitiesRes;
    private int id;

    public String getFacilitiesName() {
        return facilitiesName;
    }

    public void setFacilitiesName(String facilitiesName) {
        this.facilitiesName = facilitiesName;
    }

    public int getFacilitiesRes() {
        return facilitiesRes;
    }

    public void setFacilitiesRes(int facilitiesRes) {
        this.facilitiesRes = facilitiesRes;
    }

    public int getId() {
        return id;
    }

    public RoomFacilitiesBtnBean(String facilitiesName, int facilitiesRes, int id) {
        this.facilitiesName = facilitiesName;
        this.facilitiesRes = facilitiesRes;
        this.id = id;
    }
}
