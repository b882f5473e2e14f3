/*
 * Grid adapter for payment methods; each cell has a name, an icon loaded by Glide from its image
 * URL, and a status mark. One selected cell is tracked by clickPosition. The caller sets it
 * through setClickPosition, which refreshes the grid so that getView draws the selected mark and
 * text color on that cell and the default ones on every other cell.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.entity.VipPriceInfo;

import java.util.List;

//充值类型网格gridview

public class PayWayGridAdapter extends BaseAdapter {
    /**
     * Holds the looked-up child views so a recycled cell skips findViewById; it is stored as the
     * cell view's tag.
     */
    static class ViewHolder {
        private TextView payWayNameTxt;
        private ImageView payWayPic;
        private ImageView payWayStatusPic;

        public ViewHolder(View view) {
            payWayNameTxt = (TextView) view.findViewById(R.id.vip_pay_type_name_tv);
            payWayPic = (ImageView) view.findViewById(R.id.vip_pay_type_pic);
            payWayStatusPic = (ImageView) view.findViewById(R.id.pay_type_status);
        }
    }

    private List<VipPriceInfo.DataBean.PayWaysBean> mDataList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Index of the highlighted cell, or -1 for none; since the field is public, a direct write
     * shows only on the next refresh.
     */
    public int clickPosition=-1;

    public PayWayGridAdapter(Context context, List<VipPriceInfo.DataBean.PayWaysBean> dataList) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and tagged with its holder only when there is no view to recycle;
        // otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_vip_page_payway_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipPriceInfo.DataBean.PayWaysBean pw = mDataList.get(position);
        holder.payWayNameTxt.setText(pw.getName());
        String payWayImgStr = pw.getImage();
        // The icon is loaded only for a non-empty image string.
        if (!TextUtils.isEmpty(payWayImgStr)) {
            Glide.with(mContext).load(payWayImgStr).into(holder.payWayPic);
        }
        if (clickPosition==position){
            holder.payWayStatusPic.setBackgroundResource(R.mipmap.pay_type_select);
            holder.payWayNameTxt.setTextColor(mContext.getResources().getColor(R.color.text_default));
        }else {
            holder.payWayStatusPic.setBackgroundResource(R.mipmap.pay_type_default);
            holder.payWayNameTxt.setTextColor(mContext.getResources().getColor(R.color.head_default));
        }

        return convertView;
    }
    //gridView高亮显示，设置点击背景and view
    public void setClickPosition(int position){
        // Replaces any previous selection, so at most one cell is highlighted; passing -1 clears
        // it.
        this.clickPosition=position;
        notifyDataSetChanged();
    }

}
