/*
 * Hosts a Unity player in a full-screen activity, starts Umeng analytics and the ElviTro ad SDK,
 * and lets game code call back in through static methods. onCreate stores the activity in a static
 * field, reads channel metadata, starts analytics and the ad SDK, then puts the Unity view into
 * the layout. A banner is created only after ad SDK init succeeds. onBuy decodes an integer either
 * as a level event or as a request to show an interstitial. Lifecycle, memory, focus, key and
 * touch callbacks are forwarded to the Unity player.
 */
package com.norvanex.bakkure;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.RelativeLayout;

import com.elvitro.adslib.ElviTroListener;
import com.elvitro.adslib.ElviTroTool;
import com.elvitro.adslib.MosBannerADListener;
import com.elvitro.adslib.MosBannerView;
import com.elvitro.adslib.MosError;
import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.MosInterstitialAD;
import com.elvitro.adslib.MosVideoParam;
import com.jalravio.video.MosVideoSDK;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.comm.util.AdError;
import com.quavoto.ditchingwork.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class UnityPlayerActivity extends Activity {
	protected static UnityPlayer mUnityPlayer;
	static MosBannerView banner;
	/**
	 * The static methods below reach the activity through this field, so it must be set before
	 * getVersionCode, onBuy or showAD runs.
	 */
	static UnityPlayerActivity unityactivity;
	static int itemid;
	static String channelID;
	static String channelName;

	/**
	 * Overwritten on every onBuy call, so only the most recent caller's callback is kept.
	 */
	static IAPResultCallback iCallback;
	public static final String TAG = "worKAD";
	static boolean isLoaded = false;
	static boolean isInit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer(this);
		mUnityPlayer.requestFocus();
		unityactivity = this;

		// Must run after unityactivity is assigned and before UMConfigure.init, because it fills
		// channelName, which init receives.
		getVersionCode();
		UMConfigure.init(unityactivity, "YOUR_UMENG_APPKEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, null);
		MobclickAgent.setScenarioType(unityactivity, MobclickAgent.EScenarioType.E_UM_GAME);
		UMConfigure.setLogEnabled(true);
		//友盟游戏统计
		UMGameAgent.init(unityactivity);
		//初始化SDK,传入上下文context和广告事件监听器MosAdsListener
		initMosSDK();

		// The banner container looked up in adsShow is in this layout.
		setContentView(R.layout.activity_banner);
		RelativeLayout unityContainer = findViewById(R.id.ll);

		unityContainer.addView(mUnityPlayer);

	}
	/**
	 * Init is asynchronous; the banner and video SDK are set up only in onSuccess, and a failure
	 * is just logged, leaving no banner.
	 */
	private void initMosSDK(){
		Log.d("AdsLog", "ElviTroTool init call");
		ElviTroTool.init(this, new ElviTroListener() {
			@Override
			public void onFail(MosError err) {
				Log.d("AdsLog", "ElviTroTool init onFail code:" + err.getErrorCode() + err.getErrorMsg());
			}
			@Override
			public void onSuccess() {
				Log.d("AdsLog", "ElviTroTool onSuccess:");
				adsShow();

			}
		});
	}
	/**
	 * Expects the content view from onCreate to be set already, since it looks up bannerContainer
	 * there.
	 */
	private void adsShow(){
		Log.d("AdsLog", "ElviTroTool adsShow:");
		//初始化
		MosVideoSDK.init(MosVideoParam.getVideoParam(), unityactivity.getApplication(), true);
		//1.获取banner容器
		RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
		//2.初始化广告条实例
		//3.传入广告条宽高
		banner = new MosBannerView(unityactivity, ADSize.BANNER);
		//4.设置广告条刷新时间
		banner.setRefresh(30);
		//5.设置广告条的监听器
		banner.setADListener(new MosBannerADListener() {
			@Override
			public void onNoAD(AdError error) {
				//广告拉取失败
				Log.i("AD_DEMO", "BannerNoAD，eCode=" + error.getErrorCode());
			}
			@Override
			public void onADReceiv() {
				//广告拉取成功
				Log.i("AD_DEMO", "ONBannerReceive");
			}
		});
		//6.广告资源数据拉取
		banner.loadAD();
		//7.广告条容器视图加载广告条容器
		bannerContainer.addView(banner);
	}

	/**
	 * Returns 100 if the package lookup throws NameNotFoundException, and channelID and
	 * channelName then keep their earlier values.
	 */
	public static int getVersionCode() {
		int vc = 100;
		try {
			PackageInfo packageInfo = unityactivity.getPackageManager().getPackageInfo(unityactivity.getPackageName(), 0);
			vc = packageInfo.versionCode;
			ApplicationInfo appInfo = unityactivity.getPackageManager().getApplicationInfo(unityactivity.getPackageName(),PackageManager.GET_META_DATA);
			channelID = appInfo.metaData.getString("CHANNEL_ID");
			channelName = appInfo.metaData.getString("CHANNEL_NAME");
		} catch (PackageManager.NameNotFoundException e) {

		}
		return vc;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
	}

	/**
	 * itemid encodes the request as kind * 1000000 + level for level events, 100000 to 999999 for
	 * a delayed ad, and anything lower for an immediate ad with a success callback.
	 */
	public static void onBuy(int item, IAPResultCallback iapCallback) {

		iCallback = iapCallback;
		itemid = item;

		// For example, 2000015 gives 2000015 / 1000000 = 2 and 2000015 % 1000000 = 15, so level 15
		// is set and failLevel("15") is reported. A kind other than 1, 2 or 3 only sets the player
		// level.
		if (itemid >= 1000000) {
			//切换关卡

			UMGameAgent.setPlayerLevel(itemid % 1000000);

			//切换关卡开始

			if (itemid / 1000000 == 1) {
				System.out.println("switch level begin:" + itemid % 1000000);
				UMGameAgent.startLevel(String.valueOf(itemid % 1000000));
			}

			if (itemid / 1000000 == 2) {
				System.out.println("switch level fail:" + itemid % 1000000);
				UMGameAgent.failLevel(String.valueOf(itemid % 1000000));
			}

			if (itemid / 1000000 == 3) {
				System.out.println("switch level complete:" + itemid % 1000000);
				UMGameAgent.finishLevel(String.valueOf(itemid % 1000000));
			}

		} else if (itemid >= 100000) {

			//延时显示广告
			Timer timer = new Timer();
			// Runs showAD on the Timer's own thread 400 ms later, then ends that thread; iCallback
			// is not called on this path.
			timer.schedule(new TimerTask() {

				public void run() {

					showAD();
					timer.cancel();

				}

			}, 400);
		} else {

			// The callback is called right after show returns, without waiting for the ad to close
			// or fail, so iCallback must be non-null here.
			showAD();
			iCallback.onSucess(itemid);

		}
	}

	protected void onDestroy() {
		mUnityPlayer.quit();
		super.onDestroy();
	}

	/**
	 * Builds a new interstitial on every call; the listener only logs, so nothing is reported back
	 * to the caller.
	 */
	public static void showAD() {
		Log.d("AdsLog", " showAD  !!");
		MosInterstitialAD iad = new MosInterstitialAD(unityactivity, new MosInterAdListener() {

			@Override
			public void onADError(AdError paramAdError) {
				Log.d("AdsLog", "error onADError paramAdError !!"+paramAdError.getErrorMsg());
			}

			@Override
			public void onADShow() {
				Log.d("AdsLog", " onADShow  !!");
			}

			@Override
			public void onADClose() {
				Log.d("AdsLog", "InterActivity MosInterstitialAD showAD onADClose !!");
			}

			@Override
			public void onADClick() {
				Log.d("AdsLog", "InterActivity MosInterstitialAD showAD onADClick !!");

			}
		});

		iad.show();
	}

	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
		MobclickAgent.onResume(this);
	}

	public void onLowMemory() {
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	public void onTrimMemory(int level) {
		super.onTrimMemory(level);

		// Only the running-critical level is forwarded; all other trim levels reach only the base
		// class.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, and the event is still passed to Unity afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			unityactivity.finish();
		}
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
}
