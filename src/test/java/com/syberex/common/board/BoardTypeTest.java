/*
 * Sets Build.MODEL, Build.BRAND and system properties, then checks the number
 * CommonUtils.getBroadType returns and the YB class YbFactory builds. The type helper first
 * empties four properties and then applies its own key-value pairs, so a property set for one case
 * does not carry into the next. The factory test reuses that helper and compares the class of
 * YbFactory.getDevice() after each setting.
 */
package com.syberex.common.board;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;
import com.syberex.common.board.devices.HsdYB;
import com.syberex.common.board.devices.OtherYB;
import com.syberex.common.board.devices.SmdtYB;
import com.syberex.common.board.devices.WyYB;
import com.syberex.common.board.devices.YsYB;
import com.syberex.common.board.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * How CommonUtils.getBroadType reads the board from model, brand and properties, and which YB
 * YbFactory gives for it. The first matching check wins.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTypeTest {

    /**
     * props alternate key and value, so ("ro.build.host", "BSD") sets one property.
     */
    private static int type(String model, String brand, String... props) {
        ShadowBuild.setModel(model);
        ShadowBuild.setBrand(brand);
        // Overrides last for the whole test, so these four are emptied before each case.
        for (String key : new String[]{"ro.build.host", "ro.product.name", "ro.product.device", "persist.ys.factroy.code"}) {
            ShadowSystemProperties.override(key, "");
        }
        for (int i = 0; i < props.length; i += 2) {
            ShadowSystemProperties.override(props[i], props[i + 1]);
        }
        return CommonUtils.getBroadType();
    }

    @Test
    public void boardTypeFromModelBrandAndProperties() {
        // In these cases model or brand alone decides; x is used as a brand that matters nowhere.
        assertEquals(18, type("x301", "SHIMETA"));
        assertEquals(18, type("AIOT-133SE", "x"));
        assertEquals(8, type("5H58Z-A", "x"));
        assertEquals(3, type("rk-x301", "x"));
        assertEquals(11, type("WYST-T972", "x"));
        assertEquals(12, type("T960X", "x"));
        assertEquals(13, type("ak30a4", "x"));
        // The same 19 comes from ro.build.host, ro.product.name or ro.product.device. A BSD host
        // wins even though YS1 is also set.
        assertEquals(19, type("m", "x", "ro.build.host", "BSD", "persist.ys.factroy.code", "YS1"));
        assertEquals(19, type("m", "x", "ro.product.name", "HSD-1"));
        assertEquals(19, type("Hi3751V350", "x", "ro.product.device", "Hi3751V350"));
        // With factory code YS1 the result still depends on the model: 31 for rk3128, 3 for
        // Hi3751V352 or a plain model.
        assertEquals(31, type("rk3128", "x", "persist.ys.factroy.code", "YS1"));
        assertEquals(3, type("Hi3751V352", "x", "persist.ys.factroy.code", "YS1"));
        assertEquals(3, type("m", "x", "persist.ys.factroy.code", "YS1"));
    }

    @Test
    public void factoryGivesTheBoardOfTheType() {
        // blankj Utils is initialised before YbFactory builds any device.
        Utils.init(RuntimeEnvironment.getApplication());
        type("AIOT-133SE", "x");
        assertEquals(SmdtYB.class, YbFactory.getDevice().getClass());
        // rk9255 with YS1, and a plain model with YS1, both yield YsYB.
        type("rk9255", "x", "persist.ys.factroy.code", "YS1");
        assertEquals(YsYB.class, YbFactory.getDevice().getClass());
        type("m", "x", "persist.ys.factroy.code", "YS1");
        assertEquals(YsYB.class, YbFactory.getDevice().getClass());
        type("WYST-T972", "x");
        assertEquals(WyYB.class, YbFactory.getDevice().getClass());
        // 13 has no board of its own
        type("ak30a4", "x");
        assertEquals(OtherYB.class, YbFactory.getDevice().getClass());
        // The host in lower case, bsd, yields HsdYB.
        type("m", "x", "ro.build.host", "bsd");
        assertEquals(HsdYB.class, YbFactory.getDevice().getClass());
    }
}
