/*
 * Plain mutable holder for an app's name, package name and integer logo value, with a getter and
 * setter per field.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills;

public class CommonAllApp {
    int Logo;
    String AppName,PackageName;

    /**
     * Arguments come in the order name, package, logo, unlike the field declaration order.
     */
    public CommonAllApp(String AppName,String PackageName,int Logo) {

        this.AppName = AppName;
        this.PackageName = PackageName;
        this.Logo = Logo;

    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public int getLogo() {
        return Logo;
    }

    public void setLogo(int logo) {
        Logo = logo;
    }
}
