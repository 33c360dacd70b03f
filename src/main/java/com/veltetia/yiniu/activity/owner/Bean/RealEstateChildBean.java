/*
 * Carries a floor label (foolrs), a room id and an int isHead value. The three-argument
 * constructor fills all of them at once, and getters and setters read or replace them. None of
 * these substitute a default for null.
 */
package com.veltetia.yiniu.activity.owner.Bean;

public class RealEstateChildBean {

    private String foolrs;
    private String roomID;
    private int isHead;

    public int getIsHead() {
        return isHead;
    }

    public void setIsHead(int isHead) {
        this.isHead = isHead;
    }

    public String getFoolrs() {
        return foolrs;
    }

    public void setFoolrs(String foolrs) {
        this.foolrs = foolrs;
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public RealEstateChildBean(String foolrs, String roomID, int isHead) {
        this.foolrs = foolrs;
        this.roomID = roomID;
        this.isHead = isHead;
    }
}
