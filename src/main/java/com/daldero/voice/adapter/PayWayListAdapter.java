/*
 * List adapter for payment methods; each row has an icon, a name and a radio button whose
 * background shows whether the row is chosen. The choice is the single index clickPosition.
 * Tapping a row's radio button selects that row, or clears the choice if the row was already
 * selected, and setClickPosition lets the caller set the index directly. Both paths refresh the
 * list so getView redraws every visible row from clickPosition.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.entity.VipPriceInfo;

import java.util.List;

//充值类型简单listview

public class PayWayListAdapter extends BaseAdapter {

    /**
     * Caches the row's child views on the row's tag so rebinding a recycled row skips the lookups.
     */
    static class ViewHolder {
        private ImageView payWayPicImageView;
        private TextView payWayNameTextView;
        private RadioButton payWayRightRadioBtn;

        public ViewHolder(View convertView) {
            payWayPicImageView = (ImageView) convertView.findViewById(R.id.activity_vip_pay_type_pic_iv);
            payWayNameTextView = (TextView) convertView.findViewById(R.id.activity_vip_pay_type_name_tv);
            payWayRightRadioBtn = (RadioButton) convertView.findViewById(R.id.activity_vip_pay_type_right_pic_radioBtn);
        }
    }

    private List<VipPriceInfo.DataBean.PayWaysBean> mDataList;

    private Context mContext;
    private LayoutInflater mInflater;
    public int clickPosition=-1;

    public PayWayListAdapter(Context context, List<VipPriceInfo.DataBean.PayWaysBean> dataList) {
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
        // Inflates and tags a new row only when none is offered for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_vip_page_payway_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipPriceInfo.DataBean.PayWaysBean pw = mDataList.get(position);
        holder.payWayNameTextView.setText(pw.getName());
        // Glide loads the icon only when an image URL is present.
        if (pw.getImage() != null) {
            Glide.with(mContext).load(pw.getImage()).into(holder.payWayPicImageView);
        }

        // The radio button's look comes from its background drawable, set on every bind from
        // clickPosition, because a recycled row may still show another row's state.
        if (clickPosition==position){
            holder.payWayRightRadioBtn.setBackgroundResource(R.drawable.selected);
        }else {
            holder.payWayRightRadioBtn.setBackgroundResource(R.drawable.select_default);
        }
        // The listener is set again on every bind so that it captures this row's position.
        // Example: with row 2 selected, tapping row 2 sets -1, and tapping row 4 moves the choice
        // to 4.
        holder.payWayRightRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPosition==position){
                    clickPosition=-1;
                }else {
                    clickPosition=position;
                }
                notifyDataSetChanged();
            }
        });



        return convertView;
    }
    //高亮显示，设置点击背景and view
    public void setClickPosition(int position){
        // Overwrites the choice directly, without the radio button's toggle rule.
        this.clickPosition=position;
        notifyDataSetChanged();
    }

}
