// Stand-in for ShareSDK (cn.sharesdk), not served by any registry: only the platform name this app passes to ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
