/*
 * A six-digit payment PIN entry panel that inflates its own layout, runs a custom number keypad
 * and shows one dot image for each digit typed. Keypad taps go through one shared click handler to
 * setInput or deleteNum. Both of those end in updateViews, which redraws the six dots and passes
 * the string to the registered PayViewClickInterface once six digits are held. Taps on the forgot
 * link, the close icon and the back area go to the same listener. With no listener set, all these
 * events are dropped.
 */
package com.cymetor.lijiacheng.custom.dialog;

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
    public TextView tv_title;
    public TextView tv_money;
    public ImageView layout_paypwd_tv1,layout_paypwd_tv2,layout_paypwd_tv3,layout_paypwd_tv4,layout_paypwd_tv5,layout_paypwd_tv6;
    public TextView layout_paypwd_forgot;
    public TextView layout_paypwd_btn_1,layout_paypwd_btn_2,layout_paypwd_btn_3,layout_paypwd_btn_4,layout_paypwd_btn_5,layout_paypwd_btn_6,layout_paypwd_btn_7,layout_paypwd_btn_8,layout_paypwd_btn_9,layout_paypwd_btn_f1,layout_paypwd_btn_0;
    public RelativeLayout layout_paypwd_btn_delete;
    ImageView img_close;
    View view_back;
    PayViewClickInterface clickListener;
    /**
     * The six dot images in left-to-right order, filled by findViews; the dot at index i is shown
     * when at least i+1 digits are held, so findViews must run before any updateViews call.
     */
    ImageView[] tv_list=new ImageView[6];
    public PayInputView(Context context) {
        super(context);
        init();
    }

    public PayInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    /**
     * Every constructor ends here. findViews must come first because it inflates the layout and
     * assigns the button fields; registering listeners before that would hit null fields and throw
     * NullPointerException.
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
     * The money string is used as given, with only the yuan sign in front, so "12.50" shows as
     * "￥12.50".
     */
    public void setTextTitle(String title,String money){
        tv_title.setText(title);
        tv_money.setText("￥"+money);
    }
    public void setClickListener(PayViewClickInterface listener){
        clickListener=listener;
    }
    /**
     * One handler serves the whole keypad: it maps the clicked view's id to a digit for setInput,
     * sends the delete key to deleteNum and lets the f1 key fall through with no effect.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layout_paypwd_btn_0) {
                setInput("0");
            }
            else if (v.getId() == R.id.layout_paypwd_btn_1) {
                setInput("1");
            }else if (v.getId() == R.id.layout_paypwd_btn_2) {
                setInput("2");
            }else if (v.getId() == R.id.layout_paypwd_btn_3) {
                setInput("3");
            }else if (v.getId() == R.id.layout_paypwd_btn_4) {
                setInput("4");
            }else if (v.getId() == R.id.layout_paypwd_btn_5) {
                setInput("5");
            }else if (v.getId() == R.id.layout_paypwd_btn_6) {
                setInput("6");
            }else if (v.getId() == R.id.layout_paypwd_btn_7) {
                setInput("7");
            }else if (v.getId() == R.id.layout_paypwd_btn_8) {
                setInput("8");
            }else if (v.getId() == R.id.layout_paypwd_btn_9) {
                setInput("9");
            }else if (v.getId() == R.id.layout_paypwd_btn_f1) {
                // the f1 key has no action
            }else if (v.getId() == R.id.layout_paypwd_btn_delete) {
                deleteNum();
            }

        }
    };
    /**
     * The digits typed so far, always 0 to 6 characters long; only setInput appends to it, and
     * only deleteNum and clearInput shorten it.
     */
    String str_pwd="";
    /**
     * Returns early on empty input so substring never gets an end index of -1; otherwise it drops
     * the last digit, so "123" becomes "12" and the redraw hides the third dot.
     */
    private void deleteNum(){
        if(TextUtils.isEmpty(str_pwd)||str_pwd.length()==0){
            return;
        }else{
            str_pwd=str_pwd.substring(0,str_pwd.length()-1);
            updateViews();
        }
    }
    /**
     * A seventh digit is ignored, so extra presses after the sixth do not refire the finish
     * callback; deleting one digit and entering another fires it again with the new string.
     */
    private void setInput(String num){
        if(str_pwd.length() <6){
            str_pwd+=num;
            updateViews();
        }
    }
    /**
     * Resets to empty and hides all six dots; the finish callback is not called because the length
     * is 0.
     */
    public void clearInput(){
        str_pwd="";
        updateViews();
    }
    /**
     * Hides every dot and then shows the first n for n digits held, so "1234" shows dots one to
     * four and leaves five and six hidden.
     */
    private void updateViews(){
        tv_list[0].setVisibility(GONE);
        tv_list[1].setVisibility(GONE);
        tv_list[2].setVisibility(GONE);
        tv_list[3].setVisibility(GONE);
        tv_list[4].setVisibility(GONE);
        tv_list[5].setVisibility(GONE);
        if(str_pwd.length() >0){
            tv_list[0].setVisibility(VISIBLE);
        }
        if(str_pwd.length() >1){
            tv_list[1].setVisibility(VISIBLE);
        }
        if(str_pwd.length() >2){
            tv_list[2].setVisibility(VISIBLE);
        }
        if(str_pwd.length() >3){
            tv_list[3].setVisibility(VISIBLE);
        }
        if(str_pwd.length() >4){
            tv_list[4].setVisibility(VISIBLE);
        }
        if(str_pwd.length() >5){
            tv_list[5].setVisibility(VISIBLE);
        }
        // The length reaches six only when setInput adds the sixth digit, because setInput refuses
        // a seventh and deleteNum leaves at most five; clearInput redraws at length 0, so it never
        // fires this callback.
        if(str_pwd.length()==6){//输满6位
            if(clickListener!=null){
                clickListener.inputFinishClick(str_pwd);
            }
        }
    }
    /**
     * The layout is inflated with this view as its parent, so its views become children and
     * findViewById on this finds them; each cast assumes the layout declares that view type.
     */
    private void findViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_paypwd,this);
        layout_paypwd_back= (View) findViewById(R.id.layout_paypwd_back);
        tv_title = (TextView) findViewById(R.id.layout_paypwd_title);
        tv_money = (TextView) findViewById(R.id.layout_paypwd_money);
        layout_paypwd_tv1 = (ImageView) findViewById(R.id.layout_paypwd_tv1);
        layout_paypwd_tv2 = (ImageView) findViewById(R.id.layout_paypwd_tv2);
        layout_paypwd_tv3 = (ImageView)findViewById(R.id.layout_paypwd_tv3);
        layout_paypwd_tv4 = (ImageView)findViewById(R.id.layout_paypwd_tv4);
        layout_paypwd_tv5 = (ImageView) findViewById(R.id.layout_paypwd_tv5);
        layout_paypwd_tv6 = (ImageView)findViewById(R.id.layout_paypwd_tv6);
        tv_list[0]=layout_paypwd_tv1;
        tv_list[1]=layout_paypwd_tv2;
        tv_list[2]=layout_paypwd_tv3;
        tv_list[3]=layout_paypwd_tv4;
        tv_list[4]=layout_paypwd_tv5;
        tv_list[5]=layout_paypwd_tv6;
        layout_paypwd_forgot = (TextView)findViewById(R.id.layout_paypwd_forgot);
        layout_paypwd_btn_1 = (TextView) findViewById(R.id.layout_paypwd_btn_1);
        layout_paypwd_btn_2 = (TextView) findViewById(R.id.layout_paypwd_btn_2);
        layout_paypwd_btn_3 = (TextView) findViewById(R.id.layout_paypwd_btn_3);
        layout_paypwd_btn_4 = (TextView) findViewById(R.id.layout_paypwd_btn_4);
        layout_paypwd_btn_5 = (TextView)findViewById(R.id.layout_paypwd_btn_5);
        layout_paypwd_btn_6 = (TextView)findViewById(R.id.layout_paypwd_btn_6);
        layout_paypwd_btn_7 = (TextView) findViewById(R.id.layout_paypwd_btn_7);
        layout_paypwd_btn_8 = (TextView)findViewById(R.id.layout_paypwd_btn_8);
        layout_paypwd_btn_9 = (TextView) findViewById(R.id.layout_paypwd_btn_9);
        layout_paypwd_btn_f1 = (TextView)findViewById(R.id.layout_paypwd_btn_f1);
        layout_paypwd_btn_0 = (TextView)findViewById(R.id.layout_paypwd_btn_0);
        layout_paypwd_btn_delete = (RelativeLayout) findViewById(R.id.layout_paypwd_btn_delete);
        img_close = (ImageView)findViewById(R.id.layout_paypwd_close);
        // The same back view assigned to layout_paypwd_back above; a tap on it is treated as a
        // close.
        view_back = (View)findViewById(R.id.layout_paypwd_back);
        layout_paypwd_forgot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.forgotClick();
                }
            }
        });
        // The close icon and the back area both report coloseClick, so the host cannot tell them
        // apart.
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.coloseClick();
                }
            }
        });
        view_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null){
                    clickListener.coloseClick();
                }
            }
        });
    }
    /**
     * The host's callbacks; inputFinishClick receives the full six-digit string.
     */
    public interface PayViewClickInterface{
        void forgotClick();
        void coloseClick();
        void inputFinishClick(String password);
    }
}
