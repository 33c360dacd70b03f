// Stand-in for zxing-android (com.yzq.zxinglibrary.bean.ZxingConfig): scanner settings passed to CaptureActivity (kept only; there is no camera here).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Only setters are stubbed; the library class also has a getter for each option.
 */
public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showbottomLayout = true;
    private boolean showAlbum = true;
    private boolean showFlashLight = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }
}
