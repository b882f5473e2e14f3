/*
 * Fills a grid with the payment methods for the discounted VIP offer and marks the chosen one.
 * getView reuses each convertView through a tagged ViewHolder and styles the cell whose position
 * equals clickPosition as checked. setClickPosition stores a new choice and redraws all cells.
 * clickPosition starts at -1, so no method is checked until one is set.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.entity.VipDiscount;

import java.util.List;

/**
 * vip折扣充值
 * 充值方式gridview adapter
 */
public class DiscountPayWayGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<VipDiscount.DataBean.PayWaysBean> mDataList;
    private LayoutInflater mInflater;
    public int clickPosition = -1;

    static class ViewHolder {
        private TextView payWayNameTextView;

        public ViewHolder(View v) {
            payWayNameTextView = (TextView) v.findViewById(R.id.vip_pay_type_name_tv);
        }

    }

    public DiscountPayWayGridAdapter(Context context, List<VipDiscount.DataBean.PayWaysBean> dataList) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return (mDataList != null) ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell stores its ViewHolder as a tag, so later reuses skip the view lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gridview_item_discount_vip, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VipDiscount.DataBean.PayWaysBean bean = mDataList.get(position);
        holder.payWayNameTextView.setText(bean.getName());

        // Both branches set the background and the color, because a reused cell may still look
        // checked.
        if (clickPosition == position) {
            holder.payWayNameTextView.setBackgroundResource(R.drawable.shape_btn_discount_checked);
            holder.payWayNameTextView.setTextColor(mContext.getResources().getColor(R.color.vip_type_btn_outer));
        } else {
            holder.payWayNameTextView.setBackgroundResource(R.drawable.shape_btn_discount_unchecked);
            holder.payWayNameTextView.setTextColor(mContext.getResources().getColor(R.color.text_color_black));
        }

        return convertView;
    }

    public void setClickPosition(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }
}
