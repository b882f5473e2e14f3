/*
 * Shows a row of daily check-in cells with the day number, the diamond reward and a look that
 * depends on status. Each bind first resets the cell to a disabled default and marks the last cell
 * as the mystery box, then dealSignStatus applies the check-in status. Only a status 0 cell is
 * enabled, so only its taps reach the OnRecyclerItemClickListener, with the position and the whole
 * list.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.entity.CheckIn;

import java.util.ArrayList;
import java.util.List;

public class DaySignAdapter extends RecyclerView.Adapter<DaySignAdapter.ViewHolder> {

    /**
     * Owned by the adapter and refilled by setData.
     */
    private List<CheckIn.DataBean.CheckinListBean> mDataList;
    private Context mContext;
    public int clickPosition = -1;
    private OnRecyclerItemClickListener onVipTypeItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout item;
        TextView signDay;
        ImageView signPic;
        ImageView signAnimPic;
        TextView signAward;

        public ViewHolder(View view) {
            super(view);
            item = (FrameLayout) view.findViewById(R.id.fl_bg);
            signDay = (TextView) view.findViewById(R.id.tv_no);
            signPic = (ImageView) view.findViewById(R.id.iv_sign_pic);
            signAnimPic = (ImageView) view.findViewById(R.id.iv_sun);
            signAward = (TextView) view.findViewById(R.id.tv_sign_award);
        }
    }

    public DaySignAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * 设置条目点击回调
     *
     * @param onVipTypeItemClickListener
     */
    public void setOnItemClickListener(OnRecyclerItemClickListener onVipTypeItemClickListener) {
        this.onVipTypeItemClickListener = onVipTypeItemClickListener;
    }

    @Override
    public DaySignAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day_sign, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DaySignAdapter.ViewHolder holder, final int position) {
        CheckIn.DataBean.CheckinListBean signEntity = mDataList.get(position);
        holder.signDay.setVisibility(View.VISIBLE);
        holder.signDay.setText(signEntity.getId() + "");
        // The reward reads "钻石+N", so a coin number of 5 gives "钻石+5".
        int coinNum = signEntity.getCoinNum();
        holder.signAward.setText("钻石+" + coinNum);
        // Reset to disabled and the default look first, because a recycled holder may still show a
        // previous day's status.
        holder.item.setEnabled(false);
        holder.item.setBackgroundResource(R.drawable.sign_bg_default);
        holder.signPic.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(R.drawable.day_sign_normal).into(holder.signPic);
        // The last cell is the box day: its image, background and reward text replace the defaults
        // set above.
        if (position == mDataList.size() - 1) {
            Glide.with(mContext).load(R.drawable.day_sign_box).into(holder.signPic);
            holder.item.setBackgroundResource(R.drawable.sign_bg_box_default);
            holder.signAward.setText("神秘奖励");
        }
        dealSignStatus(holder, signEntity.getCheckinStatus(), position);
        // The listener is set on every cell, but a disabled view does not fire click listeners, so
        // only cells enabled by status 0 call back.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onVipTypeItemClickListener != null) {
                    onVipTypeItemClickListener.onItemClick(position, mDataList);
                }
            }
        });
    }

    /**
     * 签到
     *
     * @param holder
     * @param status
     * @param position
     */
    private void dealSignStatus(ViewHolder holder, int status, int position) {
        // Stops any spin left from an earlier binding of this holder before the new status is
        // applied.
        holder.signAnimPic.clearAnimation();
        switch (status) {
            // Status 0 spins the sun image with a linear rotation and is the only status that
            // enables the cell.
            case 0://当日未签到
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
                LinearInterpolator interpolator = new LinearInterpolator();
                animation.setInterpolator(interpolator);
                //启动动画
                if (animation != null) {
                    holder.signAnimPic.startAnimation(animation);
                } else {
                    holder.signAnimPic.setAnimation(animation);
                    holder.signAnimPic.startAnimation(animation);
                }
                holder.item.setEnabled(true);
                break;
            // Signed cells hide the day number and image and take the signed background, or the
            // signed box background on the last cell.
            case 1://已签到
                holder.item.setEnabled(false);
                holder.signPic.setVisibility(View.GONE);
                holder.signDay.setVisibility(View.GONE);
                holder.item.setBackgroundResource(R.drawable.sign_bg_signed);
                if (position == mDataList.size() - 1) {
                    holder.item.setBackgroundResource(R.drawable.sign_bg_box_signed);
                }
                break;
            // Status 2, and any value not listed, keeps the disabled default set in
            // onBindViewHolder.
            case 2://未开启
                holder.item.setEnabled(false);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setClickPosition(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }

    public interface OnRecyclerItemClickListener {
        public void onItemClick(int postion, List<CheckIn.DataBean.CheckinListBean> list);
    }

    /**
     * Copies the given items into the owned list; a null argument would fail in addAll.
     */
    public void setData(List<CheckIn.DataBean.CheckinListBean> beans) {
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(beans);
            notifyDataSetChanged();
        }

    }
}
