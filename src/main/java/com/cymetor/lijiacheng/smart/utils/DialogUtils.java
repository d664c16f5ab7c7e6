/*
 * Shows the app's dialogs and popups through the flyco dialog library, each method building a
 * fresh dialog, configuring it by chained calls and showing it. Entry and exit animations come
 * from static animator objects shared by every call, and init() resets the durations of the two
 * handed to dialogs before each build. Every listener dismisses the dialog first and only then
 * calls the caller's optional callback, passing a button press, the chosen item text or the chosen
 * index. A title that is null or empty is hidden rather than shown blank.
 */
package com.cymetor.lijiacheng.smart.utils;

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

public class DialogUtils {
    /**
     * These animator sets are created once when the class loads and are shared by every dialog;
     * bas_in is the only entry animation passed to any dialog in this class.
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
     * Exit animation passed as dismissAnim by the dialogs that set one.
     */
    static BaseAnimatorSet bas_out = new FadeExit();
    static ZoomOutExit zoomOutExit = new ZoomOutExit();


    /**
     * Sets the shared bas_in to 700 ms and bas_out to 200 ms; every show method calls it first, so
     * each dialog starts with these durations on the shared objects.
     */
    public static void init() {
        bas_in.duration(700);
        bas_out.duration(200);

    }

    /**
     * Two-button confirm whose left button has a fixed label and only closes the dialog; the right
     * button, labelled yesText, closes it and then runs yesInterface when it is not null. Unlike
     * the other overload, no dismiss animation is set.
     */
    public static void showNormalDialog(final Activity activity, String title, String content, String yesText, final OnBtnClickL yesInterface) {
        init();
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.content(content)
                .title(title)
                .isTitleShow(TextUtils.isEmpty(title) ? false : true)
                .btnText("再看看", yesText).showAnim(bas_in);
        ;
        // Neither an outside touch nor the back key can close it, so the user has to press one of
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Listeners are given in the same order as the btnText labels: left button first, right
        // button second.
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();

                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (yesInterface != null) {
                            yesInterface.onBtnClick();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Same confirm dialog with both labels and both callbacks supplied by the caller; noText
     * labels the left button, and each callback runs after the dialog closes and is skipped when
     * null. Both entry and exit are animated.
     */
    public static void showNormalDialog(final Activity activity, String title, String content, String yesText, final OnBtnClickL yesInterface,
                                        String noText, final OnBtnClickL noInterface) {
        init();
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.content(content)
                .title(title)
                .isTitleShow(TextUtils.isEmpty(title) ? false : true)
                .btnText(noText, yesText).showAnim(bas_in)
                .dismissAnim(bas_out);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                      if (noInterface != null)
                                          noInterface.onBtnClick();

                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        if (yesInterface != null) {
                            yesInterface.onBtnClick();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Single-button notice: the button closes the dialog and then runs yesInterface if present.
     * The dialog is shown at the end of the chain before its listener is attached, and no cancel
     * rules are set here, so the library's defaults for the back key and outside touches apply.
     */
    public static void showOneBtnDialog(final Activity activity, String title, String content, String btnText, final OnBtnClickL yesInterface) {
        init();
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.content(content)
                .title(title)
                .isTitleShow(TextUtils.isEmpty(title) ? false : true)
                .btnText(btnText)
                .showAnim(bas_in).dismissAnim(bas_out).show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                if (yesInterface != null) {
                    yesInterface.onBtnClick();
                }
            }
        });
    }

    /**
     * Lists items in a styled dialog and, after closing, reports the tapped item's text through
     * normalStringInterface; with a null callback a tap just closes it.
     */
    public static void showNormalListDialogCustomAttr(Activity activity, String title, final String[] items, final NormalStringInterface normalStringInterface) {
        init();

        final NormalListDialog dialog = new NormalListDialog(activity, items);
        dialog.title(title)//
                .isTitleShow(TextUtils.isEmpty(title) ? false : true)
                .titleTextSize_SP(18)//
                .titleBgColor(Color.parseColor("#409ED7"))//
                .itemPressColor(Color.parseColor("#85D3EF"))//
                .itemTextColor(Color.parseColor("#303030"))//
                .itemTextSize(14)//
                .cornerRadius(10)
                .widthScale(0.8f)//
                .showAnim(bas_in)//
                .dismissAnim(bas_out)//
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // position indexes the same array the dialog was built from, so the text handed
                // back is the row the user tapped.
                String item = items[position];
                if (normalStringInterface != null) {
                    normalStringInterface.click(item);
                }

            }
        });
    }

    /**
     * Action sheet that reports the pick as the item's text, read from the same stringItems array
     * the sheet was built with.
     */
    public static void showActionSheetDialog(Activity activity, String title, final String[] stringItems, final NormalStringInterface normalStringInterface) {
        init();
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, stringItems, null);
        // No showAnim or dismissAnim is set on the action sheets, so the durations set by init()
        // do not affect them.
        dialog.title(title)
                .isTitleShow(TextUtils.isEmpty(title) ? false : true)
                .titleTextSize_SP(14.5f).innerAnimDuration(100)
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialog.dismiss();
                String item = stringItems[i];
                if (normalStringInterface != null) {
                    normalStringInterface.click(item);
                }
            }
        });
    }

    /**
     * Overload that reports the tapped row's index instead of its text, with its own item, title
     * and cancel colours and widthScale 1. A bare null as the last argument would not compile,
     * since both overloads match; a typed null is needed.
     */
    public static void showActionSheetDialog(Activity activity, String title, final String[] items,
                                             final PositionInterface positionInterface) {
        init();
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, items, null);
        dialog.title(title)
                .isTitleShow(TextUtils.isEmpty(title) ? false : true)
                .itemTextColor(Color.parseColor("#999999"))
                .widthScale(1)
                .titleTextColor(Color.parseColor("#D97473"))
                .titleTextSize_SP(14.5f).innerAnimDuration(100).cancelText(Color.parseColor("#000000"))
                .show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dialog.dismiss();
                if (positionInterface != null) {
                    positionInterface.onItemClicked(i);
                }
            }
        });
    }


    /**
     * Shows a bubble popup anchored to view, with no content set here; 0xff409ed7 is #409ED7 at
     * full alpha, matching the list dialog's title colour.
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
