/*
 * Binds a list of VIP price options into list-view rows, one row per VipTypesBean, each showing
 * the name, a remark, a struck-through original price and a discounted price. Both prices are the
 * bean values divided by 100 through MathUtil at scale 2. One highlighted row is tracked in
 * clickPosition. setClickPosition stores it and redraws every visible row, so each row is styled
 * as either selected or unselected, and only the first row shows the tag image.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.noober.background.drawable.DrawableCreator;
import com.daldero.voice.R;
import com.daldero.voice.entity.VipPriceInfo;
import com.daldero.voice.utils.MathUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VipTypeAdapter extends BaseAdapter {

    /**
     * Held by reference and read directly by getCount and getView, so it must not be null.
     */
    private List<VipPriceInfo.DataBean.VipTypesBean> mDataList;
    private Context mContext;

    private LayoutInflater mInflater;

    public VipTypeAdapter(Context context, List<VipPriceInfo.DataBean.VipTypesBean> dataList) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    /**
     * Row positions start at 0, so -1 means no row is highlighted; writing this field directly
     * skips the redraw that setClickPosition triggers.
     */
    public int clickPosition = -1;
    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled convertView already carries its ViewHolder as a tag, so findViewById runs
        // only once for each inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_vip_page_duration_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VipPriceInfo.DataBean.VipTypesBean bean = mDataList.get(position);

        holder.vipDurationTxt.setText(bean.getName());
        // Prices are divided by 100.0 at scale 2 before display, and the discounted amount is used
        // later by both styling branches.
        String vipDiscountPrice =
                MathUtil.getInstance().div( bean.getDiscountPrice(), 100.0, 2);
        String vipDefaultPrice = MathUtil.getInstance().div( bean.getInitialPrice(), 100.0, 2);
        SpanUtils.with(holder.vipDefaultPriceTxt)
                .append("￥" + vipDefaultPrice)
                .setStrikethrough()
                .create();

        holder.tvRemark.setText(bean.getRemark());

        // Computed once per bind from 5 dp to pixels and shared by the card background and the
        // remark background.
        int radius = AutoSizeUtils.dp2px(mContext, 5);
        // Set on every bind, not only when visible, because a recycled row could still show the
        // tag from position 0.
        holder.ivVipTag.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Both branches set every styled property (card background, remark background and colour,
        // price span), so a recycled row never keeps the other state's look.
        if (clickPosition == position) {
            holder.vipLayout.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(radius)
                    .setSolidColor(Color.parseColor("#FFFFFCF6"))
                    .setStrokeColor(Color.parseColor("#FFF9D29C"))
                    .setStrokeWidth(AutoSizeUtils.dp2px(mContext, 0.5f))
                    .build());

            holder.tvRemark.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(radius, radius, 0, 0)
                    .setSolidColor(Color.parseColor("#FFF9D29C"))
                    .build());
            holder.tvRemark.setTextColor(Color.parseColor("#FF956446"));


            // The currency sign alone is set to 13 sp, the true flag meaning sp in SpanUtils,
            // while the amount keeps the TextView's own size.
            SpanUtils.with(holder.vipPriceTxt)
                    .append("￥")
                    .setForegroundColor(Color.parseColor("#FFF4A615"))
                    .setFontSize(13, true)
                    .append(vipDiscountPrice)
                    .setForegroundColor(Color.parseColor("#FFF4A615"))
                    .create();
        } else {
            holder.vipLayout.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(radius)
                    .setSolidColor(Color.parseColor("#FFFDFEFF"))
                    .build());

            holder.tvRemark.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tvRemark.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(radius, radius, 0, 0)
                    .setSolidColor(Color.parseColor("#FFCCCCCC"))
                    .build());
            SpanUtils.with(holder.vipPriceTxt)
                    .append("￥")
                    .setForegroundColor(Color.parseColor("#FF323232"))
                    .setFontSize(13, true)
                    .append(vipDiscountPrice)
                    .setForegroundColor(Color.parseColor("#FF323232"))
                    .create();
        }

        return convertView;
    }
    /**
     * Redraws all rows rather than one, because the previously highlighted row must also lose its
     * selected styling.
     */
    public void setClickPosition(int position){
        this.clickPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Caches the row's child views so getView can restyle them without looking them up again.
     */
    static class ViewHolder {
        private TextView vipDurationTxt, vipPriceTxt, vipDefaultPriceTxt;
        private LinearLayout vipLayout;
        private TextView tvRemark;
        private ImageView ivVipTag;

        public ViewHolder(View convertView) {
            vipDurationTxt = (TextView) convertView.findViewById(R.id.vip_duration_tv);
            vipPriceTxt = (TextView) convertView.findViewById(R.id.vip_price_tv);
            vipDefaultPriceTxt = (TextView) convertView.findViewById(R.id.vip_default_price_tv);

            vipLayout = (LinearLayout) convertView.findViewById(R.id.vip_layout);

            tvRemark = convertView.findViewById(R.id.tv_remark);
            ivVipTag = convertView.findViewById(R.id.iv_vip_tag);
        }
    }
}
