/*
 * Carries crop settings in a plain mutable holder. A caller fills it with setters and the crop
 * routine reads it back with getters. Nothing is checked or defaulted here beyond Java's 0, false
 * and null.
 */
package com.veltetia.yiniu.bean;

import android.graphics.Bitmap;

/**
 * Settings handed to the system crop screen by ImgUtils.cropPic.
 */
public class CropImageParams {
    private int aspectX;
    private int aspectY;
    /**
     * The output sizes start at 0 until set, so an unset holder passes 0 for both.
     */
    private int outputX;
    private int outputY;
    private boolean scale;
    /**
     * Stays null unless setOutputFormat is called; a reader must handle that case.
     */
    private Bitmap.CompressFormat outputFormat;
    /**
     * Defaults to false, so this flag is off until a caller sets it.
     */
    private boolean noFaceDetection;

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }

    public Bitmap.CompressFormat getOutputFormat() {
        return outputFormat;
    }

    public void setOutputFormat(Bitmap.CompressFormat outputFormat) {
        this.outputFormat = outputFormat;
    }

    public boolean isNoFaceDetection() {
        return noFaceDetection;
    }

    public void setNoFaceDetection(boolean noFaceDetection) {
        this.noFaceDetection = noFaceDetection;
    }
}
