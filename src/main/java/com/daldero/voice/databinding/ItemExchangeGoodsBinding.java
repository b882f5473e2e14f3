/*
 * Binds the exchange-goods item layout to typed view references, so callers reach its six child
 * views without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id and hands them to the private constructor, so a
 * binding exists only once every lookup has succeeded. All fields are final, so an instance stays
 * tied to the one tree it was bound to.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemExchangeGoodsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and returned by getRoot so callers can place the
     * whole item in a list or parent.
     */
    private final LinearLayout rootView;
    public final TextView goodsCount;
    public final TextView goodsNeedAwardNum;
    public final ImageView goodsPic;
    public final TextView goodsTitle;
    public final LinearLayout llHoverLayout;
    public final RelativeLayout rlRoot;

    private ItemExchangeGoodsBinding(LinearLayout rootView, TextView goodsCount, TextView goodsNeedAwardNum, ImageView goodsPic, TextView goodsTitle, LinearLayout llHoverLayout, RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.goodsCount = goodsCount;
        this.goodsNeedAwardNum = goodsNeedAwardNum;
        this.goodsPic = goodsPic;
        this.goodsTitle = goodsTitle;
        this.llHoverLayout = llHoverLayout;
        this.rlRoot = rlRoot;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemExchangeGoodsBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemExchangeGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand below lets the parent supply layout params during
        // inflation while the caller's flag decides attachment; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_exchange_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExchangeGoodsBinding bind(View rootView) {
        // id is set to the view being looked up before each check, so the exception at the end
        // names the first missing one: if goods_pic is null, id still holds R.id.goods_pic and the
        // message ends with that resource's name.
        int id = R.id.goods_count;
        TextView goodsCount = (TextView) rootView.findViewById(R.id.goods_count);
        if (goodsCount != null) {
            id = R.id.goods_need_award_num;
            TextView goodsNeedAwardNum = (TextView) rootView.findViewById(R.id.goods_need_award_num);
            if (goodsNeedAwardNum != null) {
                id = R.id.goods_pic;
                ImageView goodsPic = (ImageView) rootView.findViewById(R.id.goods_pic);
                if (goodsPic != null) {
                    id = R.id.goods_title;
                    TextView goodsTitle = (TextView) rootView.findViewById(R.id.goods_title);
                    if (goodsTitle != null) {
                        id = R.id.ll_hover_layout;
                        LinearLayout llHoverLayout = (LinearLayout) rootView.findViewById(R.id.ll_hover_layout);
                        if (llHoverLayout != null) {
                            id = R.id.rl_root;
                            RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_root);
                            if (rlRoot != null) {
                                // The root is cast to LinearLayout, so a tree whose root is
                                // another type throws ClassCastException instead of the
                                // missing-view exception.
                                return new ItemExchangeGoodsBinding((LinearLayout) rootView, goodsCount, goodsNeedAwardNum, goodsPic, goodsTitle, llHoverLayout, rlRoot);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
