/*
 * Sets up process-wide libraries and state when the app process starts, split between
 * attachBaseContext, which runs first, and onCreate. attachBaseContext prepares storage, routing,
 * the common app holder and the Starbaba SDK, whose parameters come from getStarbabaParams and
 * getSaServerUrl. onCreate starts the ad SDK, push, the per-process ApplicationProxy, the image
 * loader and the refresh styles, then does widget, first-launch and stats work only in the main
 * process. The companion keeps the application instance and proxy in lateinit fields, so reading
 * them before onCreate assigns them throws UninitializedPropertyAccessException.
 */
package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.noah.pushactivity.LocalNotificationJudge
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.sponsandroid.server.ctsadequ.R
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import java.net.HttpsURIConnections
import kotlin.jvm.JvmStatic
import unnamed.AdConfig
import unnamed.AdSdk
import unnamed.AppCallback
import unnamed.AppImageDownloader
import unnamed.AppStarter
import unnamed.ApplicationProxy
import unnamed.BuildFlags
import unnamed.ChannelUtils
import unnamed.Constants
import unnamed.DebugSwitch
import unnamed.Initializer
import unnamed.MainProcessProxy
import unnamed.OtherProcessProxy
import unnamed.Prefs
import unnamed.PrivacyChecker
import unnamed.ProcessHelper
import unnamed.ResourceHelper
import unnamed.StarbabaParams
import unnamed.StarbabaSdk
import unnamed.StatsManager
import unnamed.StringResolver
import unnamed.WidgetManager

class CleanerApplication : BaseApplication() {

