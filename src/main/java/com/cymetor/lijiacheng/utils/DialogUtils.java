/*
 * Builds and shows FlycoDialog popups from an Activity: two-button confirm dialogs, a one-button
 * notice, a styled list dialog, two action sheets and a bubble popup. Each show method first calls
 * init to set the durations of the shared static enter and exit animators. It then configures the
 * dialog through the library's chained setters, shows it, and wires click listeners. Those
 * listeners dismiss the dialog before handing the button press, picked text or picked index to the
 * caller's callback when that callback is not null. All state is static, so every dialog reuses
 * the same bas_in and bas_out animator instances.
 */
package com.cymetor.lijiacheng.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceBottomEnter;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.BounceEnter.BounceLeftEnter;
import com.flyco.animation.BounceEnter.BounceRightEnter;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.animation.FallEnter.FallEnter;
import com.flyco.animation.FallEnter.FallRotateEnter;
import com.flyco.animation.FlipEnter.FlipBottomEnter;
import com.flyco.animation.FlipEnter.FlipHorizontalEnter;
import com.flyco.animation.FlipEnter.FlipHorizontalSwingEnter;
import com.flyco.animation.FlipEnter.FlipLeftEnter;
import com.flyco.animation.FlipEnter.FlipRightEnter;
import com.flyco.animation.FlipEnter.FlipTopEnter;
import com.flyco.animation.FlipEnter.FlipVerticalEnter;
import com.flyco.animation.FlipEnter.FlipVerticalSwingEnter;
import com.flyco.animation.NewsPaperEnter;
import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideEnter.SlideLeftEnter;
import com.flyco.animation.SlideEnter.SlideRightEnter;
import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.ZoomEnter.ZoomInBottomEnter;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomEnter.ZoomInLeftEnter;
import com.flyco.animation.ZoomEnter.ZoomInRightEnter;
import com.flyco.animation.ZoomEnter.ZoomInTopEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.MaterialDialog;
import com.flyco.dialog.widget.NormalListDialog;
import com.flyco.dialog.widget.popup.BubblePopup;
import com.cymetor.lijiacheng.interfaces.NormalStringInterface;
import com.cymetor.lijiacheng.interfaces.PositionInterface;

/**
 * 弹窗工具类
 */
public class DialogUtils {
    /**
     * Enter animation shared by every dialog and popup that sets showAnim here; it is a separate
     * instance from flipVerticalSwingEnter, and init gives it a duration of 700 ms.
     */
    static BaseAnimatorSet bas_in = new FlipVerticalSwingEnter();
    static BounceEnter bounceEnter = new BounceEnter();
    static BounceTopEnter bounceTopEnter = new BounceTopEnter();
    static BounceBottomEnter bounceBottomEnter = new BounceBottomEnter();
    static BounceLeftEnter bounceLeftEnter = new BounceLeftEnter();
    static BounceRightEnter bounceRightEnter = new BounceRightEnter();
    static FadeEnter fadeEnter = new FadeEnter();
    static FallEnter fallEnter = new FallEnter();
    static FallRotateEnter fallRotateEnter = new FallRotateEnter();
    static FlipVerticalSwingEnter flipVerticalSwingEnter = new FlipVerticalSwingEnter();
    static FlipBottomEnter flipBottomEnter = new FlipBottomEnter();
    static FlipHorizontalEnter flipHorizontalEnter = new FlipHorizontalEnter();
    static FlipHorizontalSwingEnter flipHorizontalSwingEnter = new FlipHorizontalSwingEnter();
    static FlipLeftEnter flipLeftEnter = new FlipLeftEnter();
    static FlipRightEnter flipRightEnter = new FlipRightEnter();
    static FlipTopEnter flipTopEnter = new FlipTopEnter();
    static FlipVerticalEnter flipVerticalEnter = new FlipVerticalEnter();
    static SlideBottomEnter slideBottomEnter = new SlideBottomEnter();
    static SlideLeftEnter slideLeftEnter = new SlideLeftEnter();
    static SlideRightEnter slideRightEnter = new SlideRightEnter();
    static SlideTopEnter slideTopEnter = new SlideTopEnter();
    static ZoomInEnter zoomInEnter = new ZoomInEnter();
    static ZoomInBottomEnter zoomInBottomEnter = new ZoomInBottomEnter();
    static ZoomInLeftEnter zoomInLeftEnter = new ZoomInLeftEnter();
    static ZoomInRightEnter zoomInRightEnter = new ZoomInRightEnter();
    static ZoomInTopEnter zoomInTopEnter = new ZoomInTopEnter();
    static NewsPaperEnter newsPaperEnter = new NewsPaperEnter();

    /**
     * Exit animation shared by the dialogs that set dismissAnim; init gives it a duration of 200
     * ms.
     */
    static BaseAnimatorSet bas_out = new FadeExit();
    static ZoomOutExit zoomOutExit = new ZoomOutExit();

    /**
     * Runs at the start of every show method so the shared animators carry these durations before
     * a dialog takes them; calling it again just sets the same two values.
     */
    public static void init() {
        bas_in.duration(700);
        bas_out.duration(200);
    }

