/*
 * Shows exchange-shop goods in a RecyclerView. setData replaces the backing list and redraws.
 * onBindViewHolder fills each inflated item_exchange_goods row with the name, daily limit, coin
 * price and cover image. A tap passes the row position and the whole list to the registered
 * listener. Items with a non-zero local image id are drawn as a disabled placeholder tile instead
 * of a normal good.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.entity.GoodList;
import com.daldero.voice.utils.GlideLoadUtils2;

import java.util.ArrayList;
import java.util.List;

//兑换商店
public class ExchangeShopAdapter extends RecyclerView.Adapter<ExchangeShopAdapter.ViewHolder>  {

    /**
     * Created empty in the constructor and only cleared and refilled by setData afterwards, so the
     * adapter keeps the same list instance for its whole life.
     */
    private List<GoodList.DataBean> mDataList;
    private Context mContext;
    private OnRecyclerItemClickListener onVipTypeItemClickListener;
    /**
     * Written by setClickPosition; -1 is the starting value before any position is set.
     */
    public int clickPosition = -1;

    public ExchangeShopAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<GoodList.DataBean> goods);
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onVipTypeItemClickListener) {
        this.onVipTypeItemClickListener = onVipTypeItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View   view       = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_goods, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodList.DataBean dataBean = mDataList.get(position);  //从传递过来的实例中获取对象
        // Holders are recycled, so the enabled state, every visibility and the background are
        // reset first. Without this, a holder last used for a placeholder tile would stay
        // disabled, with its picture hidden, when reused for a normal good.
        holder.fruitView.setEnabled(true);
        holder.goodsPrice.setVisibility(View.VISIBLE);
        holder.goodsPic.setVisibility(View.VISIBLE);
        holder.goodsLimitedCount.setVisibility(View.VISIBLE);
        holder.goodsLimitedHoverLayout.setVisibility(View.VISIBLE);
        holder.rootLayout.setBackgroundResource(R.color.color_fde);
        holder.goodsName.setText(dataBean.getName());
        //每日限量
        int limitQuantity = dataBean.getLimitQuantity();
        // For example, a limit of 5 is shown as 每日限量5个.
        holder.goodsLimitedCount.setText("每日限量"+limitQuantity+"个");
        //需要消费的兑换币个数
        int coinNum = dataBean.getCoinNum();
        holder.goodsPrice.setText(coinNum+"");
        //图片
        String cover = dataBean.getCover();
        // The Glide load runs only for a non-empty cover URL.
        if (!TextUtils.isEmpty(cover)){
            GlideLoadUtils2.getInstance().glideLoad(mContext, cover, holder.goodsPic);
        }
        // A non-zero local image id marks a placeholder entry. The tile is disabled so it does not
        // respond to taps, gets the exchange_goods_more background, and hides the picture, price
        // and limit, while the name stays shown.
        if (mDataList.get(position).getLocalImg() != 0) {
            holder.fruitView.setEnabled(false);
            holder.rootLayout.setBackgroundResource(R.drawable.exchange_goods_more);
            holder.goodsPic.setVisibility(View.GONE);
            holder.goodsPrice.setVisibility(View.INVISIBLE);
            holder.goodsLimitedCount.setVisibility(View.INVISIBLE);
            holder.goodsName.setText(dataBean.getName());
        }

        holder.fruitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onVipTypeItemClickListener != null) {
                    // The position captured at bind time is sent with the live list, so the
                    // listener can index straight into it.
                    onVipTypeItemClickListener.onItemClick(position, mDataList);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View      fruitView;
        TextView  goodsPrice, goodsName, goodsLimitedCount;
        ImageView goodsPic;
        LinearLayout goodsLimitedHoverLayout;
        RelativeLayout rootLayout;
        public ViewHolder(View view) {
            super(view);
            fruitView = view;  //这个参数view也就是传进来的item布局，然后需要获取这个item布局中的imageView和textview的实例
            goodsName = (TextView) view.findViewById(R.id.goods_title);
            goodsPic = (ImageView) view.findViewById(R.id.goods_pic);
            goodsLimitedCount = (TextView) view.findViewById(R.id.goods_count);
            goodsLimitedHoverLayout = (LinearLayout) view.findViewById(R.id.ll_hover_layout);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
            goodsPrice = (TextView) view.findViewById(R.id.goods_need_award_num);
        }
    }


    /**
     * 设置选中第几个
     *
     * @param position
     */
    public void setClickPosition(int position) {
        clickPosition = position;
        notifyDataSetChanged();
    }

    public void setData(List<GoodList.DataBean> data) {
        // The existing list is cleared and refilled with the new items rather than replaced, and
        // then every row is redrawn.
        if (mDataList != null) {
            mDataList.clear();
            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

}
