/*
 * Shows a centered ad prompt with an image, a description and confirm and cancel buttons. Setters
 * store text, image URL and listeners in fields, and onCreate applies them once when the dialog is
 * first shown, so they must be called before show. The buttons only forward clicks to the
 * listeners; closing is left to them, or to the back key.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;

public class DialogAdToast extends Dialog {
    private Context mContext;
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private ImageView adPic; //广告图片
    private TextView adDescriptionTxt; //广告描述部分

    /**
     * Applied in initData only; null leaves the layout's text.
     */
    private String adDescription;
    private String yesStr;
    private String noStr;
    /**
     * Loaded with Glide in initData; null leaves the image view empty.
     */
    private String picUrl;

    /**
     * 确定按钮被点击了的监听器
     */
    private onYesOnclickListener yesOnclickListener;
    /**
     * 取消按钮被点击了的监听器
     */
    private onNoOnclickListener noOnclickListener;


    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the earlier button text, but the listener is replaced even when null.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // Same rule as the cancel setter: null text keeps the old text, the listener is always
        // replaced.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public DialogAdToast(Context context) {
        super(context, R.style.Dialog_bg);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad_toast);
        //按空白处不能取消弹框
        setCanceledOnTouchOutside(false);
        // 获得window窗口的属性
        Window window = getWindow();
        // 设置窗口居中
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Views must be found before initData and initEvent, which both use them.
        initView();

        initData();

        initEvent();
    }

    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the click does nothing and the dialog stays open.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * 初始化界面的数据
     */
    private void initData() {
        //如果设置了广告描述
        if (adDescription != null) {
            adDescriptionTxt.setText(adDescription);
        }
        //如果设置了广告图片
        if (picUrl != null) {
            Glide.with(mContext).load(picUrl).into(adPic);
        }
        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        yes = findViewById(R.id.yes);
        // Runs right after the confirm button is found, since the animation is started on that
        // view.
        setYesBtnAnimation();
        no = findViewById(R.id.no);
        adDescriptionTxt = findViewById(R.id.message);
        adPic = findViewById(R.id.ad_iv);
    }


    /**
     * 从xml动画文件加载确定按钮的抖动动画
     */
    private void setYesBtnAnimation() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.button_shake);
        shakeAnimation.reset();
        // fillAfter keeps the button at the end state of the shake instead of snapping back.
        shakeAnimation.setFillAfter(true);
        yes.startAnimation(shakeAnimation);
    }

    public void setAdDescription(String adDescription) {
        // Has effect only when called before the first show, since the text is applied in
        // onCreate.
        this.adDescription = adDescription;
    }

    public void setAdImage(String url) {
        this.picUrl = url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses here, and the event still goes on to super, so it is not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取消按钮被点击了的回调接口
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * 确定按钮被点击了的回调接口
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }
}
