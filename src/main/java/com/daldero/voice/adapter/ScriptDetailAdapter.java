/*
 * Shows a numbered list of script item titles taken from a ScriptDetail response, with one row per
 * item, and reports row taps by position to an ItemClickListener. The constructor pulls the item
 * list out of the response once. If the response or its data is null, the list stays null and
 * getItemCount reports zero rows. Highlighting is driven by selectPosition: setSelectView stores
 * an index and rebinds every row, and onBindViewHolder marks only the row at that index as
 * selected.
 */
package com.daldero.voice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.ShareOrBuyVipDigAct;
import com.daldero.voice.ui.VIPActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;

import java.util.List;

public class ScriptDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Item list read from the response's data. It stays null when the constructor gets no response
     * or no data, and getItemCount turns that into zero rows.
     */
    private List<ScriptDetail.DataBean.ItemsBean> itemsBeans;

    private Activity mContext;


    private ItemClickListener itemClickListener;
    public int clickPosition = -1;
    private ScriptDetail mScriptDetail;
    /**
     * Index of the highlighted row. The value -1 matches no position, so no row is selected until
     * setSelectView is called.
     */
    private int selectPosition=-1;


    /**
     * The item list is read only here, and the shown code has no method that replaces it later.
     */
    public ScriptDetailAdapter(Activity mContext,ScriptDetail mScriptDetail) {
        this.mContext = mContext;
        if (mScriptDetail != null) {
            ScriptDetail.DataBean dataBean = mScriptDetail.getData();
            if (dataBean != null) {
                itemsBeans = dataBean.getItems();
                this.mScriptDetail=mScriptDetail;
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener =itemClickListener;
    }

    @Override
    public int getItemCount() {
        return itemsBeans == null ? 0 : itemsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. onCreateViewHolder ignores the
        // type and inflates the same layout each time, so RecyclerView only reuses a holder for
        // the same position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_script_detail_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // Pads the 1-based number to three digits with a trailing dot. Position 0 gives "001.",
        // position 11 gives "012." and position 149 gives "150.". Numbers from 1000 up are shown
        // unpadded.
        int i = position + 1;
        if (i <= 9) {
            itemViewHolder.fileNo.setText("00" + i + ".");
        } else if (i <= 99) {
            itemViewHolder.fileNo.setText("0" + i + ".");
        } else {
            itemViewHolder.fileNo.setText(i + ".");
        }

        itemViewHolder. fileName.setText(itemsBeans.get(position).getTitle());
        // The selected state is set to true or false on every bind, so a reused view never keeps
        // an earlier highlight.
        itemViewHolder.itemView.setSelected(position == selectPosition);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {

                    // Passes the position captured at bind time. Rebinding after setSelectView or
                    // a data change replaces this listener, so the captured value matches the row
                    // again.
                    itemClickListener.onItemClick(position);
                }
            }
        });


    }
    /**
     * Stores the new index and rebinds all rows, which clears the old highlight and sets the new
     * one in a single pass. An index of -1, or one outside the list, leaves no row highlighted.
     */
    public final void setSelectView(int position) {
        selectPosition=position;
        notifyDataSetChanged();
    }


    /**
     * Caches the number and title views, which are looked up once for each inflated row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView fileName, fileNo;
        private View itemView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.fileName = (TextView) itemView.findViewById(R.id.script_detail_tv_name);
            this.fileNo = (TextView) itemView.findViewById(R.id.script_detail_tv_no);

        }

    }


    /**
     * Receives the adapter position of the tapped row, not the item itself.
     */
    public interface ItemClickListener {
        void onItemClick(int position);

    }


    private void vipTips() {
        getVipInfo();
        isShowShareLayout();
    }

    private void isShowShareLayout() {
        gotoShareOrBuyVipPage();
    }

    private void enter() {

        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            gotoLoginPage(1);
            return;
        }
        gotoVipBuyPage();
    }

    /**
     * 前往登录页面
     */
    private void gotoLoginPage(int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", type);
        mContext.startActivity(intent);
    }

    /**
     * 前往VIP购买页面
     */
    private void gotoVipBuyPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, VIPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 前往分享页面
     */
    private void gotoShareOrBuyVipPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, ShareOrBuyVipDigAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    private void getVipInfo() {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                if (info == null) {
                    return;
                }
                int isShow = info.getData().getIsShow();
                int isShareVip = info.getData().getIsShareVip();
                SharedPreferencesUtil.getInstance().setIsShow(mContext, isShow);
                SharedPreferencesUtil.getInstance().setIsShareVip(mContext, isShareVip);
            }

            @Override
            public void failure(String msg) {
            }
        });
    }

}
