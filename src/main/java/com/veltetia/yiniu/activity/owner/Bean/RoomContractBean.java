/*
 * Holds an image URL and an int image type, which stay null and 0 until their setters are called.
 */
package com.veltetia.yiniu.activity.owner.Bean;

public class RoomContractBean {
    private String ImgUrl;
    private int ImgType;

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public int getImgType() {
        return ImgType;
    }

    public void setImgType(int imgType) {
        ImgType = imgType;
    }
}
