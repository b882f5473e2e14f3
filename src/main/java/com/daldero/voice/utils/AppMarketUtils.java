package com.daldero.voice.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

public class AppMarketUtils {

    /**
     * 华为应用市场
     */
    static final String PACKAGE_HUAWEI_MARKET = "com.huawei.appmarket";

    /**
     * vivo应用市场
     */
    static final String PACKAGE_VIVO_MARKET = "com.bbk.appstore";

    /**
     * oppo应用市场
     */
    static final String PACKAGE_OPPO_MARKET = "com.oppo.market";

    /**
     * 腾讯应用市场
     */
    static final String PACKAGE_TENCENT_MARKET = "com.tencent.android.qqdownloader";

    /**
     * 百度应用市场
     */
    static final String BAIDU_MARKET = "com.baidu.appsearch";

    /**
     * 三星应用市场
     */
    static final String SAM_SUNG = "com.sec.android.app.samsungapps";

    /**
     * 豌豆荚市场
     */
    static final String WANDOU_JIA = "com.wandoujia.phoenix2";

    /**
     * 360应用市场
     */
    static final String PACKAGE_360_MARKET = "com.qihoo.appstore";

    /**
     * 魅族市场
     */
    static final String PACKAGE_MEIZU_MARKET = "com.meizu.mstore";

    /**
     * 小米市场
     */
    static final String PACKAGE_MI_MARKET = "com.xiaomi.market";

    /**
     * 手机上有的应用市场
     */
    public static String getMarket(Context context) {
        // Only the first installed store in this order counts, and null means none was found. When
        // PACKAGE_VIVO_MARKET is the first hit, the result is also null, so goAppMarket takes its
        // empty-package path.
        String pkg = null;
        if (PackageUtil.isInstall(context, PACKAGE_HUAWEI_MARKET)) {
            return PACKAGE_HUAWEI_MARKET;
        } else if (PackageUtil.isInstall(context, PACKAGE_VIVO_MARKET)) {
            return null;
        } else if (PackageUtil.isInstall(context, PACKAGE_OPPO_MARKET)) {
            return PACKAGE_OPPO_MARKET;
        } else if (PackageUtil.isInstall(context, PACKAGE_TENCENT_MARKET)) {
            return PACKAGE_TENCENT_MARKET;
        } else if (PackageUtil.isInstall(context, BAIDU_MARKET)) {
            return BAIDU_MARKET;
        } else if (PackageUtil.isInstall(context, SAM_SUNG)) {
            return SAM_SUNG;
        } else if (PackageUtil.isInstall(context, WANDOU_JIA)) {
            return WANDOU_JIA;
        } else if (PackageUtil.isInstall(context, PACKAGE_360_MARKET)) {
            return PACKAGE_360_MARKET;
        } else if (PackageUtil.isInstall(context, PACKAGE_MEIZU_MARKET)) {
            return PACKAGE_MEIZU_MARKET;
        } else if (PackageUtil.isInstall(context, PACKAGE_MI_MARKET)) {
            return PACKAGE_MI_MARKET;
        }
        return pkg;
    }

    public static void goAppMarket(Context context) {
        // The lookup is two-step: a channel-matched store, else the first installed store, else
        // null, which the overload handles.
        String channel = getChannelMarket(context);
        goAppMarket(context, channel);
    }

    public static void goNoPackageAppMarket(Context context, String uri) {
        // Accepts any URI, such as an https page, and lets the system pick the handler. An
        // exception, for example when nothing can handle the URI, is only printed.
        try {
            Uri uri2 = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void goAppMarket(Context context, String pkg) {
        try {

            // TextUtils.isEmpty treats null and "" alike, the two ways callers signal that no
            // store was chosen.
            if (TextUtils.isEmpty(pkg)) {
                final String tencentMarket = PACKAGE_TENCENT_MARKET;
                try {
                    // 开启腾讯市场
                    openMarket(context, tencentMarket);
                } catch (ActivityNotFoundException e1) {
                    // This is reached only when the fixed store cannot handle the details URI. The
                    // page address is built from this app's package name.
                    goNoPackageAppMarket(context,
                            "https://a.app.qq.com/o/simple.jsp?pkgname=" + context.getPackageName());
                }
            } else {
                // If this chosen store cannot handle the URI, the outer catch prints the exception
                // and no web page is opened.
                openMarket(context, pkg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void openMarket(Context context,
                                   String market) {
        // The URI names this app's own package, and setPackage limits resolution to the given
        // store. startActivity therefore throws ActivityNotFoundException when that store cannot
        // handle it.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(market);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getChannelMarket(Context context) {
        // Channel names are compared case-sensitively, and the Ali channel maps to WANDOU_JIA. An
        // unknown or null channel, or a matched store that is not installed, falls through to
        // getMarket.
        String channel = AnalyticsConfig.getChannel(context);
        if ("HuaWei".equals(channel)) {
            if (PackageUtil.isInstall(context, PACKAGE_HUAWEI_MARKET)) {
                return PACKAGE_HUAWEI_MARKET;
            }
        } else if ("Vivo".equals(channel)) {
            if (PackageUtil.isInstall(context, PACKAGE_VIVO_MARKET)) {
                return null;
            }
        } else if ("Oppo".equals(channel)) {
            if (PackageUtil.isInstall(context, PACKAGE_OPPO_MARKET)) {
                return PACKAGE_OPPO_MARKET;
            }
        } else if ("Tencent".equals(channel)) {
            if (PackageUtil.isInstall(context, PACKAGE_TENCENT_MARKET)) {
                return PACKAGE_TENCENT_MARKET;
            }
        } else if ("Baidu".equals(channel)) {
            if (PackageUtil.isInstall(context, BAIDU_MARKET)) {
                return BAIDU_MARKET;
            }
        } else if ("Samsung".equals(channel)) {
            if (PackageUtil.isInstall(context, SAM_SUNG)) {
                return SAM_SUNG;
            }
        } else if ("Ali".equals(channel)) {
            if (PackageUtil.isInstall(context, WANDOU_JIA)) {
                return WANDOU_JIA;
            }
        } else if ("Meizu".equals(channel)) {
            if (PackageUtil.isInstall(context, PACKAGE_MEIZU_MARKET)) {
                return PACKAGE_MEIZU_MARKET;
            }
        } else if ("Samsung".equals(channel)) {
            if (PackageUtil.isInstall(context, SAM_SUNG)) {
                return SAM_SUNG;
            }
        } else if ("Xiaomi".equals(channel)) {
            if (PackageUtil.isInstall(context, PACKAGE_MI_MARKET)) {
                return PACKAGE_MI_MARKET;
            }
        }
        return getMarket(context);
    }

}
