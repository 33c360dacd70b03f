package com.veltetia.yiniu.bean;

/**
 * One guide page: img and title are drawable resource ids, hint the text under them.
 */
public class GuidePageBean {
    private int img;
    private int title;
    private String hint;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
