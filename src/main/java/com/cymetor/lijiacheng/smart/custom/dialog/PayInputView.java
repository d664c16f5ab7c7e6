/*
 * Shows a six-digit payment password keypad. It inflates its own layout, and one shared click
 * listener turns digit taps into appends and delete taps into trims of the entered string. After
 * each change the six dot images are redrawn, and when the sixth digit lands the whole string goes
 * to the callback. Taps on the forgot, close and back views are forwarded to that same callback.
 * The callback must be set before input starts, or completion is silently dropped.
 */
package com.cymetor.lijiacheng.smart.custom.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymetor.lijiacheng.R;

public class PayInputView extends RelativeLayout {
    public View layout_paypwd_back;
    public TextView layout_paypwd_forgot,layout_paypwd_btn_1,layout_paypwd_btn_2,layout_paypwd_btn_3,layout_paypwd_btn_4,layout_paypwd_btn_5,layout_paypwd_btn_6,layout_paypwd_btn_7,layout_paypwd_btn_8,layout_paypwd_btn_9,layout_paypwd_btn_f1,layout_paypwd_btn_0,tv_title,tv_money;
    public ImageView layout_paypwd_tv1,layout_paypwd_tv2,layout_paypwd_tv3,layout_paypwd_tv4,layout_paypwd_tv5,layout_paypwd_tv6;
    public RelativeLayout layout_paypwd_btn_delete;
    ImageView img_close;

    /**
     * Holds the six dot images by position so updateViews can show dot i once i+1 digits exist; it
     * is filled in findViews.
     */
    ImageView tv_list[]=new ImageView[6];

    public PayInputView(Context context) {
        super(context);
        init();
    }

    public PayInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * findViews must run first, because every listener below is attached to a view it looks up;
     * all three constructors go through here.
     */
    private void init(){
        findViews();

        layout_paypwd_btn_0.setOnClickListener(onClickListener);
        layout_paypwd_btn_1.setOnClickListener(onClickListener);
        layout_paypwd_btn_2.setOnClickListener(onClickListener);
        layout_paypwd_btn_3.setOnClickListener(onClickListener);
        layout_paypwd_btn_4.setOnClickListener(onClickListener);
        layout_paypwd_btn_5.setOnClickListener(onClickListener);
        layout_paypwd_btn_6.setOnClickListener(onClickListener);
        layout_paypwd_btn_7.setOnClickListener(onClickListener);
        layout_paypwd_btn_8.setOnClickListener(onClickListener);
        layout_paypwd_btn_9.setOnClickListener(onClickListener);
        layout_paypwd_btn_f1.setOnClickListener(onClickListener);
        layout_paypwd_btn_delete.setOnClickListener(onClickListener);
    }

    /**
     * The amount is shown as passed, only prefixed, so "12.50" appears as "￥12.50" with no
     * formatting applied.
     */
    public void setTextTitle(String title,String money){
        tv_title.setText(title);
        tv_money.setText("￥"+money);
    }

    /**
     * coloseClick is fired both by the close icon and by the back area; forgotClick comes from the
     * forgot text.
     */
    public interface PayViewClickInterface{
        void forgotClick();
        void coloseClick();
        void inputFinishClick(String pwd);
    }
    /**
     * Stays null until setClickListener is called; every call site checks it, so events before
     * then are lost.
     */
    PayViewClickInterface clickListener;

