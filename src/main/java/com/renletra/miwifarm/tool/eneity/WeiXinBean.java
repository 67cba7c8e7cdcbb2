/*
 * Holds the three strings jwt, refreshKey and signPub in a flat object with no status envelope;
 * each is public and stays null until set.
 */
package com.renletra.miwifarm.tool.eneity;

public class WeiXinBean {

    public String jwt;
    public String refreshKey;
    public String signPub;

    public String getJwt() {
        return jwt;
    }

    public String getRefreshKey() {
        return refreshKey;
    }

    public String getSignPub() {
        return signPub;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }

    public void setSignPub(String signPub) {
        this.signPub = signPub;
    }
}
