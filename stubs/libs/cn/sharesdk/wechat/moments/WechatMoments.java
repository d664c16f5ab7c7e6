// Stand-in for ShareSDK (cn.sharesdk), not served by any registry: only the platform name this app passes to ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
