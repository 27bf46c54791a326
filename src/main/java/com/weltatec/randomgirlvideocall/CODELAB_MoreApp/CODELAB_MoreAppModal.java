package com.weltatec.randomgirlvideocall.CODELAB_MoreApp;

/**
 * One app of the more-apps list fetched by the splash: its name, logo address and store link.
 */
public class CODELAB_MoreAppModal {
    String app_name, app_logo_url, app_link;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_logo_url() {
        return app_logo_url;
    }

    public void setApp_logo_url(String app_logo_url) {
        this.app_logo_url = app_logo_url;
    }

    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }
}
