/*
 * Shows the user's saved voice packages mixed with feed ads and lets the user remove a saved item.
 * Rows whose type is 3 become ad rows that render a BaseAdNativeExpressView; every other row shows
 * a package and opens ContentDetailActivity on tap. A long press opens a confirm dialog,
 * deleteCollection asks VoicePackageEngine to delete the saved entry, and on success
 * deleteFavCallBack removes the row, redraws and passes the remaining list to DeleteFavEvent. A
 * failure goes to LoginInvalidDealUtil. The adapter owns its list, which bindRecyclerViewData
 * refills.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import com.daldero.voice.R;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.DeleteFavCallBack;
import com.daldero.voice.engine.lisener.DeleteFavEvent;
import com.daldero.voice.entity.VoiceCollection;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.utils.GlideLoadUtils2;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor and afterwards only cleared and refilled, so the same list
     * object lives as long as the adapter.
     */
    private List<VoiceCollection.DataBean> datas;
    private DeleteFavEvent deleteFavEvent;

    //我的收藏(普通item类型)
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    //feed流广告
    private static final int ITEM_VIEW_TYPE_FLOW_AD = 3;

    public CollectionAdapter(Context context, DeleteFavEvent deleteFavEvent) {
        this.context = context;
        this.deleteFavEvent = deleteFavEvent;
        datas = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The type field on each item picks the layout; any value other than 3 is treated as a
        // normal row.
        if (ITEM_VIEW_TYPE_FLOW_AD == (datas.get(position).getType())) {
            //Feed广告
            return ITEM_VIEW_TYPE_FLOW_AD;
        } else {
            return ITEM_VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType != ITEM_VIEW_TYPE_FLOW_AD) {
            return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_home_voicepackage_list_item, parent, false));
        } else {
            return new FlowAdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flow_ad_express, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).voicePackageName.setText(datas.get(position).getContent().getTitle());
            ((NormalViewHolder) holder).voicePackageSize.setText(datas.get(position).getContent().getFileSize());
            ((NormalViewHolder) holder).voicePackageFileCount.setText("共" + datas.get(position).getContent().getFileCount() + "个文件");
            GlideLoadUtils2.getInstance().glideLoad(context,
                    datas.get(position).getContent().getImage(), ((NormalViewHolder) holder).voicePackageImage);
            ((NormalViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int packageId = datas.get(position).getContent().getId();
                    Intent intent = new Intent(context, ContentDetailActivity.class);
                    intent.putExtra("contentId", packageId);
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    UMReportCountUtil.getInstance().reportUMCountNormal(context, "bookmark_results");
                }
            });
            ((NormalViewHolder) holder).itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Reads the holder's current adapter position at press time, so a long press
                    // after earlier rows were removed still reaches the item now shown.
                    int favId = datas.get(holder.getAdapterPosition()).getId();
                    showDigDeleteFav(favId, holder.getAdapterPosition());
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        } else if (holder instanceof FlowAdViewHolder) {
            BaseAdNativeExpressView baseAdNativeExpressView = datas.get(holder.getAdapterPosition()).getFeedAd();
            ((FlowAdViewHolder) holder).flowAdContainer.removeAllViews();
            if (baseAdNativeExpressView == null) {
                return;
            }
            baseAdNativeExpressView.renderAD(((FlowAdViewHolder) holder).flowAdContainer);
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private TextView voicePackageName, voicePackageFileCount, voicePackageSize;
        private ImageView voicePackageImage;

        public NormalViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            voicePackageName = (TextView) itemView.findViewById(R.id.voice_package_item_title);
            voicePackageSize = (TextView) itemView.findViewById(R.id.voice_package_item_size);
            voicePackageFileCount = (TextView) itemView.findViewById(R.id.voice_package_file_count);
            voicePackageImage = (ImageView) itemView.findViewById(R.id.voice_package_item_image);
        }
    }

    /**
     * Holds the container that the ad view renders into.
     */
    private static class FlowAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout flowAdContainer;

        FlowAdViewHolder(View itemView) {
            super(itemView);
            flowAdContainer = (FrameLayout) itemView.findViewById(R.id.iv_listitem_express);
        }
    }

    /**
     * 长按删除收藏
     *
     * @param favId
     * @param position
     */
    private void showDigDeleteFav(final int favId, final int position) {
        // Only the positive button deletes; the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("取消收藏?");
        builder.setTitle("提示");

        // 添加选择按钮并注册监听
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteCollection(favId, position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // 创建对话框
        // 显示对话框
        builder.create().show();

    }


    /**
     * 删除收藏
     *
     * @param favId
     * @param position
     */
    private void deleteCollection(final int favId, final int position) {
        // The row to remove is looked up again by favId when the engine answers, since the list
        // may have changed in the meantime.
        VoicePackageEngine.getInstance(context).deleteFav(favId, position, new DeleteFavCallBack() {
            @Override
            public void success(int pos) {
                // If no row still has this favId, nothing is removed and no toast is shown.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getId() == favId) {
                        deleteFavCallBack.success(i);
                        return;
                    }
                }
            }

            @Override
            public void fail(String errorMsg) {
                deleteFavCallBack.fail(errorMsg);
            }
        });
    }

    /**
     * Shared by every delete; success receives the row index found by favId, not the position the
     * engine reports.
     */
    private DeleteFavCallBack deleteFavCallBack = new DeleteFavCallBack() {
        @Override
        public void success(int position) {

            TipsUtil.getInstance().showToast(context, "取消收藏成功！");
            // Removes by index, then redraws every row so the positions after it shift up.
            datas.remove(position);
            notifyDataSetChanged();
            if (deleteFavEvent == null) {
                return;
            }
            // Receives the list after removal, so an empty list means the last saved item was
            // removed.
            deleteFavEvent.deleteFavSuccess(datas);
        }

        @Override
        public void fail(String errorMsg) {
            // The error message is handed on unchanged to LoginInvalidDealUtil.
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(context, errorMsg);
        }
    };


    /**
     * 将收藏列表设置到adapter中
     *
     * @param beans
     */
    public void bindRecyclerViewData(List<VoiceCollection.DataBean> beans) {
        // Replaces the contents in place rather than swapping the list, so the list object the
        // adapter holds stays the same.
        if (datas != null) {
            datas.clear();
            datas.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除全部收藏
     */
    public void removeData() {
        // An already empty list is left alone and no redraw happens.
        if (datas != null && datas.size() > 0) {
            datas.clear();
            notifyDataSetChanged();
        }
    }
}
