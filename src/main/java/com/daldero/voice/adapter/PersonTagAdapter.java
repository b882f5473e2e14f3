/*
 * Shows user labels as tappable tags and lets the user pick at most three. Selection lives in each
 * DataBean's selected flag, which drives the tag's background and text color. mTagList collects
 * the selected beans in the order they were tapped. Each tap updates the tapped view directly and
 * reports the current mTagList to PersonTagIdCallback.
 */
package com.daldero.voice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.PersonTagIdCallback;
import com.daldero.voice.entity.UserLabelEntity;
import com.daldero.voice.utils.TipsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户标签适配器，最多选择三项
 */
public class PersonTagAdapter extends RecyclerView.Adapter<PersonTagAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, set by setData; selection flags are written into its beans.
     */
    private List<UserLabelEntity.DataBean> mFruitList;
    private PersonTagIdCallback personTagIdCallback;
    /**
     * Selected beans in tap order; the same list object is passed to the callback on every tap.
     */
    private List<UserLabelEntity.DataBean>mTagList;
    public int clickPosition=-1;

    static class ViewHolder extends RecyclerView.ViewHolder {
        View fruitView;
        TextView tagName;

        public ViewHolder(View view) {
            super(view);
            fruitView = view;
            tagName =  fruitView.findViewById(R.id.category_name_btn);
        }
    }

    public PersonTagAdapter(Context mContext, PersonTagIdCallback personTagIdCallback) {
        this.mContext=mContext;
        this.personTagIdCallback=personTagIdCallback;
        mFruitList = new ArrayList<>();
        mTagList=new ArrayList<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_tag,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        UserLabelEntity.DataBean fruit = mFruitList.get(position);
        holder.tagName.setText(fruit.getName());
        // Drawn from the bean's flag, so a selection survives rebinding, and beans whose flag is
        // already set arrive shown as selected.
        holder.tagName.setBackgroundResource(fruit.isSelected()?R.drawable.shape_tag:R.drawable.shape_f6f5f8);
        holder.tagName.setTextColor(fruit.isSelected()?Color.WHITE:Color.BLACK);

        holder.tagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first, then adds or removes the bean to match; the removal
                // matches by equals.
                fruit.setSelected(!fruit.isSelected());
                if (fruit.isSelected()){
                    mTagList.add(fruit);
                }else {
                    mTagList.remove(fruit);
                }
                // A fourth pick is undone: the just-added bean is the last list entry, so its flag
                // is cleared, it is removed, and a toast explains the limit. Example: with three
                // tags chosen, tapping a fourth leaves three in the list and the tapped tag
                // unselected.
                if (mTagList.size()>3){
                    mFruitList.get(position).setSelected(false);
                    mTagList.remove(mTagList.size()-1);
                    TipsUtil.getInstance().showToast(mContext,"最多只能选择三项!");

                }
                // Redraws only this tag instead of refreshing the list, using the flag as it
                // stands after any undo.
                holder.tagName.setBackgroundResource(fruit.isSelected()?R.drawable.shape_tag:R.drawable.shape_f6f5f8);
                holder.tagName.setTextColor(fruit.isSelected()?Color.WHITE:Color.BLACK);
                // The callback receives the list even when the pick was rejected.
                if (personTagIdCallback!=null){
                    personTagIdCallback.tagList(mTagList);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mFruitList==null?0:mFruitList.size();
    }

    public void setData(List<UserLabelEntity.DataBean> dataList) {
        // Keeps a reference to the caller's list rather than a copy.
        this.mFruitList = dataList;
        notifyDataSetChanged();
    }
    public void setClickPosition(int position){
        // Stores clickPosition and refreshes the list, but onBindViewHolder draws each tag from
        // its bean's flag.
        this.clickPosition=position;
        notifyDataSetChanged();
    }


}
