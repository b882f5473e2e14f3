/*
 * Lists voice collections by title in a RecyclerView, with one float_window_fav_list_view_item row
 * per entry. setData swaps the contents of the internal list and redraws. A tap on a row hands the
 * row position and the whole list to the listener set through setRecyclerItemClickListener.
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
import com.daldero.voice.entity.VoiceCollection;
import com.daldero.voice.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowCollctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private    Context          context;
    /**
     * Initialised here and afterwards only cleared or refilled, never reassigned, so getItemCount
     * never sees null.
     */
    private List<VoiceCollection.DataBean> mList = new ArrayList<>();


    public FloatWindowCollctionAdapter(Context context) {
        this.context = context;
    }

    private OnRecyclerItemClickListener mOnItemClickListene;
    public int clickPosition = -1;


    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListene) {
        this.mOnItemClickListene = onItemClickListene;
    }

    public interface OnRecyclerItemClickListener{
        void onItemClick(int position,List<VoiceCollection.DataBean> collections);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.float_window_fav_list_view_item, null);

        return new NormalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NormalHolder) {
            NormalHolder mHolder = (NormalHolder) holder;
            // Only the title of each entry's content is shown in the row.
            mHolder.VoicePackageNameTxt.setText(mList.get(position).getContent().getTitle());

            mHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListene != null) {
                        // The listener gets the live list, so it can read the tapped entry by
                        // position.
                        mOnItemClickListene.onItemClick(position, mList);
                        LogUtils.e("floatWind---Adapter中---点击事件------");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setData(List<VoiceCollection.DataBean> data) {
        if (mList != null) {
            mList.clear();
        }
        // A null or empty argument leaves the list cleared, so the redraw shows no rows.
        if (data != null && data.size() > 0) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 记录选中的位置
     */
    public void setClickPosition(int position) {

        // Stores the index and redraws every row; -1 is the initial value.
        clickPosition = position;

        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then only reuses
        // a holder for the same position index it was created for; for example, a holder made for
        // row 3 is never rebound to row 5.
        return position;
    }

    class NormalHolder extends RecyclerView.ViewHolder {
        NormalHolder(View v) {
            super(v);
            this.item = v;
            VoicePackageNameTxt = (TextView) v.findViewById(R.id.float_window_voice_package_item_title);
            VoicePackageFileCountTxt = (TextView) v.findViewById(R.id.float_window_voice_package_file_count);
        }

        private View item;
        private TextView VoicePackageNameTxt;
        private TextView VoicePackageFileCountTxt;
    }


}
