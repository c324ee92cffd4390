/*
 * Starts the app. It keeps a static handle on itself for code without a Context and sets up
 * Fresco's image pipeline. On starts after the privacy consent was stored, it registers push and
 * initialises the share SDK. The instance is assigned in attachBaseContext so it exists while the
 * base class configures the app. The push callback stores the device token in preferences for
 * later requests.
 */
package com.torlatro.jianzhi.app;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.jess.arms.base.BaseApplication;
import com.mob.MobSDK;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The application: MVPArms' BaseApplication builds the app component from GlobalConfiguration
 * (named in the manifest); this class adds Fresco and, once the user has accepted the privacy
 * policy, the push and share SDKs.
 */
public class MyApplication extends BaseApplication {
    /**
     * Null until attachBaseContext runs; AppConfig and the utils read it through getInstance.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The OAID. No OAID provider is part of this app, so there is none to give. (Not named
     * getDeviceId: Context has an instance method of that name since API 34.)
     */
    public static String getOaid() {
        return "";
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Set before the base class runs the ConfigModules: they read AppConfig, which reads
        // this instance.
        instance = this;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // Java memory and no native code, which works on every device and on a desktop JVM.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        // The privacy dialog stores "false" once the user has accepted; later starts go on here.
        if ("false".equals(PreferenceUtil.getInstance(this).getString("firstStartApp", ""))) {
            initUmeng();
            initMobSdk();
        }
    }

    public void initUmeng() {
        // Registration is asynchronous; the token arrives later in onSuccess, so it can be missing
        // from preferences early on.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // SignatureInterceptor sends it with every form.
                PreferenceUtil.getInstance(MyApplication.this).saveString("deviceToken", deviceToken);
            }

            // A failed registration leaves any stored token as it was.
            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    public void initMobSdk() {
        MobSDK.init(this);
    }
}
