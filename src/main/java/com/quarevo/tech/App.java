/*
 * Keeps a static handle to the running Application, set in onCreate. The HTTP, push and
 * local-database libraries and a once-a-second EventBus tick start only when initThirdPartyPlugins
 * is called, and a flag turns any later call into a no-op.
 */
package com.quarevo.tech;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.quarevo.tech.event.EventName;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：持有全局 Context，协议同意后初始化第三方库
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so getApp returns null if it is called earlier.
     */
    private static App app;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mPluginsStarted;

    /**
     * 订单列表和详情的倒计时每秒刷新一次
     */
    private final Runnable mTimerDown = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(EventName.EVENT_NAME_SYSTEM_TIMER_DOWN);
            // Posting this same Runnable again after each event makes the tick repeat every 1000
            // ms.
            mHandler.postDelayed(this, 1000);
        }
    };

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * 初始化第三方配置（用户同意协议后调用）
     */
    public void initThirdPartyPlugins() {
        if (mPluginsStarted) {
            return;
        }
        mPluginsStarted = true;
        OkGo.getInstance().init(this);
        JPushInterface.init(this);
        LitePal.initialize(this);
        mHandler.postDelayed(mTimerDown, 1000);
    }
}