    /**
     * Two-button confirm dialog whose left button always reads 再看看 and only closes the dialog.
     * sureInterface, which may be null, runs only from the right button, after dismissal. No
     * dismiss animation is set here, unlike the overload below.
     */
    public static void showNormalDialog(Activity activity, String title, String content, String sureText,
                                        OnBtnClickL sureInterface) {
        init();

        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.content(content)
                .title(title)
                .isTitleShow(!TextUtils.isEmpty(title))
                .btnText("再看看", sureText)
                .showAnim(bas_in);
        dialog.setCanceledOnTouchOutside(false); // 1. 在区域外点击是否取消
        // With outside taps and cancelling both disabled, the back key cannot close the dialog
        // either, so one of the two button handlers is the only way it closes.
        dialog.setCancelable(false);
        // The first listener belongs to the left button and the second to the right, matching the
        // order of the two texts given to btnText.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                if (sureInterface != null)
                    sureInterface.onBtnClick();
            }
        });
        dialog.show();
    }

    /**
     * Same as the overload above, but the caller names the left button and can attach
     * cancelInterface to it, and bas_out plays on dismissal; either callback may be null.
     */
    public static void showNormalDialog(Activity activity, String title, String content, String sureText,
                                        OnBtnClickL sureInterface, String cancelText, OnBtnClickL cancelInterface) {
        init();
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.content(content)
                .title(title)
                .isTitleShow(!TextUtils.isEmpty(title))
                .btnText(cancelText, sureText)
                .showAnim(bas_in)
                .dismissAnim(bas_out);
        dialog.setCanceledOnTouchOutside(false); // 1. 在区域外点击是否取消
        dialog.setCancelable(false);
        // Each handler dismisses first and then calls its callback, so the callback runs after
        // this dialog has been told to close.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                if (cancelInterface != null)
                    cancelInterface.onBtnClick();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                if (sureInterface != null)
                    sureInterface.onBtnClick();
            }
        });
        dialog.show();
    }

    /**
     * Single-button notice that is shown before its listener is attached. It does not disable
     * cancelling, and only the button handler calls onBtnClickL, so closing the dialog any other
     * way skips the callback.
     */
    public static void showOneBtnDialog(Activity activity, String title, String content, String text, OnBtnClickL onBtnClickL) {
        init();

        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.content(content)
                .title(title)
                .isTitleShow(!TextUtils.isEmpty(title))
                .btnText(text)
                .showAnim(bas_in)
                .dismissAnim(bas_out)
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                if (onBtnClickL != null)
                    onBtnClickL.onBtnClick();
            }
        });
    }

    /**
     * List dialog over mlist with a sized title, custom title, press and text colors, rounded
     * corners and a 0.8 width scale. Tapping a row closes the dialog and passes that row's string
     * to normalStringInterface if it is not null.
     */
    public static void showNormalListDialogCustomAttr(Activity activity, String title, final String[] mlist,
                                                      final NormalStringInterface normalStringInterface) {
        init();
        final NormalListDialog dialog = new NormalListDialog(activity, mlist);
        dialog.title(title)
                .isTitleShow(!TextUtils.isEmpty(title))
                .titleTextSize_SP(18)
                .titleBgColor(Color.parseColor("#409ED7"))
                .itemPressColor(Color.parseColor("#85D3EF"))
                .itemTextColor(Color.parseColor("#303030"))
                .itemTextSize(14)
                .cornerRadius(10)
                .widthScale(0.8f)
                .showAnim(bas_in)
                .dismissAnim(bas_out)
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // position indexes the same array the dialog was built from, so row n reports
                // mlist[n]; e.g. tapping the third row of {"A","B","C"} passes "C".
                String item = mlist[position];
                if (normalStringInterface != null) {
                    normalStringInterface.click(item);
                }
            }
        });
    }

    /**
     * Action sheet over items that changes only the title size and inner animation duration. init
     * is called, but neither shared animator is attached to this sheet. The picked item's text is
     * looked up by index, as in the list dialog.
     */
    public static void showActionSheetDialog(Activity activity, String title, final String[] items,
                                             final NormalStringInterface normalStringInterface) {
        init();
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, items, null);
        dialog.title(title)
                .isTitleShow(!TextUtils.isEmpty(title))
                .titleTextSize_SP(14.5f)
                .innerAnimDuration(100)
                .show();


        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                String item = items[position];
                if (normalStringInterface != null) {
                    normalStringInterface.click(item);
                }
            }
        });
    }

    /**
     * Overload chosen when the caller passes a PositionInterface. It shows the same sheet with a
     * 1.0 width scale and custom item, title and cancel colors, and reports the zero-based index
     * instead of the string.
     */
    public static void showActionSheetDialog(Activity activity, String title, final String[] items,
                                             final PositionInterface positionInterface) {
        init();
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, items, null);
        dialog.title(title)
                .isTitleShow(!TextUtils.isEmpty(title))
                .itemTextColor(Color.parseColor("#999999"))
                .widthScale(1f)
                .titleTextColor(Color.parseColor("#D97473"))
                .titleTextSize_SP(14.5f)
                .innerAnimDuration(100)
                .cancelText(Color.parseColor("#000000"))
                .show();


        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (positionInterface != null) {
                    positionInterface.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Shows a BubblePopup for view with the shared enter and exit animations and no listener. Its
     * color 0xff409ed7 is fully opaque and has the same RGB as the list dialog's title background.
     */
    public static void showBubblePopup(Activity activity, View view) {
        init();
        new BubblePopup(activity, view)
                .cornerRadius(8)
                .showAnim(bas_in)
                .dismissAnim(bas_out)
                .bubbleColor(0xff409ed7)
                .show();
    }
}