    public void setClickListener(PayViewClickInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Maps the tapped view's id to a digit, or to a delete for the delete area; a tap on the f1
     * key matches a branch but leaves the input unchanged.
     */
    OnClickListener onClickListener=new OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId()==R.id.layout_paypwd_btn_0){
                setInput("0");
            }else if(view.getId()==R.id.layout_paypwd_btn_1){
                setInput("1");
            }else if(view.getId()==R.id.layout_paypwd_btn_2){
                setInput("2");
            }else if(view.getId()==R.id.layout_paypwd_btn_3){
                setInput("3");
            }else if(view.getId()==R.id.layout_paypwd_btn_4){
                setInput("4");
            }else if(view.getId()==R.id.layout_paypwd_btn_5){
                setInput("5");
            }else if(view.getId()==R.id.layout_paypwd_btn_6){
                setInput("6");
            }else if(view.getId()==R.id.layout_paypwd_btn_7){
                setInput("7");
            }else if(view.getId()==R.id.layout_paypwd_btn_8){
                setInput("8");
            }else if(view.getId()==R.id.layout_paypwd_btn_9){
                setInput("9");
            }else if(view.getId()==R.id.layout_paypwd_btn_f1){
            }else if(view.getId()==R.id.layout_paypwd_btn_delete){
                deleteNum();
            }
        }
    };

    /**
     * 当前输入的支付密码
     * */
    String str_pwd="";

    /**
     * 删除数字
     * */
    private void deleteNum() {
        // Returns on an empty string so the substring below never gets an end index of -1;
        // TextUtils.isEmpty also covers null.
        if(TextUtils.isEmpty(str_pwd)||str_pwd.length()==0){
            return;
        }
        // Drops the last digit, e.g. "123" becomes "12", and the redraw then hides the third dot.
        str_pwd=str_pwd.substring(0,str_pwd.length()-1);
        updateViews();
    }
    /**
     * 输入数字
     * */
    private void setInput(String num) {
        // Caps input at six digits: a seventh tap is ignored entirely, so it neither changes the
        // dots nor fires the finish callback again.
        if (str_pwd.length()<6){
            str_pwd=str_pwd+num;
            updateViews();
        }
    }

    /**
     * 清除所有输入内容
     * */
    public void clearInput(){
        str_pwd="";
        updateViews();
    }

    /**
     * 根据输入内容更新view
     * */
    private void updateViews() {
        // Hides all six dots and then shows as many as there are digits; for example, with length
        // 3 only tv_list[0] to tv_list[2] end up visible.
        tv_list[0].setVisibility(View.GONE);
        tv_list[1].setVisibility(View.GONE);
        tv_list[2].setVisibility(View.GONE);
        tv_list[3].setVisibility(View.GONE);
        tv_list[4].setVisibility(View.GONE);
        tv_list[5].setVisibility(View.GONE);
        if(str_pwd.length()>0){
            tv_list[0].setVisibility(View.VISIBLE);
        }
        if(str_pwd.length()>1){
            tv_list[1].setVisibility(View.VISIBLE);
        }
        if(str_pwd.length()>2){
            tv_list[2].setVisibility(View.VISIBLE);
        }
        if(str_pwd.length()>3){
            tv_list[3].setVisibility(View.VISIBLE);
        }
        if(str_pwd.length()>4){
            tv_list[4].setVisibility(View.VISIBLE);
        }
        if(str_pwd.length()>5){
            tv_list[5].setVisibility(View.VISIBLE);
        }
        // Fires only when a change leaves exactly six digits; because setInput blocks further
        // digits, completion is reported once until a delete or clearInput lowers the count.
        if(str_pwd.length()==6&&clickListener!=null){
            clickListener.inputFinishClick(str_pwd);
        }
    }

    View view_back;
    private void findViews(){
        // Passing this as the root attaches the inflated children to this layout, which is why
        // plain findViewById on this view finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_paypwd, this);
        layout_paypwd_back=findViewById(R.id.layout_paypwd_back);
        tv_title=findViewById(R.id.layout_paypwd_title);
        tv_money=findViewById(R.id.layout_paypwd_money);
        layout_paypwd_tv1=findViewById(R.id.layout_paypwd_tv1);
        layout_paypwd_tv2=findViewById(R.id.layout_paypwd_tv2);
        layout_paypwd_tv3=findViewById(R.id.layout_paypwd_tv3);
        layout_paypwd_tv4=findViewById(R.id.layout_paypwd_tv4);
        layout_paypwd_tv5=findViewById(R.id.layout_paypwd_tv5);
        layout_paypwd_tv6=findViewById(R.id.layout_paypwd_tv6);
        tv_list[0]=layout_paypwd_tv1;
        tv_list[1]=layout_paypwd_tv2;
        tv_list[2]=layout_paypwd_tv3;
        tv_list[3]=layout_paypwd_tv4;
        tv_list[4]=layout_paypwd_tv5;
        tv_list[5]=layout_paypwd_tv6;


        layout_paypwd_forgot=findViewById(R.id.layout_paypwd_forgot);
        layout_paypwd_btn_1=findViewById(R.id.layout_paypwd_btn_1);
        layout_paypwd_btn_2=findViewById(R.id.layout_paypwd_btn_2);
        layout_paypwd_btn_3=findViewById(R.id.layout_paypwd_btn_3);
        layout_paypwd_btn_4=findViewById(R.id.layout_paypwd_btn_4);
        layout_paypwd_btn_5=findViewById(R.id.layout_paypwd_btn_5);
        layout_paypwd_btn_6=findViewById(R.id.layout_paypwd_btn_6);
        layout_paypwd_btn_7=findViewById(R.id.layout_paypwd_btn_7);
        layout_paypwd_btn_8=findViewById(R.id.layout_paypwd_btn_8);
        layout_paypwd_btn_9=findViewById(R.id.layout_paypwd_btn_9);
        layout_paypwd_btn_f1=findViewById(R.id.layout_paypwd_btn_f1);
        layout_paypwd_btn_0=findViewById(R.id.layout_paypwd_btn_0);
        layout_paypwd_btn_delete=findViewById(R.id.layout_paypwd_btn_delete);
        img_close=findViewById(R.id.layout_paypwd_close);
        // Looks up the same id as layout_paypwd_back, so both fields point to one view.
        view_back=findViewById(R.id.layout_paypwd_back);

        layout_paypwd_forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.forgotClick();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.coloseClick();
                }
            }
        });
        // A tap on the back area is reported as a close, the same as the close icon.
        view_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    clickListener.coloseClick();
                }
            }
        });
    }

}
