// Replacement for the CheckVersionLib library: an update-download task; destory() drops what it holds.
package com.allenliu.versionchecklib.v2.builder;

public class DownloadBuilder {

    private UIData versionBundle;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public void destory() {
        versionBundle = null;
    }
}
