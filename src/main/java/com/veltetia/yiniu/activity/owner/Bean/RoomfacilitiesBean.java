package com.veltetia.yiniu.activity.owner.Bean;

/**
 * One facility of sys/room/facilities. seletect is not sent by the server: 1 when the facility
 * is ticked, else 0.
 */
public class RoomfacilitiesBean {
    private String id;
    private String name;
    private int seletect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSeletect() {
        return seletect;
    }

    public void setSeletect(int seletect) {
        this.seletect = seletect;
    }
}
