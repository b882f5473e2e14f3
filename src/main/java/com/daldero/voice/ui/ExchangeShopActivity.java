/*
 * Shows a two-column grid of exchangeable goods loaded page by page, lets a logged-in user confirm
 * an exchange, and shows the diamond balance. onResume resets to page 1, reloads the goods and,
 * when logged in, fetches account info with getConfig(0). Tapping a tile opens a confirm dialog,
 * and confirming calls requestExchange. On success, getConfig(1) refreshes the account so the
 * result dialog can show goodsName together with the updated duration. Pull-to-refresh and
 * load-more share mCurrentPage, mMaxPage and the isRefresh/isLoadMore flags, which stopLoadView
 * reads to end the right spinner.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.daldero.voice.R;
import com.daldero.voice.adapter.ExchangeShopAdapter;
import com.daldero.voice.engine.TaskEngine;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.ExchangeResultCallBack;
import com.daldero.voice.engine.lisener.GoodListCallback;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.AwardTakenInfo;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.GoodList;
import com.daldero.voice.ui.dialog.DialogExchangeConfirm;
import com.daldero.voice.ui.dialog.DialogExchangeResult;
import com.daldero.voice.ui.dialog.DialogSellOut;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.LoginJudge;
import com.daldero.voice.utils.MathUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.VipIsValidUtil;

import java.util.List;

public class ExchangeShopActivity extends BaseActivity implements View.OnClickListener {

    // 头部导航
    private LinearLayout back;

    private Button pageRightBtn;

    private TextView pageNameTxt;

    // 商品相关
    // 刷新
    private SmartRefreshLayout refresh_layout;

    private RecyclerView recyclerView;

    private ExchangeShopAdapter adapter;

    // 获数据初始值
    private int mCurrentPage = 1;

    /**
     * Total page count from the last response with pageInfo; load-more only requests another page
     * while mCurrentPage is below it.
     */
    private int mMaxPage = 1;

    // 分页类型
    private boolean isRefresh;

    private boolean isLoadMore;

    private LinearLayout loadLayout;

    private Activity mContext;

    private TextView awardTxt;

    /**
     * List the adapter shows after page 1, including the trailing placeholder tile; later pages
     * are inserted into this same list.
     */
    private List<GoodList.DataBean> goodList;

    /**
     * Name of the last tapped goods, shown as the result text in the success dialog.
     */
    private String goodsName;

    /**
     * VIP expiry string stored by getConfig and shown in the success dialog.
     */
    String duration;

    public static void actionStart(Activity context){
        Intent intent = new Intent(context, ExchangeShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_shop);
        mContext = this;
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs on every return to the foreground, so after coming back from the login page opened by
     * award_status_tv the list and balance are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCurrentPage = 1;
        lisGoods();

        isLogin();
    }

    private void init(){
        initWidget();
        addClickListener();
    }

    private void initWidget(){

        awardTxt = findViewById(R.id.award_status_tv);

        awardTxt.setOnClickListener(this);


        loadLayout = findViewById(R.id.progress_layout);

        initHeadLayout();
        initRv();
    }

    /**
     * 获取商品列表
     */
    private void lisGoods(){
        TaskEngine.getInstance(mContext).listGoods(mCurrentPage, new GoodListCallback() {
            @Override
            public void success(GoodList goodList) {
                // A null response returns without hiding the progress layout or finishing the
                // spinners.
                if (goodList == null){
                    return;
                }

                ctrlProgress(false);

                dealGoods(goodList);
            }

            @Override
            public void failure(String message) {
                ctrlProgress(false);

                stopLoadView();
                // Undoes the increment made in onLoadMore so the next load-more asks for the same
                // page again; page 1 is never decremented.
                if (isLoadMore && mCurrentPage > 1){
                    mCurrentPage --;
                }

                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
            }
        });
    }

    /**
     * Page 1 replaces the list and adds the placeholder tile. Later pages go into this.goodList
     * before the tile, so a page-1 response must have set it first. A null pageInfo changes nothing
     * and leaves the spinners running.
     */
    private void dealGoods(GoodList goodList){
        GoodList.PageInfoBean pageInfo = goodList.getPageInfo();

        List<GoodList.DataBean> data = goodList.getData();

        if (pageInfo != null){

            int currentPage = pageInfo.getCurrentPage();
            mMaxPage = pageInfo.getTotalPages();

            // The branch follows the page number reported by the response, not mCurrentPage.
            if (1 == currentPage){

                stopLoadView();

                // The placeholder tile is appended to data before data is stored and handed to the
                // adapter.
                setLocalGoodsMore(data);

                this.goodList = data;

                if (null == adapter){
                    return;
                }

                adapter.setData(data);

            }else {
                stopLoadView();

                if (null == adapter){
                    return;
                }

                // Keeps the placeholder last: with 5 stored items (placeholder at index 4) the new
                // page is inserted at index 4. An empty list has no placeholder, so insertion
                // starts at 0.
                int insertAt = this.goodList.isEmpty() ? 0 : this.goodList.size() - 1;
                this.goodList.addAll(insertAt, data);

                adapter.setData(this.goodList);
                adapter.notifyDataSetChanged();

            }

        }

    }

    /**
     * Appends a local-image tile named 后续更新 to the given list in place; null or empty pages get no
     * tile.
     */
    private void setLocalGoodsMore(List<GoodList.DataBean> goodListData){

        if (goodListData != null && goodListData.size() > 0){

            GoodList.DataBean dataBean = new GoodList.DataBean();

            dataBean.setLocalImg(R.drawable.exchange_goods_more);
            dataBean.setName("后续更新");

            goodListData.add(dataBean);
        }

    }

    private void initRv(){
        refresh_layout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExchangeShopAdapter(mContext);
        recyclerView.setAdapter(adapter);

        setContentListItemOnClick();
        setRefreshAndLoadMore();
    }

    private void setContentListItemOnClick(){
        if (adapter != null){
            adapter.setOnItemClickListener(new ExchangeShopAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(int correctPosition, List<GoodList.DataBean> data) {

                    // data is the adapter's list, so the position indexes the same list that is
                    // drawn, placeholder tile included.
                    GoodList.DataBean dataBean = data.get(correctPosition);

                    if (dataBean == null){
                        return;
                    }

                    boolean isLogin = LoginJudge.getInstance().isLogin(mContext);

                    // A user who is not logged in gets no dialog and no message.
                    if (!isLogin){
                        return;
                    }


                    int goodsId = dataBean.getId();

                    goodsName = dataBean.getName();

                    // The coin cost is turned into text because the confirm dialog shows it as its
                    // title.
                    String coinNum = String.valueOf(dataBean.getCoinNum());


                    dealExchangeGoods(goodsId, coinNum, goodsName, dataBean.getCover());
                }
            });
        }
    }

    /**
     * Code 6006 shows the sold-out dialog instead of a result dialog; the success path passes -1,
     * so it always reaches the result dialog. On success resultData is the goods name, and on
     * failure it is the server error message.
     */
    private void exchangeResult(boolean flag, int code, String resultData){

        if (6006 == code){
            boolean activity = ActivityOpenUtil.getInstance().getActivity(mContext);

            if (activity){
                DialogSellOut dialogSellOut = new DialogSellOut(mContext);
                dialogSellOut.show();
            }
        }else {
            DialogExchangeResult dialog = new DialogExchangeResult(mContext);

            if (flag){
                dialog.setLayoutBG(R.drawable.exchange_success);
                dialog.setBtnBG(R.drawable.ok_btn);
                // Html.fromHtml wraps the goods name and, below, the VIP expiry in coloured,
                // enlarged spans; duration is the value getConfig stored just before this call.
                dialog.setTitle(Html.fromHtml("当前账号成功兑换:<font color=\"#974AF5\"><big>" + resultData + "</big></font>"));
                dialog.setMessage(Html.fromHtml("VIP有效期至:<font color=\"#F02A4B\"><big><u>" + duration + "</u></big></font>"));
            }else {
                dialog.setLayoutBG(R.drawable.exchange_failure);
                dialog.setBtnBG(R.drawable.kown_btn);
                dialog.setTitle("兑换失败");

                SpannableString ss = new SpannableString("很遗憾：" + resultData+"~");

                dialog.setMessage(ss);
            }

            dialog.setYesOnclickListener("", new DialogExchangeResult.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    dialog.dismiss();
                }
            });

            // The dialog is shown only when ActivityOpenUtil.getActivity returns true for its
            // context.
            boolean activity = ActivityOpenUtil.getInstance().getActivity(dialog.getContext());

            if (activity){
                dialog.show();
            }
        }
    }

    /**
     * title goes to the dialog's message and coinNum to its title. Confirming sends the exchange
     * request and then dismisses the dialog.
     */
    private void dealExchangeGoods(int goodsId, String coinNum, String title, String cover){

        DialogExchangeConfirm dialog = new DialogExchangeConfirm(mContext);

        dialog.setGoodsPic(cover);

        dialog.setMessage(title);
        dialog.setTitle(coinNum);
        dialog.setCloseView(1);
        dialog.setNoOnclickListener(new DialogExchangeConfirm.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("", new DialogExchangeConfirm.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                requestExchange(goodsId);
                dialog.dismiss();
            }
        });

        boolean activity = ActivityOpenUtil.getInstance().getActivity(dialog.getContext());

        if (activity){
            dialog.show();
        }

    }

    /**
     * 请求后台兑换商品
     * @param goodsId
     */
    private void requestExchange(int goodsId){

        TaskEngine.getInstance(mContext).exchangeCoin(goodsId, new ExchangeResultCallBack() {
            @Override
            public void success(AwardTakenInfo awardTakenInfo) {

                // A null result shows nothing; the balance and result dialog are not updated.
                if (awardTakenInfo == null){
                    return;
                }

                int takeCoinNum = awardTakenInfo.getData().getTakeCoinNum();//领取钻石数量
                int userCoinNum = awardTakenInfo.getData().getUserCoinNum();//用户总钻石数量

                String taskResultMessage = String.valueOf(takeCoinNum);

                String goodsResultMsg = String.valueOf(userCoinNum);

                // Refreshes the account first; getConfig with flag 1 then opens the success
                // dialog, so the new expiry date is in duration when it is built.
                getConfig(1);
            }

            @Override
            public void failure(int errorCode, String errMessage) {
                // Failure codes and messages go straight to the result dialog, where 6006 selects
                // the sold-out dialog.
                exchangeResult(false, errorCode, errMessage);
            }
        });

    }

    /**
     * 初始化头部
     */
    private void initHeadLayout(){
        back = findViewById(R.id.ivBack);

        back.setOnClickListener(this);

        pageNameTxt = findViewById(R.id.page_name_tv);

        if (pageNameTxt != null){
            pageNameTxt.setText("兑换商城");
        }

    }

    /**
     * 控制加载数据控件
     */
    private void ctrlProgress(boolean show){
        if (loadLayout != null){
            if (show){
                loadLayout.setVisibility(View.VISIBLE);
            }else {
                loadLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置刷新与加载更多
     */
    private void setRefreshAndLoadMore() {
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                // Setting mMaxPage to 0 blocks load-more until the refresh answers: 1 < 0 is
                // false, so a load-more started meanwhile just closes the footer.
                mMaxPage = 0;

                isRefresh = true;
                isLoadMore = false;

                lisGoods();
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 of 3, page 3 is requested. At page 3 of 3 the footer closes at once
                // and a toast says there is nothing more.
                if (mCurrentPage < mMaxPage) {

                    mCurrentPage ++;
                    isRefresh = false;
                    isLoadMore = true;

                    lisGoods();
                } else {
                    refreshLayout.finishLoadMore();
                    TipsUtil.getInstance().showToast(mContext, "已无更多.");
                }

            }
        });

    }

    private void stopLoadView(){
        if (isRefresh){
            refresh_layout.finishRefresh();
        }

        if (isLoadMore){
            refresh_layout.finishLoadMore();
        }
    }

    /**
     * flag true disables the balance text so tapping it does nothing; false enables it so a tap
     * opens the login page through onClick.
     */
    private void setAwardTxt(String text, boolean flag){
        if (awardTxt != null){
            awardTxt.setText(text);

            if (!flag){
                awardTxt.setEnabled(true);
            }else {
                awardTxt.setEnabled(false);
            }
        }
    }

    private void isLogin(){
        boolean isLogin = LoginJudge.getInstance().isLoginStatus(mContext);

        // Logged in: the balance is fetched with flag 0, which only updates the text. Logged out:
        // a login prompt is shown in its place.
        if (isLogin){
            getConfig(0);
        }else {
            setAwardTxt("可用钻石：请先登录", false);
        }
    }

    /**
     * 获取账户中的钻石
     */
    private void getConfig(int requestFlag){
        // Saves the VIP expiry and validity through VipIsValidUtil and updates the balance text.
        // With requestFlag 1 it then opens the success dialog; if this request fails, only a toast
        // with the message appears.
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo configInfo) {
                if (configInfo == null){
                    return;
                }

                ConfigInfo.DataBean data = configInfo.getData();

                int coinNum = data.getCoinNum();//钻石

                duration = data.getVipTime();//获取vip有效期

                int isValid = data.getIsValid();//是否是VIP

                VipIsValidUtil.getInstance(mContext).saveVipInfo(duration, isValid);

                // Balances above 10000 are shown as MathUtil.div(coinNum) followed by w. 10000 and
                // below are shown as the plain count.
                if (10000 < coinNum){
                    double div = MathUtil.getInstance().div(coinNum);

                    setAwardTxt("可用钻石：" + div +"w", true);
                }else {
                    setAwardTxt("可用钻石："+ coinNum, true);
                }

                if (1 == requestFlag){
                    exchangeResult(true, -1, goodsName);
                }

            }

            @Override
            public void failure(String failMessage) {
                TipsUtil.getInstance().showToast(mContext, failMessage);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivBack){
            finish();
        }else if (i == R.id.award_status_tv){
              ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
        }
    }

    private void addClickListener() {

    }

}