    /**
     * 设置刷新组件样式
     */
    private fun configSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).apply {
                OO0(20f)
            }
        }
    }

    /**
     * Runs before onCreate, so everything set up here is ready once onCreate starts; MMKV and
     * CommonApp receive the raw base context, while the SDK and StatsManager receive this
     * application.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        HttpsURIConnections.sk(StringResolver.decode(""))
        com.application.functions.utils.FixUtils.sk(StringResolver.decode(""))
        MMKV.initialize(base)
        PrivacyChecker.init()
        if (BuildFlags.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this)
        // CommonApp must be attached before StarbabaSdk.init, because getStarbabaParams reads
        // CommonApp's context to look up the channel.
        CommonApp.Companion.getInstance().attach(base)
        StarbabaSdk.init(this, getStarbabaParams())
        StatsManager.getInstance().attachBaseContext(this)
    }

    /**
     * Every text value is produced at runtime by StringResolver.decode; the server URL is set
     * twice, once for production and once for test, through getSaServerUrl.
     */
    private fun getStarbabaParams(): StarbabaParams {
        val builder = StarbabaParams.Builder()
        builder.setUserId(StringResolver.decode(""))
        builder.setLogEnabled(false)
        builder.setServerMode(1)
        builder.setAccessKey(StringResolver.decode(""))
        builder.setSecretKey(StringResolver.decode(""))
        builder.setAppKey(StringResolver.decode(""))
        builder.setServerId(StringResolver.decode(""))
        builder.setChannel(StringResolver.decode(""))
        builder.setSaServerUrl(getSaServerUrl(false))
        builder.setTestSaServerUrl(getSaServerUrl(true))
        builder.setGameId(StringResolver.decode(""))
        builder.setGameSecret(StringResolver.decode(""))
        builder.setAppIcon(R.drawable.app_icon)
        builder.setAppName(StringResolver.decode(""))
        builder.setBannerId(StringResolver.decode(""))
        builder.setNativeId(StringResolver.decode(""))
        builder.setAppId(StringResolver.decode(""))
        builder.setAppSecret(StringResolver.decode(""))
        builder.setPushId(StringResolver.decode(""))
        builder.setLaunchActivity(CleanerADStartActivity::class.java)
        builder.setSplashActivity(CleanerADStartActivity::class.java)
        builder.setDeviceId(StringResolver.decode(""))
        builder.setDisplayName(StringResolver.decode(""))
        // The debug flag is true only when the current channel equals the resolved string; any
        // other channel builds release parameters.
        builder.setDebug(
            ChannelUtils.getChannel(CommonApp.Companion.getInstance().getContext())
                .equals(StringResolver.decode(""))
        )
        builder.setInitOnStart(true)
        builder.setAppKeycode(StringResolver.decode(""))
        builder.setExtraConfig("")
        builder.setExtraParams("")
        val params = builder.build()
        return params
    }

    /**
     * Returns one of two resolved strings; getStarbabaParams calls it once with false and once
     * with true.
     */
    private fun getSaServerUrl(isTest: Boolean): String {
        var url = if (isTest) {
            StringResolver.decode("")
        } else {
            StringResolver.decode("")
        }
        return url
    }

    /**
     * 自定义资源访问
     */
    override fun getResources(): Resources? {
        // Every resource lookup in the app passes through ResourceHelper, which receives the
        // framework's resources from super.
        val resources = ResourceHelper.getResources(super.getResources())
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The returned Resources is not used, so the effect comes from whatever
        // ResourceHelper.getResources does when called; it runs before super handles the new
        // configuration.
        if (ResourceHelper.needsUpdate(newConfig)) {
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        //广告sdk开始初始化
        AdSdk.preInit(this, AdConfig.getAppId(), AdConfig.getAppKey())
        AdSdk.init(this, AdConfig.getAppId(), AdConfig.getAppKey())

        initArouter()
        initPush()


        // Assigned only here, so get() and getInstance() throw if called before onCreate reaches
        // this line.
        instance = this
        CommonApp.Companion.getInstance().init(this)
        Initializer().init()
        Prefs.setAppLaunched(true)

        //init proxy
        baseApplicationProxy = createProxy(this)

        baseApplicationProxy.onCreate()

        //初始化app辅助工具类
        AppStarter.init(this, AppCallback())

        initImageLoader()

        configSmartRefresh()

        if (isMainProcess(this)) {
            // The widgets are refreshed only when at least one WidgetClearBoostBattery4X1 instance
            // is on the home screen.
            if (WidgetManager.isWidgetAdded(
                    this,
                    WidgetClearBoostBattery4X1::class.java
                )
            ) {
                WidgetManager.updateWidgets()
            }
        }
        if (isMainProcess(this)) {
            //首次记录时间戳
            if (Prefs.getFirstLaunchTime() == 0L) {
                Prefs.setFirstLaunchTime(System.currentTimeMillis())
            }
            StatsManager.getInstance().onCreate(this)

            //初始化Love
            Love.init()
        }


    }

    /**
     * create proxy class
     */
    private fun createProxy(application: Application): ApplicationProxy {
        // A process named after the package gets MainProcessProxy. Any other process gets
        // OtherProcessProxy, and a named one on Android P or later also gets a WebView data
        // directory suffix. For example, with package "p", process "p:remote" gets the suffix
        // "p:remote". An empty name skips the suffix.
        val processName = AppUtils.getCurProcessName(Utils.getApp())
        if (!TextUtils.isEmpty(processName)) {
            val packageName = application.packageName
            if (processName == packageName) {
                var tmp: ApplicationProxy = MainProcessProxy(application)
                return tmp
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android P and later do not allow processes to share one WebView data directory,
                // so each non-main process uses its own name as the suffix.
                android.webkit.WebView.setDataDirectorySuffix(processName)
            }
        }
        var tmp: ApplicationProxy = OtherProcessProxy(application)
        return tmp
    }

    private fun initArouter() {
        if (BuildFlags.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this)
    }

    /**
     * 初始化ImageLoader
     */
    private fun initImageLoader() {
        val imageLoader: ImageLoader = ImageLoader.getInstance()
        // The disk cache has no size limit and lives in Constants.IMAGE_CACHE_DIR; ImageLoader
        // must be initialized before any image is loaded through it.
        val config = ImageLoaderConfiguration.Builder(applicationContext)
                .diskCache(UnlimitedDiskCache(File(Constants.IMAGE_CACHE_DIR)))
                .imageDownloader(AppImageDownloader(true, applicationContext))
        imageLoader.init(config.build())


    }

    /**
     * 初始化push
     */
    private fun initPush() {
        // The process name comes from ProcessHelper here, while createProxy uses AppUtils for the
        // same check.
        if (ProcessHelper.getCurrentProcessName() != packageName) {
            //非主进程直接返回
            return
        }
        // When PrivacyChecker reports a restriction, neither local notifications nor the charge
        // receiver are set up.
        if (!PrivacyChecker.isRestricted(CommonApp.Companion.getInstance().getContext())) {
            LocalNotificationJudge.init()
            registerChargeReceiver()
        }
    }

    private fun isMainProcess(application: Application): Boolean {
        var tmp = DebugSwitch.isMainProcess(application)
        return tmp
    }

    /**
     * The receiver is registered on the application with three resolved actions and the highest
     * int priority, and it stays registered for the life of the process because no reference to it
     * is kept.
     */
    private fun registerChargeReceiver() {
        val receiver = ChargeReceiver()
        val ms = IntentFilter()
        ms.addAction(StringResolver.decode(""))
        ms.addAction(StringResolver.decode(""))
        ms.addAction(StringResolver.decode(""))
        ms.priority = Integer.MAX_VALUE
        registerReceiver(receiver, ms)
    }

    companion object {
        /**
         * Shared across the process and set once in onCreate by createProxy.
         */
        private lateinit var baseApplicationProxy: ApplicationProxy

        fun isProxyReady(): Boolean {
            val ready = baseApplicationProxy.isReady()
            return ready
        }

        private lateinit var instance: CleanerApplication

        /**
         * 获取APP上下文
         */
        @JvmStatic
        fun get(): CleanerApplication {
            val application: CleanerApplication = getInstance()
            return application
        }

        @JvmStatic
        fun getInstance(): CleanerApplication {
            val application: CleanerApplication = instance
            return application
        }
    }
}
