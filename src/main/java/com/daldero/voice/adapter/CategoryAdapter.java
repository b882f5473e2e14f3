/*
 * Shows voice categories as a row of buttons and tracks which one is selected. A click stores the
 * button's position through setClickPosition, which redraws every row so onBindViewHolder can move
 * the selected state and text color. The click then reports the category name and hands the
 * category id and position to the CategoryIdCallback. clickPosition starts at -1, so no button is
 * highlighted until the first click.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.CategoryIdCallback;
import com.daldero.voice.entity.VoiceCategory;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; setData swaps in a new list and redraws all rows.
     */
    private List<VoiceCategory> mFruitList;
    private Context mContext;
    public int clickPosition = -1;
    private CategoryIdCallback mCagegoryCallback;

    static class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        Button categoryNameBtn;

        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            categoryNameBtn = (Button) view.findViewById(R.id.category_name_btn);
        }
    }

    public CategoryAdapter(Context context, List<VoiceCategory> dates, CategoryIdCallback categoryIdCallback) {
        mFruitList = dates;
        mContext = context;
        mCagegoryCallback = categoryIdCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_home_category_head_item_night, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each VoiceCategory wraps a DateBean that carries both the name shown here and the id
        // passed on click.
        final VoiceCategory.DateBean dateBean = mFruitList.get(position).getDateBean();
        holder.categoryNameBtn.setText(dateBean.getName());
        holder.categoryNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set first so the highlight moves to this button before the report and the
                // callback run.
                setClickPosition(position);
                // 类别友盟上报：
                VoiceCategory.DateBean sigCarticle = mFruitList.get(position).getDateBean();
                String sigCatName = sigCarticle.getName();
                // A null or empty name skips the report, but the callback below still fires;
                // spaces are stripped first, so "Funny Voice" is reported as "FunnyVoice".
                if (!TextUtils.isEmpty(sigCatName)) {
                    sigCatName = sigCatName.replace(" ", "");
                    UMReportCountUtil.getInstance().reportUMCountCategory(mContext, sigCatName);
                }
                if (mCagegoryCallback != null) {
                    mCagegoryCallback.categoryId(sigCarticle.getId(), position);
                }
            }
        });


        // Both branches set the selected state and the color, because a recycled holder may still
        // carry the highlight from an earlier position.
        if (clickPosition == position) {
            holder.categoryNameBtn.setSelected(true);
            holder.categoryNameBtn.setTextColor(mContext.getResources().getColor(R.color.voice_package_btn_txt_selected));
        } else {
            holder.categoryNameBtn.setSelected(false);
            holder.categoryNameBtn.setTextColor(mContext.getResources().getColor(R.color.voice_package_btn_txt_default));
        }

    }

    @Override
    public int getItemCount() {
        return mFruitList.size();
    }

    public void setData(List<VoiceCategory> mFruitList) {
        this.mFruitList = mFruitList;
        notifyDataSetChanged();
    }


    /**
     * Redraws every row so the old highlight is cleared and the new one drawn in one pass.
     */
    public void setClickPosition(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }


}
