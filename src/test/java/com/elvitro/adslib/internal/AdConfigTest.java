/*
 * Checks the ad configuration path. ResponseParser turns a server reply into a MosError and fills
 * the static AdRegistry. AdPosition draws units by priority, AdCreator builds gdt ads from the
 * registered configuration, and MosBannerView and MosInterstitialAD fall back to codeNoUnit.
 * AdRegistry is static and shared between tests, so each test registers its own gdt configuration
 * before reading it back.
 */
package com.elvitro.adslib.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.elvitro.adslib.MosBannerADListener;
import com.elvitro.adslib.MosBannerView;
import com.elvitro.adslib.MosError;
import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.MosInterstitialAD;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    /**
     * Wraps data in the success envelope the parser is fed: resCode 0, plus a result holding
     * SDKVerCode and data. For example, reply("{}") gives a reply whose result.data is an empty
     * object.
     */
    private static String reply(String data) {
        return "{\"resCode\":0,\"result\":{\"SDKVerCode\":\"S1\",\"data\":" + data + "}}";
    }

    @Test
    public void parseAdResponseRegistersOrReportsTheError() {
        // A non-zero resCode is passed through as the error code, with resMsg as the message.
        MosError refused = ResponseParser.parseAdResponse("{\"resCode\":1002,\"resMsg\":\"wrong secret key\"}");
        assertEquals(1002, refused.getErrorCode());
        assertEquals("wrong secret key", refused.getErrorMsg());

        // The test expects 1100 both for a reply without a gdt entry and for a body that is not
        // JSON.
        assertEquals(1100, ResponseParser.parseAdResponse(reply("{\"mintegral\":{}}")).getErrorCode());
        assertEquals(1100, ResponseParser.parseAdResponse("<html>busy</html>").getErrorCode());

        // mintegral is optional: gdt alone registers and succeeds
        String gdtOnly = "{\"gdt\":{\"app_id\":\"7001\",\"Splash\":[],\"Inline\":[],"
                + "\"Banner\":[{\"type\":\"general\",\"unit_id\":\"B0001\",\"priority\":\"100\"}]}}";
        assertEquals(0, ResponseParser.parseAdResponse(reply(gdtOnly)).getErrorCode());
        SdkConfig gdt = AdRegistry.getSdkConfig(AdConstants.platformGdt);
        assertEquals("7001", gdt.appId);
        assertEquals("B0001", gdt.getPosition(AdConstants.typeBanner).selectUnit().unitId);

        // a missing position, or a unit without a priority, leaves only that position out
        String partial = "{\"gdt\":{\"app_id\":\"7002\",\"Inline\":[{\"type\":\"general\",\"unit_id\":\"I0001\"}],"
                + "\"Banner\":[{\"type\":\"general\",\"unit_id\":\"B0002\",\"priority\":\"100\"}]}}";
        assertEquals(0, ResponseParser.parseAdResponse(reply(partial)).getErrorCode());
        gdt = AdRegistry.getSdkConfig(AdConstants.platformGdt);
        assertNull(gdt.getPosition(AdConstants.typeSplash));
        assertNull(gdt.getPosition(AdConstants.typeInline));
        // MosBannerView uses this SdkConfig shortcut, which must still find the Banner unit in the
        // partial reply.
        assertEquals("B0002", gdt.selectUnit(AdConstants.typeBanner).unitId);
    }

    @Test
    public void selectUnitDrawsByPriority() {
        AdPosition weighted = new AdPosition("Banner");
        weighted.addUnit("general", "A0001", 10);
        weighted.addUnit("general", "B0001", 30);
        weighted.addUnit("general", "C0001", 60);
        Set<String> drawn = new HashSet<>();
        // If draws follow the weights, the lightest unit (10 of 100) misses all 400 draws with
        // chance 0.9^400, so the set check is effectively deterministic.
        for (int i = 0; i < 400; i++) {
            drawn.add(weighted.selectUnit().unitId);
        }
        assertEquals(Set.of("A0001", "B0001", "C0001"), drawn);

        AdPosition cleared = new AdPosition("Banner");
        // With priorities 50 then 100, the test expects B0001 every time, so A0001 is never drawn.
        cleared.addUnit("general", "A0001", 50);
        cleared.addUnit("general", "B0001", 100);
        for (int i = 0; i < 50; i++) {
            assertEquals("B0001", cleared.selectUnit().unitId);
        }

        AdPosition outOfTable = new AdPosition("Banner");
        outOfTable.addUnit("general", "A0001", 0);
        // A zero-priority unit alone does not make the position valid. Adding a 150-priority unit
        // does, yet selectUnit is still expected to return null.
        assertFalse(outOfTable.hasValidUnit());
        outOfTable.addUnit("general", "B0001", 150);
        assertTrue(outOfTable.hasValidUnit());
        assertNull(outOfTable.selectUnit());
    }

    @Test
    public void adCreatorBuildsConfiguredAdsOrReturnsNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkConfig gdt = new SdkConfig("7001", "", AdConstants.platformGdt);
        AdRegistry.registerSdkConfig(gdt);
        // With no Splash position registered, createSplashAd is expected to return null.
        assertNull(AdCreator.createSplashAd(activity, new FrameLayout(activity), null, null, 3000));

        AdPosition splash = new AdPosition(AdConstants.typeSplash);
        splash.addUnit(AdConstants.typeGeneral, "S0001", 60);
        gdt.addPosition(splash);
        FrameLayout container = new FrameLayout(activity);
        boolean[] present = new boolean[1];
        // present[0] is checked right after this call, so the splash ad must report onADPresent
        // before createSplashAd returns.
        assertNotNull(AdCreator.createSplashAd(activity, container, null, new SplashADListener() {
            public void onADPresent() {
                present[0] = true;
            }

            public void onNoAD(AdError error) {
            }
        }, 3000));
        assertTrue(present[0]);
        assertNull(AdCreator.createNativeAd(activity, null));

        // The native unit goes into the Splash position, and createNativeAd is expected to find it
        // there.
        splash.addUnit(AdConstants.typeNative, "N0001", 40);
        NativeAD nativeAD = AdCreator.createNativeAd(activity, null);
        assertEquals("N0001", nativeAD.posId);
    }

    @Test
    public void adsWithoutConfiguredUnitReportNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This gdt configuration has no positions, so both ads find no unit.
        AdRegistry.registerSdkConfig(new SdkConfig("7001", "", AdConstants.platformGdt));
        int[] codes = new int[2];
        MosBannerView banner = new MosBannerView(activity, ADSize.BANNER);
        banner.setADListener(new MosBannerADListener() {
            public void onNoAD(AdError error) {
                codes[0] = error.getErrorCode();
            }

            public void onADReceiv() {
            }
        });
        banner.loadAD();
        // The test thread is the UI thread, so show runs its task inline and codes[1] is set
        // before the asserts.
        new MosInterstitialAD(activity, new MosInterAdListener() {
            public void onADError(AdError error) {
                codes[1] = error.getErrorCode();
            }

            public void onADShow() {
            }

            public void onADClose() {
            }

            public void onADClick() {
            }
        }).show();
        assertEquals(AdConstants.codeNoUnit, codes[0]);
        assertEquals(AdConstants.codeNoUnit, codes[1]);
        // loadAD returns before addView when no unit is found, so the banner has no child.
        assertEquals(0, banner.getChildCount());
    }
}
