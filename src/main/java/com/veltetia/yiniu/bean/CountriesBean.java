package com.veltetia.yiniu.bean;

/**
 * One row of sys_locations. path is the region path used to look up its children; textcolor
 * is 1 for the row marked in the city list, else 0.
 */
public class CountriesBean {
    private String id;
    private String name;
    private String path;
    private String name_en;
    private String name_pinyin;
    private int textcolor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setName_pinyin(String name_pinyin) {
        this.name_pinyin = name_pinyin;
    }

    public int getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(int textcolor) {
        this.textcolor = textcolor;
    }
}
