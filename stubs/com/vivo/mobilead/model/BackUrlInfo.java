// Stand-in for the vivo ad SDK's back link after an ad; with no ad shown here, nothing reads it.
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
