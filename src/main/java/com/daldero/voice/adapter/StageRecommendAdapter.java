/*
 * Shows stage script recommendations with a title, a view count and a cover image. Tapping a row
 * reports a count event and opens StageScriptDetailActivity with the item's id in the "contentId"
 * extra. bindData replaces the owned list's contents and removeData empties it, and each notifies
 * the view.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.entity.StageScript;
import com.daldero.voice.ui.StageScriptDetailActivity;
import com.daldero.voice.utils.GlideLoadUtils2;
import com.daldero.voice.utils.MathUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.ArrayList;
import java.util.List;

public class StageRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type, so every row uses the item_stage_recommend layout.
     */
    private static final int ITEM_VIEW_TYPE_NORMAL = 0;
    private List<StageScript.DataBean> datas;
    private Context context;

    public StageRecommendAdapter(Context context){
        this.context = context;
        this.datas = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return datas == null?0:datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW_TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NormalViewHolder( LayoutInflater.from(context).inflate(R.layout.item_stage_recommend, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof NormalViewHolder){
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            holder.voicePackageName.setText(datas.get(position).getTitle());
            int viewCount = datas.get(position).getViewCount();
            // Counts strictly above 10000 are converted by MathUtil.div and shown with a "w"
            // suffix. A count of exactly 10000 or less is shown as the plain number.
            if (10000 < viewCount){
                double value = MathUtil.getInstance().div(viewCount);
                holder.recodeCount.setText(String.valueOf(value)+"w");
            }else{
                holder.recodeCount.setText(""+viewCount);
            }
            GlideLoadUtils2.getInstance().glideLoad(context,datas.get(position).getImage(),holder.voicePackageImage);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMReportCountUtil.getInstance().reportUMCountNormal(context, "script_recommend");
                    int contentId = datas.get(position).getId();
                    Intent intent2Detail = new Intent(context,StageScriptDetailActivity.class);
                    intent2Detail.putExtra("contentId",contentId);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the given context is
                    // not an Activity.
                    intent2Detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2Detail);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    datas.get(position).getId();
                    return false;
                }
            });
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private TextView voicePackageName;
        private TextView recodeCount;
        private ImageView voicePackageImage;

        public NormalViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.voicePackageName = (TextView) itemView.findViewById(R.id.stage_recommend_title);
            this.recodeCount = (TextView)itemView.findViewById(R.id.stage_recommend_count);
            this.voicePackageImage = (ImageView)itemView.findViewById(R.id.stage_recommend_image);
        }
    }


    /**
     * Clears the list and copies the argument into it. The argument must be non-null, because
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void bindData(List<StageScript.DataBean> datas){
        if (this.datas != null && this.datas.size() > 0){
            this.datas.clear();
        }
        this.datas.addAll(datas);
       notifyDataSetChanged();
    }

    /**
     * Notifies only when something was actually removed.
     */
    public void removeData(){
        if (datas != null && datas.size() > 0){
            datas.clear();
            notifyDataSetChanged();
        }
    }
}
