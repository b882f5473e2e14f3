/*
 * Shows a single advert card, chosen from the given list by an index fixed at construction.
 * getItemCount is always 1, so the bound position is ignored and every lookup uses mAdIndex. A tap
 * reads the ad's click URL and web-view flag, reports a count event and passes the URL to
 * OpenWebPageUtil, unless the URL is empty or contains ".apk".
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldero.voice.R;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.utils.OpenWebPageUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.List;

public class SettingAdAdapter extends RecyclerView.Adapter<SettingAdAdapter.ViewHolder> {

    /**
     * Web-view flag of the shown ad. The click handler sets it just before calling openWebsite,
     * which reads it, so that order must be kept.
     */
    private int mIsWebView;

    private List<ADEntity.DataBean> mAdList;
    private Context mContext;
    /**
     * Index into mAdList of the one ad shown. It must lie within the list, or the get calls in
     * onBindViewHolder throw IndexOutOfBoundsException.
     */
    private int mAdIndex;
    static class ViewHolder extends RecyclerView.ViewHolder{
        View fruitView;
        ImageView adImage;
        TextView adTitle;

        public ViewHolder(View fruitView) {
            super(fruitView);
            this.fruitView = fruitView;
            adImage = (ImageView) fruitView.findViewById(R.id.ad_image);
            adTitle =(TextView)fruitView.findViewById(R.id.ad_name);
        }
    }
    public  SettingAdAdapter(Context context,List<ADEntity.DataBean> mAdList,int index){
        this.mAdList = mAdList;
        this.mContext = context;
        this.mAdIndex = index;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_random_ad,parent,false);
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.fruitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = mAdList.get(mAdIndex).getAdClickUrl();
                // Read before the null check, so the flag is updated even when the tap ends
                // without opening anything.
                mIsWebView = mAdList.get(mAdIndex).isWebview();
                if (url == null)
                    return;

                // The count event is reported only for a non-null URL, and it is reported before
                // the empty or ".apk" checks in openWebsite.
                UMReportCountUtil.getInstance().reportUMCountNormal(mContext,"personal_fixed_advert");

                openWebsite(url);
            }
        });

        // A null or empty image URL falls back to the bundled user_random drawable instead of a
        // Glide load.
        String url = mAdList.get(mAdIndex).getAdImageUrl();
        if(!TextUtils.isEmpty(url)) {
            Glide.with(mContext).load(url).into(holder.adImage);
        }else {
            holder.adImage.setImageResource(R.drawable.user_random);
        }

        holder.adTitle.setText(mAdList.get(mAdIndex).getAdTitle());
    }

    private void openWebsite(String website){
        if (TextUtils.isEmpty(website)){
            return;
        }
        // A URL containing ".apk" anywhere is not opened at all. Any other URL opens with the flag
        // stored in mIsWebView.
        if (!website.contains(".apk")){
            OpenWebPageUtil.getInstance(mContext).openWebsite(website,mIsWebView);
        }
    }
    @Override
    public int getItemCount() {
        // Always 1, so exactly one card is shown, whatever the size of mAdList.
        return 1;
    }

}
