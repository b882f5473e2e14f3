/*
 * Holds a server reply made of a status code, a message, a data payload and a page info string.
 * The payload, DataBean, carries the app's switches, contact details, ad ids, a nested share VIP
 * type and app update info. Most switches arrive as 0/1 ints or "0"/"1" strings, and many getters
 * turn them into booleans where only 1 or "1" counts as on. All three classes implement
 * Serializable, so a whole ConfigInfo can go through Java serialization as one object graph.
 */
package com.daldero.voice.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigInfo implements Serializable {

    /**
     * code and message are stored as given; nothing here checks code before data is read, so
     * callers decide whether the payload is usable.
     */
    private int code;
    private String message;
    /**
     * Starts as null and getData returns it unchanged, so a reply without a payload hands callers
     * null rather than an empty DataBean.
     */
    private DataBean data;
    private String pageInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(String pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static, so it needs no enclosing ConfigInfo and can be built on its own. It must be
     * Serializable because ConfigInfo holds it in a field, and Java serialization throws
     * NotSerializableException on a non-serializable field.
     */
    public static class DataBean implements Serializable {

        @Expose
        @SerializedName("adConfig")
        private String adConfig = "";
        private int isShow;
        private int isLogin;
        private String vipTime;
        private int isAdUnlock;
        private int coinNum;
        private int isShowNews;
        private String newsUrl;
        private String newsName;
        private String serviceMobile;
        private int toutiaoAppId;
        private String gdtAppId;
        private int isVipUnlock;
        private int needSupplement;
        private int isPayFloat;
        private int isPayKeyboard;
        private int isValid;
        private ShareVipTypeBean shareVipType;
        private AppUpdateInfoBean appUpdateInfo;
        private String shoppingMall;
        private int vipIsValid;
        private String serviceWechat;
        private int isShareVip;
        //是否开启广告
        private int isShowAd = 0;
        @Expose
        @SerializedName("isFreeUnlock")
        private int isFreeUnlock;

        //开启系统声音朗读 1开启 0关闭
        private int isEnableTTS = 0;

        /**
         * Only exactly 1 yields true; the default 0 and any other number, such as 2 or -1, yield
         * false. The setter stores the raw int without checking it.
         */
        public boolean getIsEnableTTS() {
            return isEnableTTS == 1;
        }

        public void setIsEnableTTS(int isEnableTTS) {
            this.isEnableTTS = isEnableTTS;
        }

        /**
         * Same rule as the other int flags: true only for exactly 1, and false for the unset
         * default 0.
         */
        public boolean getIsFreeUnlock() {
            return isFreeUnlock == 1;
        }

        public void setIsFreeUnlock(int isFreeUnlock) {
            this.isFreeUnlock = isFreeUnlock;
        }

        /**
         * Reads isShowAd, which starts at 0, so ads count as off until a 1 is stored.
         */
        public boolean getIsShowAD() {
            return isShowAd == 1;
        }

        public void setIsShowAD(int isShowAd) {
            this.isShowAd = isShowAd;
        }

        /**
         * Both default to "", so their getters return an empty string rather than null on an
         * instance whose values were never set.
         */
        private String filingName = "";
        private String filingNumber = "";

        /**
         * The scan flags are strings, not ints, and start at "0", so their getters report false
         * until "1" is stored. By contrast, the record page flag below starts at "1" and reports
         * true by default.
         */
        @Expose
        @SerializedName("isEnableScanText")
        private String isEnableScanText = "0";

        @Expose
        @SerializedName("isEnableScanVoice")
        private String isEnableScanVoice = "0";


        @Expose
        @SerializedName("isEnableRecordPage")
        private String isEnableRecordPage = "1";

        /**
         * getServiceweixin and getServiceWechat read two separate fields, so setting one leaves
         * the other unchanged. This field defaults to "" while serviceWechat starts as null.
         */
        public String getServiceweixin() {
            return serviceweixin;
        }

        public void setServiceweixin(String serviceweixin) {
            this.serviceweixin = serviceweixin;
        }
        //微信公众号

        @Expose
        @SerializedName("serviceweixin")
        private String serviceweixin = "";

        /**
         * Calls equals on the field itself, so the field must not be null. Passing null to
         * setIsEnableRecordPage makes this getter throw NullPointerException. Otherwise it returns
         * a non-null boxed Boolean.
         */
        public Boolean getIsEnableRecordPage() {
            return isEnableRecordPage.equals("1");
        }

        public void setIsEnableRecordPage(String isEnableRecordPage) {
            this.isEnableRecordPage = isEnableRecordPage;
        }

        /**
         * Same precondition as getIsEnableRecordPage: isEnableScanText must stay non-null, or
         * equals is called on null.
         */
        public Boolean getIsEnableScanText() {
            return isEnableScanText.equals("1");
        }

        /**
         * Same precondition: a null isEnableScanVoice makes this throw instead of returning false.
         */
        public Boolean getIsEnableScanVoice() {
            return isEnableScanVoice.equals("1");
        }

        public void setIsEnableScanText(String isEnableScanText) {
            this.isEnableScanText = isEnableScanText;
        }

        public void setIsEnableScanVoice(String isEnableScanVoice) {
            this.isEnableScanVoice = isEnableScanVoice;
        }

        public String getFilingName() {
            return filingName;
        }

        public void setFilingName(String filingName) {
            this.filingName = filingName;
        }

        public String getFilingNumber() {
            return filingNumber;
        }

        public void setFilingNumber(String filingNumber) {
            this.filingNumber = filingNumber;
        }

        //是否游客模式 1开启 0关闭
        @Expose
        @SerializedName("isGuest")
        private int isGuest = 1;

        //是否显示引导页 1显示 0不显示
        @Expose
        @SerializedName("isShowGuidePage")
        private int isShowGuidePage = 1;

        //登录后才支付权限 没点击允许不能支付 1开启 0关闭
        @Expose
        @SerializedName("theLoginBeforePayment")
        private int theLoginBeforePayment = 0;

        //开启套现免费使用功能 1开启 0关闭
        @Expose
        @SerializedName("isEnableFreeLogin")
        private int isEnableFreeLogin = 0;

        /**
         * True only for exactly 1; the default 0 keeps the feature off until the server or a
         * caller stores 1.
         */
        public boolean getIsEnableFreeLogin() {
            return isEnableFreeLogin == 1;
        }

        public void setIsEnableFreeLogin(int isEnableFreeLogin) {
            this.isEnableFreeLogin = isEnableFreeLogin;
        }

        /**
         * Defaults to false because theLoginBeforePayment starts at 0.
         */
        public boolean getTheLoginBeforePayment() {
            return theLoginBeforePayment == 1;
        }

        public void setTheLoginBeforePayment(int theLoginBeforePayment) {
            this.theLoginBeforePayment = theLoginBeforePayment;
        }

        /**
         * Returns true by default because isShowGuidePage starts at 1; only storing a value other
         * than 1 turns it off.
         */
        public boolean getIsShowGuidePage() {
            return isShowGuidePage == 1;
        }

        public void setIsShowGuidePage(int isShowGuidePage) {
            this.isShowGuidePage = isShowGuidePage;
        }

        /**
         * Returns the raw string with no parsing, so its format is left entirely to the code that
         * reads it.
         */
        public String getAdConfig() {
            return adConfig;
        }

        public void setAdConfig(String adConfig) {
            this.adConfig = adConfig;
        }

        //广告弹窗地主开关 1:开启 0:不开启
        private int isShowAdPage;

        /**
         * Has no initializer, so it starts as null until setIsAdConfirm is called.
         */
        private String isAdConfirm;

        /**
         * Unlike most flags here, it returns the raw int, so callers must compare it with 1
         * themselves.
         */
        public int getIsShowAdPage() {
            return isShowAdPage;
        }

        public void setIsShowAdPage(int isShowAdPage) {
            this.isShowAdPage = isShowAdPage;
        }

        /**
         * The literal comes first, so a null isAdConfirm gives false instead of throwing, unlike
         * the scan and record page getters.
         */
        public boolean getIsAdConfirm() {
            return "1".equals(isAdConfirm);
        }

        public void setIsAdConfirm(String isAdConfirm) {
            this.isAdConfirm = isAdConfirm;
        }

        public String getShoppingMall() {
            return shoppingMall;
        }

        public void setShoppingMall(String shoppingMall) {
            this.shoppingMall = shoppingMall;
        }

        public int getNeedSupplement() {
            return needSupplement;
        }

        public void setNeedSupplement(int needSupplement) {
            this.needSupplement = needSupplement;
        }

        public int getIsPayFloat() {
            return isPayFloat;
        }

        public void setIsPayFloat(int isPayFloat) {
            this.isPayFloat = isPayFloat;
        }

        public int getIsValid() {
            return isValid;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public ShareVipTypeBean getShareVipType() {
            return shareVipType;
        }

        public void setShareVipType(ShareVipTypeBean shareVipType) {
            this.shareVipType = shareVipType;
        }

        public int getVipIsValid() {
            return vipIsValid;
        }

        public void setVipIsValid(int vipIsValid) {
            this.vipIsValid = vipIsValid;
        }

        public String getServiceWechat() {
            return serviceWechat;
        }

        public void setServiceWechat(String serviceWechat) {
            this.serviceWechat = serviceWechat;
        }

        public int getIsShareVip() {
            return isShareVip;
        }

        public void setIsShareVip(int isShareVip) {
            this.isShareVip = isShareVip;
        }

        public int getIsPayKeyboard() {
            return isPayKeyboard;
        }

        public void setIsPayKeyboard(int isPayKeyboard) {
            this.isPayKeyboard = isPayKeyboard;
        }

        public AppUpdateInfoBean getAppUpdateInfo() {
            return appUpdateInfo;
        }

        public void setAppUpdateInfo(AppUpdateInfoBean appUpdateInfo) {
            this.appUpdateInfo = appUpdateInfo;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public int getIsAdUnlock() {
            return isAdUnlock;
        }

        public void setIsAdUnlock(int isAdUnlock) {
            this.isAdUnlock = isAdUnlock;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public int getCoinNum() {
            return coinNum;
        }

        public void setCoinNum(int coinNum) {
            this.coinNum = coinNum;
        }

        public int getIsShowNews() {
            return isShowNews;
        }

        public void setIsShowNews(int isShowNews) {
            this.isShowNews = isShowNews;
        }

        public String getServiceMobile() {
            return serviceMobile;
        }

        public void setServiceMobile(String serviceMobile) {
            this.serviceMobile = serviceMobile;
        }

        /**
         * Turns the stored int into text by concatenation, so 5001 becomes "5001". An unset id
         * yields "0", never null or empty, so callers cannot tell an unset id from a zero id.
         */
        public String getToutiaoAppId() {
            return toutiaoAppId + "";
        }

        /**
         * Takes an int while the getter returns a String, so ids that do not fit in an int cannot
         * be stored here. gdtAppId, by contrast, is kept as a String throughout.
         */
        public void setToutiaoAppId(int toutiaoAppId) {
            this.toutiaoAppId = toutiaoAppId;
        }

        public String getGdtAppId() {
            return gdtAppId;
        }

        public void setGdtAppId(String gdtAppId) {
            this.gdtAppId = gdtAppId;
        }

        public int getIsVipUnlock() {
            return isVipUnlock;
        }

        public void setIsVipUnlock(int isVipUnlock) {
            this.isVipUnlock = isVipUnlock;
        }

        public String getNewsName() {
            return newsName;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        /**
         * Returns a boxed Boolean that is true while isGuest holds its default of 1.
         */
        public Boolean getIsGuest() {
            return isGuest == 1;
        }


        public void setIsGuest(int isGuest) {
            this.isGuest = isGuest;
        }

        /**
         * Static and Serializable for the same reason as DataBean, since DataBean holds one in
         * shareVipType. Its ints start at 0 and its strings at null until set.
         */
        public static class ShareVipTypeBean implements Serializable {

            private int id;
            private String name;
            private int duration;
            /**
             * Both prices are plain ints with no scaling or rounding applied in this class.
             */
            private int initialPrice;
            private int discountPrice;
            private String iapProductId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getInitialPrice() {
                return initialPrice;
            }

            public void setInitialPrice(int initialPrice) {
                this.initialPrice = initialPrice;
            }

            public int getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(int discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getIapProductId() {
                return iapProductId;
            }

            public void setIapProductId(String iapProductId) {
                this.iapProductId = iapProductId;
            }
        }

        /**
         * Holds version, desc and url as plain strings; nothing here compares versions, and each
         * getter returns null until its value is set.
         */
        public static class AppUpdateInfoBean implements Serializable {

            private String version;
            private String desc;
            private String url;

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
