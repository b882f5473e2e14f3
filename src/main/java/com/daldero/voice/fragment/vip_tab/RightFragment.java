/*
 * Shows the VIP reviews tab: a buy button and four review thumbnails, and a tapped thumbnail opens
 * in a full-size PhotoView. Widgets are bound lazily the same way as the purchase tab: setParam
 * runs init only once, after the view is inflated and the tab is visible. The buy button does not
 * order anything itself; it asks the host VIPActivity to switch to its purchase page. A tap on the
 * enlarged photo hides it again.
 */
package com.daldero.voice.fragment.vip_tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.fragment.BaseFragment;
import com.daldero.voice.ui.VIPActivity;
import com.daldero.voice.utils.UMReportCountUtil;

/**
 * This class is also the click listener for all six clickable views, and onClick dispatches on the
 * view id.
 */
public class RightFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The lazy-load flags: isInit is set by onCreateView, isVisible by the visibility hint, and
     * isLoadOver stops init from running twice.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;

    private View mView = null;
    private Context mContext;
    private TextView vipBuy;
    private PhotoView photoView;
    private ImageView commentPic1;
    private ImageView commentPic2;
    private  ImageView commentPic3;
    private  ImageView commentPic4;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken in onCreate, so the analytics event for opening the reviews tab is
        // sent once per fragment instance.
        mContext = getActivity();
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext,"vip_results_comment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and then reused, keeping the zoom state and bound listeners
        // across tab switches.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_vip_right, container, false);
            isInit = true;
            setParam();
        }
        return mView;
    }

    private void setParam() {
        if ((isInit) && (!isLoadOver)) {
            if (isVisible) {
                isLoadOver = true;
                init();
            }
        }
    }

    private void init() {
        initWidget();
        initData();
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RightFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RightFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initWidget() {
        vipBuy = (TextView) mView.findViewById(R.id.bottom_vip_buy_tv);
        photoView = (PhotoView) mView.findViewById(R.id.photo_view);
        commentPic1 = (ImageView) mView.findViewById(R.id.comment_pic1);
        commentPic2 = (ImageView) mView.findViewById(R.id.comment_pic2);
        commentPic3 = (ImageView) mView.findViewById(R.id.comment_pic3);
        commentPic4 = (ImageView) mView.findViewById(R.id.comment_pic4);
        vipBuy.setOnClickListener(this);
        photoView.setOnClickListener(this);
        commentPic1.setOnClickListener(this);
        commentPic2.setOnClickListener(this);
        commentPic3.setOnClickListener(this);
        commentPic4.setOnClickListener(this);
    }

    /**
     * The image is only changed when visibility actually flips. Tapping a second thumbnail while
     * the photo is showing therefore keeps the first image. Hiding it also sets the given
     * drawable, which is null from onClick, clearing the image.
     */
    private void setPhotoViewIsDisplay(boolean isDisplay, Drawable drawable) {
        if (photoView != null) {
            if (isDisplay) {
                if (View.GONE == photoView.getVisibility()) {
                    photoView.setVisibility(View.VISIBLE);
                    photoView.setImageDrawable(drawable);
                }
            } else {
                if (photoView.getVisibility() == View.VISIBLE) {
                    photoView.setVisibility(View.GONE);
                    photoView.setImageDrawable(drawable);
                }
            }
        }
    }

    private void createVIP() {
        FragmentActivity activity = getActivity();
        // The tab switch happens only when the host is a VIPActivity. In any other activity the
        // tap just sends the analytics event.
        if (activity instanceof VIPActivity) {
            ((VIPActivity) activity).move2VipF();
        }
    }

    @Override
    public void onClick(View v) {
        // Each thumbnail id maps to its matching full-size drawable. Tapping the PhotoView itself
        // closes it.
        switch (v.getId()) {
            case R.id.bottom_vip_buy_tv:
                UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "comment_vip_submit_payment");
                createVIP();
                break;
            case R.id.comment_pic1:
                setPhotoViewIsDisplay(true, getResources().getDrawable(R.drawable.vip_comment_pic1));
                break;
            case R.id.comment_pic2:
                setPhotoViewIsDisplay(true, getResources().getDrawable(R.drawable.vip_comment_pic2));
                break;
            case R.id.comment_pic3:
                setPhotoViewIsDisplay(true, getResources().getDrawable(R.drawable.vip_comment_pic3));
                break;
            case R.id.comment_pic4:
                setPhotoViewIsDisplay(true, getResources().getDrawable(R.drawable.vip_comment_pic4));
                break;
            case R.id.photo_view:
                setPhotoViewIsDisplay(false, null);
                break;
        }
    }
}
