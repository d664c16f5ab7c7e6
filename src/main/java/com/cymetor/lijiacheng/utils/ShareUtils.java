/*
 * Shares web pages, images and a WeChat mini program to QQ, QZone, WeChat friends and WeChat
 * Moments through ShareSDK. Each share method first records its target in the static type field,
 * fills a ShareParams and calls share on the named platform with either the caller's listener or
 * the default one. getInstance creates the single instance and, on its first call, the default
 * listener, which reads type to name the platform in its success, error and cancel toasts. Since
 * type is static and set on every share, those toasts name the most recent target.
 */
package com.cymetor.lijiacheng.utils;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareUtils {

    /**
     * Targets used only to choose the toast wording in the default listener.
     */
    public enum TYPE {
        QQ,
        QZone,
        WeChat,
        WechatMoments
    }

    private static ShareUtils instance;

    /**
     * Set by every share method just before sharing; the default listener reads it when the result
     * arrives.
     */
    private static TYPE type;


    /**
     * Builds the instance and the default listener together on the first call; later calls return
     * the same instance and leave the listener as it is.
     */
    public static ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();

            listener = new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // Starts empty, so when type was never set the toast carries no platform name;
                    // the error and cancel callbacks below follow the same pattern.
                    String typeStr = "";
                    if (ShareUtils.type == TYPE.QQ) {
                        typeStr = "QQ好友";
                    } else if (ShareUtils.type == TYPE.QZone) {
                        typeStr = "QQ空间";
                    } else if (ShareUtils.type == TYPE.WeChat) {
                        typeStr = "微信好友";
                    } else if (ShareUtils.type == TYPE.WechatMoments) {
                        typeStr = "朋友圈";
                    }
                    ToastHelper.getInstance().showToast("分享至" + typeStr + "成功");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    String typeStr = "";
                    if (ShareUtils.type == TYPE.QQ) {
                        typeStr = "QQ好友";
                    } else if (ShareUtils.type == TYPE.QZone) {
                        typeStr = "QQ空间";
                    } else if (ShareUtils.type == TYPE.WeChat) {
                        typeStr = "微信好友";
                    } else if (ShareUtils.type == TYPE.WechatMoments) {
                        typeStr = "朋友圈";
                    }
                    ToastHelper.getInstance().showToast("分享至" + typeStr + "失败");
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    String typeStr = "";
                    if (ShareUtils.type == TYPE.QQ) {
                        typeStr = "QQ好友";
                    } else if (ShareUtils.type == TYPE.QZone) {
                        typeStr = "QQ空间";
                    } else if (ShareUtils.type == TYPE.WeChat) {
                        typeStr = "微信好友";
                    } else if (ShareUtils.type == TYPE.WechatMoments) {
                        typeStr = "朋友圈";
                    }
                    ToastHelper.getInstance().showToast(typeStr + "分享已取消");
                }
            };
        }
        return instance;
    }


    /**
     * Default callback used when a share method receives a null listener, and the only one the two
     * image methods use.
     */
    private static PlatformActionListener listener;


    /**
     * 分享链接
     */
    public void shareQZoneWebPage(String title, String text, String url, String link, PlatformActionListener listener) {
        // The QQ and QZone methods put the detail link in setTitleUrl, while the WeChat methods
        // use setUrl.
        type = TYPE.QZone;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本

        sp.setTitleUrl(url); //网友点进链接后，可以看到分享的详情

        // The image is given by URL here; the WithBitmap variants pass pixel data through
        // setImageData instead.
        sp.setImageUrl(link);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        // this.listener names the static default field, because the parameter with the same name
        // hides it.
        qzone.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        qzone.share(sp);
    }

    public void shareQQWebPage(String title, String text, String url, String link, PlatformActionListener listener) {
        type = TYPE.QQ;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本

        sp.setTitleUrl(url); //网友点进链接后，可以看到分享的详情

        sp.setImageUrl(link);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        qq.share(sp);
    }

    public void shareWeChatWebPage(String title, String text, String url, String link, PlatformActionListener listener) {
        type = TYPE.WeChat;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本
        sp.setUrl(url);
        sp.setImageUrl(link);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    public void shareWeChatMiNiProgram(String title, String wxPath, String url, String text, String link, int wxMiniProgramType, PlatformActionListener listener) {
        // Recorded as WeChat, so the default toasts name WeChat friends for mini program shares as
        // well.
        type = TYPE.WeChat;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本
        sp.setUrl(url);
        sp.setImageUrl(link);
        // The mini program path and type are passed to ShareSDK unchanged.
        sp.setWxPath(wxPath);
        sp.setWxMiniProgramType(wxMiniProgramType);

        // 小程序分享类型
        sp.setShareType(11);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    public void shareWeChatMomentsWebPage(String title, String text, String url, String link, PlatformActionListener listener) {
        type = TYPE.WechatMoments;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本
        sp.setUrl(url);
        sp.setImageUrl(link);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    /**
     * Same as shareWeChatWebPage, but with in-memory image data in place of an image URL.
     */
    public void shareWeChatWebPageWithBitmap(String title, String text, String url, Bitmap bitmap, PlatformActionListener listener) {
        type = TYPE.WeChat;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本

        sp.setUrl(url); //网友点进链接后，可以看到分享的详情

        sp.setImageData(bitmap);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    /**
     * Same as shareWeChatMomentsWebPage, but with in-memory image data in place of an image URL.
     */
    public void shareWeChatMomentsWebPageWithBitmap(String title, String text, String url, Bitmap bitmap, PlatformActionListener listener) {
        type = TYPE.WechatMoments;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);  //分享标题
        sp.setText(text);   //分享文本

        sp.setUrl(url); //网友点进链接后，可以看到分享的详情

        sp.setImageData(bitmap);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(listener == null ? this.listener : listener);//设置分享事件回调
        // 执行图文分享
        wechat.share(sp);
    }

    /**
     * 分享图片
     */
    public void shareImageQQ(String filePath) {
        // Shares a local image file; there is no listener parameter, so the static default
        // listener is used.
        type = TYPE.QQ;
        Platform.ShareParams sp = new Platform.ShareParams();
        //设置分享图片
        sp.setImagePath(filePath);
        //必须设置SHARE_IMAGE
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(QQ.NAME);
        wechat.setPlatformActionListener(listener);//设置分享事件回调
        //执行图片分享
        wechat.share(sp);
    }
    /**
     * Shares the image as bitmap data rather than a file path, again with the default listener.
     */
    public void shareImageWechat(Bitmap bitmap) {
        type = TYPE.WeChat;
        Platform.ShareParams sp = new Platform.ShareParams();
        //设置分享图片
        sp.setImageData(bitmap);
        //必须设置SHARE_IMAGE
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(listener);//设置分享事件回调
        //执行图片分享
        wechat.share(sp);
    }
}
