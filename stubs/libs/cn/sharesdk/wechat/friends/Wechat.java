// Stand-in for ShareSDK (cn.sharesdk), not served by any registry: only the platform name this app passes to ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
