/*
 * Displays search results as rows with an image, a title, a size and a file count, and reports
 * each tap with its position together with the adapter's own list. The backing list is created
 * once in the constructor and reused. setData replaces its contents and clearAll empties it, and
 * both end with a full rebind. Images are loaded through GlideLoadUtils using the constructor's
 * context.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.entity.SearchContent;
import com.daldero.voice.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list that is never replaced. setData copies entries into it rather than keeping the
     * caller's list, so later changes to the caller's list do not appear until setData runs again.
     */
    private List<SearchContent.DataBean> mContentDateList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListene;

    public SearchContentAdapter(Context context){
        this.mInflater = LayoutInflater.from(context);
        this.mContext  = context;
        this.mContentDateList = new ArrayList<>();
    }

    /**
     * 设置点击监听
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener){
        this.mOnItemClickListene = onItemClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.fragment_search_content_list_item,null);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder){
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            SearchContent.DataBean dataBean = mContentDateList.get(position);
            // A null entry is skipped. The row keeps whatever the reused view last showed, and no
            // new click listener is attached.
            if (dataBean != null){
                if (null != normalViewHolder.name)
                    normalViewHolder.name.setText(dataBean.getTitle());
                normalViewHolder.size.setText(dataBean.getFileSize());
                // Builds the file-count label from the count, e.g. a count of 3 yields "共3个文件".
                normalViewHolder.fileCount.setText("共"+dataBean.getFileCount()+"个文件");
                GlideLoadUtils.getInstance().glideLoad(mContext,dataBean.getImage(),normalViewHolder.image);
                normalViewHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands over the adapter's live list, so the listener indexes the same
                        // data the row was bound from.
                        if (mOnItemClickListene != null)
                            mOnItemClickListene.onItemClick(position,mContentDateList);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mContentDateList == null ? 0:mContentDateList.size();
    }


    /**
     * Old entries are always dropped first. With a null argument, the list is cleared and the
     * change is notified.
     */
    public void setData(List<SearchContent.DataBean> dataList){
        if (mContentDateList != null)
            mContentDateList.clear();
        if (dataList != null){
            if (dataList.size() > 0){
                mContentDateList.addAll(dataList);
                notifyDataSetChanged();
            }else {
                clearAll();
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Notifies even when the list was already empty.
     */
    public void clearAll(){
        if (null != mContentDateList) {
            mContentDateList.clear();
        }
        notifyDataSetChanged();
    }
    /**
     * Holds the five views of one result row, so findViewById runs only once per inflated view.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {

        private View item;
        private ImageView image;
        private TextView name;
        private TextView size;
        private TextView fileCount;

        public NormalViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            image = itemView.findViewById(R.id.search_content_item_image);
            name = itemView.findViewById(R.id.search_content_item_title);
            size = itemView.findViewById(R.id.search_content_item_size);
            fileCount = itemView.findViewById(R.id.search_content_file_count);
        }
    }

    /**
     * 点击接口
     */
    public interface OnRecyclerItemClickListener {
        /**
         * Supplies both the tapped position and the full list, so the caller can read the tapped
         * entry as data.get(position).
         */
        void onItemClick(int position, List<SearchContent.DataBean> data);
    }
}
