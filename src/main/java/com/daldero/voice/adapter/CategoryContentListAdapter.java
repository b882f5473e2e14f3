/*
 * Lists the voice packages of a category, each with a title, play count, cover image and lock
 * badge. onBindViewHolder builds each row from the shared DataBean list and picks the badge from
 * the user's show flag, VIP state and the item's free and lock fields. Row clicks go to the
 * OnRecyclerItemClickListener with the position and the whole list. The list passed to the
 * constructor is the one clear and addFresh change in place, so a caller holding it sees every
 * change.
 */
package com.daldero.voice.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.entity.CategoryContent;
import com.daldero.voice.utils.ActivityUtil;
import com.daldero.voice.utils.GlideLoadUtils2;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.MathUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.ext.AppExtKt;

import java.util.List;

public class CategoryContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, edited in place by clear and addFresh; getData hands back this same
     * object.
     */
    private List<CategoryContent.DataBean> datas;
    private Context context;
    private OnRecyclerItemClickListener mOnItemClickListene;
    private boolean fadeTips = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public int clickPosition = -1;

    public CategoryContentListAdapter(List<CategoryContent.DataBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListene) {
        this.mOnItemClickListene = mOnItemClickListene;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.fragment_home_voicepackage_list_item_night, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalHolder) {
            ((NormalHolder) holder).voicePackageName.setText(datas.get(position).getTitle());
            int playCount = datas.get(position).getPlayCount();
            // Counts above 10000 go through MathUtil's div and gain a "w" suffix; a count of 10000
            // or less is shown as is, so 10000 shows "10000".
            if (10000 < playCount) {
                double dstPlayCount = MathUtil.getInstance().div(playCount);
                ((NormalHolder) holder).voicePlayCountTxt.setText(String.valueOf(dstPlayCount) + "w");
            } else {
                ((NormalHolder) holder).voicePlayCountTxt.setText("" + playCount);
            }
            final CategoryContent.DataBean dataBean = datas.get(position);
            // The badge can only appear when the show flag is 1 and the user has no valid VIP;
            // otherwise it is hidden.
            if (1 == SharedPreferencesUtil.getInstance().getIsShow(context)
                    && !VipIsValidUtil.getInstance(context).vipIsValid()
            ) {
                // Branches are tried in order. Free items or a global free unlock hide the badge,
                // a locked item with unlockType 2 shows the vip badge, any other locked item shows
                // the ad badge, and an unlocked item whose unlock time is not today also shows the
                // ad badge. For example isFree 0, unlockType 2 and isLocked 1 give vip_dog. Every
                // branch sets visibility because holders are reused.
                if (datas.get(position).getIsFree() == 1 || MMKVConstant.INSTANCE.isFreeUnlock()) {
                    ((NormalHolder) holder).topPic.setVisibility(View.GONE);
                } else if (datas.get(position).getUnlockType() == 2
                        && 1 == datas.get(position).getIsLocked())
                {
                    ((NormalHolder) holder).topPic.setImageResource(R.mipmap.vip_dog);
                    ((NormalHolder) holder).topPic.setVisibility(View.VISIBLE);
                } else if (1 == datas.get(position).getIsLocked()) {
                    ((NormalHolder) holder).topPic.setImageResource(R.mipmap.ad_funny);
                    ((NormalHolder) holder).topPic.setVisibility(View.VISIBLE);
                } else if (datas.get(position).getIsLocked() == 0
                        && !AppExtKt.isTodayUnlock(datas.get(position).getUnlockTime())) {
                    ((NormalHolder) holder).topPic.setImageResource(R.mipmap.ad_funny);
                    ((NormalHolder) holder).topPic.setVisibility(View.VISIBLE);
                }else {
                    ((NormalHolder) holder).topPic.setVisibility(View.GONE);
                }
            } else {
                ((NormalHolder) holder).topPic.setVisibility(View.GONE);
            }
            // The context is cast to Activity, so this adapter must be built with an Activity; the
            // cover load is skipped once that Activity is destroyed.
            if (!ActivityUtil.getInstance().isDestroy((Activity) context)) {
                GlideLoadUtils2.getInstance().glideLoad(context, datas.get(position).getImage(), ((NormalHolder) holder).voicePackageImage);
            }
            ((NormalHolder) holder).NitemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListene != null) {
                        // Passes the live list, so the listener reads the current item at that
                        // position.
                        mOnItemClickListene.onItemClick(position, datas);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Implemented by the screen that owns the list, to act on a tapped package.
     */
    public interface OnRecyclerItemClickListener {
        public void onItemClick(int postion, List<CategoryContent.DataBean> datas);
    }

    @Override
    public int getItemViewType(int position) {
        return position;

    }

    /**
     * Does nothing on an already empty list, so no redraw is triggered.
     */
    public void clear() {
        if (datas.size() > 0) {
            datas.clear();

            notifyDataSetChanged();
        }
    }

    public List<CategoryContent.DataBean> getData() {
        return datas;
    }

    /**
     * Appends a further page to the end; a null or empty page is ignored without a redraw.
     */
    public void addFresh(List<CategoryContent.DataBean> dates) {
        if (dates != null && dates.size() > 0) {
            datas.addAll(dates);
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the views of one row so binding does not search the layout each time.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        private TextView voicePackageName, voicePlayCountTxt;
        private ImageView voicePackageImage, topPic;
        private View NitemView;

        public NormalHolder(View itemView) {
            super(itemView);
            NitemView = itemView;
            voicePackageName = (TextView) itemView.findViewById(R.id.voice_package_item_title);
            voicePackageImage = (ImageView) itemView.findViewById(R.id.voice_package_item_image);
            topPic = (ImageView) itemView.findViewById(R.id.voice_package_item_top_pic);
            voicePlayCountTxt = (TextView) itemView.findViewById(R.id.voice_play_count_txt);
        }
    }


    public void setClickPosition(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }

}
