/*
 * Lists file search hits as numbered titles and reports each tap with its position and the
 * adapter's list. The list is created at field initialisation and is only filled or emptied
 * through setData and clearAll, each of which rebinds every row.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.entity.SearchFile;

import java.util.ArrayList;
import java.util.List;

public class SearchFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list. setData copies into it, so the caller's list is never kept.
     */
    private List<SearchFile.DataBean> mFileDateList = new ArrayList<>();
    private OnRecyclerItemClickListener mOnItemClickListene;
    private Context mContext;

    public SearchFileAdapter(Context context){
        this.mContext = context;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener){
        this.mOnItemClickListene = onItemClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_file_item, null);
        return new NormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int positions) {
        if (viewHolder instanceof NormalViewHolder) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            // Entries must be non-null, because getTitle is called without a check.
            SearchFile.DataBean fileName = mFileDateList.get(positions);
            holder.fileName.setText(fileName.getTitle());
            // Plain 1-based number with no padding. Position 0 shows "1." and position 9 shows
            // "10.".
            holder.fileNo.setText((positions + 1) + ".");
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the live adapter list together with the position captured at bind
                    // time.
                    if (mOnItemClickListene != null)
                        mOnItemClickListene.onItemClick(positions,mFileDateList);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFileDateList == null?0:mFileDateList.size();
    }

    /**
     * Old entries are always dropped first. With a null argument, the list is cleared and the
     * change is notified.
     */
    public void setData(List<SearchFile.DataBean> dataList){
        if (mFileDateList != null)
            mFileDateList.clear();
        if (dataList != null){
            if (dataList.size() > 0){
                mFileDateList.addAll(dataList);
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
        if (null != mFileDateList) {
            mFileDateList.clear();
        }
        notifyDataSetChanged();
    }
    static class NormalViewHolder extends RecyclerView.ViewHolder {

        private View item;
        private TextView fileName;
        private TextView fileNo;

        public NormalViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            fileName = (TextView) itemView.findViewById(R.id.tv_name);
            fileNo = (TextView) itemView.findViewById(R.id.tv_id);
        }
    }
    /**
     * 点击接口
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position, List<SearchFile.DataBean> data);
    }
}
