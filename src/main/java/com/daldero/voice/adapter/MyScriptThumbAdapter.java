/*
 * Feeds a RecyclerView of script thumbnails with one view type, each row showing a name, a
 * voice-file count and an image. The adapter keeps its own list, which bindData refills and
 * removeData empties. A tap opens the detail page for the item's id, and a long press hands the
 * position and the backing list to a registered listener.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.entity.RecodeThumb;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.GlideLoadUtils2;
import com.daldero.voice.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyScriptThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional; when unset, long presses are still consumed but do nothing.
     */
    private IItemLongClickListener iItemLongClickListener;
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private Context context;

    private List<RecodeThumb> datas;


    public void setRvItemOnLongClickListener(IItemLongClickListener iItemLongClickListener) {
        this.iItemLongClickListener = iItemLongClickListener;
    }

    public interface IItemLongClickListener {
        void onItemLongClick(int itemPos, List<RecodeThumb> datas);
    }

    public MyScriptThumbAdapter(Context context){
        this.context = context;
        // Starts with an empty list of its own, so bindData can clear it and add items without a
        // null check.
        datas = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            normalHolder.thumbName.setText(datas.get(position).getThumbName());
            // Example: a count of 3 produces the text "3个语音文件".
            String voiceCount = datas.get(position).getVoiceCount() + "个语音文件";
            normalHolder.recodeCount.setText(voiceCount);
            GlideLoadUtils2.getInstance().glideLoad(context, datas.get(position).getThumbImgPath(), normalHolder.thumbPic);
            normalHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time to look up the id passed to the
                    // detail page.
                    long id = datas.get(position).getId();
                    LogUtils.d("script----剧本详情---专辑id="+id);
                    ActivityOpenUtil.getInstance().gotoMyScriptDetailPage(context, id);
                }
            });

            normalHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(iItemLongClickListener != null){
                        // Passes the adapter's own list, not a copy, so changes the listener makes
                        // to it change what the adapter holds.
                        iItemLongClickListener.onItemLongClick(position, datas);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

    }

    /**
     * 绑定数据
     *
     * @param datas
     */
    public void bindData(List<RecodeThumb> datas) {
        // Copies the given items into the internal list, replacing what was there: binding 5 items
        // and then 3 leaves 3.
        if (this.datas != null && this.datas.size() > 0) {
            this.datas.clear();
        }
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 删除当前数据
     */
    public void removeData() {
        // Redraws only when there was something to remove.
        if (datas != null && datas.size() > 0) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so every row is a NormalViewHolder.
        return ITEM_VIEW_TYPE_NORMAL;
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {

        private TextView thumbName;
        private TextView recodeCount;
        private ImageView thumbPic;
        private LinearLayout itemLayout;


        public NormalViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout)view.findViewById(R.id.thumb_item_layout);
            thumbName = (TextView)view.findViewById(R.id.thumb_title);
            recodeCount = (TextView)view.findViewById(R.id.thumb_voice_count);
            thumbPic = (ImageView)view.findViewById(R.id.thumb_img);
        }
    }
}
