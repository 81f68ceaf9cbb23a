/*
 * Maps the device hardware to an integer board code by checking Build fields, system properties
 * and the kernel version text in a fixed order, and also reads display rotation, saves a JPEG
 * screenshot of the top activity and reads the wlan0 MAC address. getBroadType uses getBroadInfo
 * for the kernel string, getDisplayRotation reads properties through getProperty and a library
 * call, cutYsScreen draws its image from snapShotWithStatusBar, and getSixOSMac formats bytes with
 * macString. The methods are static and share no state apart from the log tag.
 */
package com.syberex.common.board.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ys.rkapi.Utils.Utils;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class CommonUtils {
	private static final String TAG = "CommonUtils";

	/**
	 * 根据机型、系统属性和内核版本信息判断主板类型
	 */
	public static Integer getBroadType() {
		Log.e(TAG, "getBroadType: ----Build.BRAND---------->" + Build.BRAND);
		Log.e(TAG, "getBroadType: ----Build.BOARD---------->" + Build.BOARD);
		Log.e(TAG, "getBroadType: ----Build.MODEL---------->" + Build.MODEL);

		// Checks run top to bottom and the first match wins, so moving a test changes results: the
		// broad substring tests further down would otherwise catch boards meant for the specific
		// ones. The single bar evaluates both sides but still acts as a logical or.
		if ((Build.BRAND.toLowerCase()).contains("shimeta") | Build.MODEL.contains("AIOT-133SE")) {
			return 18;
		}

		if (Build.MODEL.startsWith("5H58Z")) {
			return 8;
		}

		if (Build.MODEL.contains("x301"))
			return 3;

		if (Build.MODEL.contains("WYST-T972")) {
			return 11;
		}

		if (Build.MODEL.contains("T960X")) {
			return 12;
		}

		if (Build.MODEL.contains("ak30a4")) {
			return 13;
		}

		// Properties are read only after none of the model tests above has matched; a missing
		// property becomes an empty string, which fails the equality and contains tests below.
		String host = SystemPropertyUtils.getInstance().get("ro.build.host", "");
		String device = SystemPropertyUtils.getInstance().get("ro.product.device", "");
		String productName = SystemPropertyUtils.getInstance().get("ro.product.name", "");
		Log.e(TAG, "getBroadType: ----host-------------->" + host);
		Log.e(TAG, "getBroadType: -------------->" + device);

		if (host.equalsIgnoreCase("bsd") || productName.contains("HSD") || Build.MODEL.contains("BSD")
				|| (Build.MODEL.contains("Hi3751V350") && device.contains("Hi3751V350"))) {
			return 19;
		}

		String code = SystemPropertyUtils.getInstance().get("persist.ys.factroy.code", "");
		Log.e(TAG, "code: -------------->" + code);
		// Any code starting with "YS" ends the search here: models containing "9255" or "3128"
		// give 31 and every other model gives 3.
		if (!TextUtils.isEmpty(code) && code.startsWith("YS")) {

			if (Build.MODEL.contains("9255") | Build.MODEL.contains("3128"))
				return 31;

			if (Build.MODEL.contains("Hi3751V352")) {
				return 3;
			}

			return 3;
		}

		String type=SystemPropertyUtils.getInstance().get("ro.product.board.type","");
		Log.e(TAG, "boardType: "+type );
		
		String broad_info = getBroadInfo();
		Log.e(TAG, "getBroadType: ----broad_info---------->" + broad_info);
		// An unreadable kernel string returns 0 before the "XM" board-type test below is reached,
		// so type is used only when broad_info is non-empty.
		if (TextUtils.isEmpty(broad_info)) {
			return 0;
		}

		if (broad_info.contains("builder01")) {
			return 121;
		}

		if (broad_info.contains("nvtek")) {
			return 16;
		}

		// The single ampersand evaluates both sides and still needs both to be true: a "V560"
		// model gives 9 unless the kernel string names "penggu".
		if (Build.MODEL.contains("V560")&!broad_info.contains("penggu"))
			return 9;

		// "tv" is a short substring, so any kernel string containing it lands here ahead of every
		// later test, giving 4 with "yunbiao-xbh" and 6 otherwise.
		if (broad_info.contains("MStar") | broad_info.contains("tv")) {
			if (broad_info.contains("yunbiao-xbh")) {
				return 4;
			}
			return 6;
		}
		if (broad_info.contains("penggu")) {
			return 41;
		}
		if (broad_info.contains("zhsd")) {
			return 1;
		}
		if (broad_info.contains("yunbiao-xbh") || broad_info.contains("yunbiao") || broad_info.contains("builder02")
				|| broad_info.contains("builder03") || broad_info.contains("builder04") || broad_info.contains("@lango")) {
			return 4;
		}
		if (type.contains("XM")) {
			return 4;
		}

		if (broad_info.contains("builder05") || broad_info.contains("builder06") || broad_info.contains("xx@xx")
				|| broad_info.contains("pear@apple")) {
			return 14;
		}
		if (broad_info.contains("edge") || broad_info.contains("builder07") || broad_info.contains("builder08")
				|| broad_info.contains("silence")) {
			return 3;
		}
		if (broad_info.contains("builder09")) {
			return 5;
		}
		if (broad_info.contains("builder10")) {
			return 7;
		}
		if (broad_info.contains("ops@ops")) {
			return 10;
		}
		if (Build.MODEL.startsWith("ZC")) {
			return 17;
		}
		if (broad_info.contains("ys-")) {
			return 3;
		}

		// 0 is returned both when nothing matches and when the kernel string is empty.
		return 0;
	}

	public static String getBroadInfo() {
		String line = "";
		String result = "";
		BufferedReader input = null;
		try {

			// The output of cat is joined with no separators between lines; an IOException returns
			// the empty result, and the reader is still closed in finally.
			Process pp = Runtime.getRuntime().exec("cat /proc/version");
			InputStream is = pp.getInputStream();
			InputStreamReader ir = new InputStreamReader(is);
			input = new BufferedReader(ir, 8192);

			StringBuffer sb = new StringBuffer("");
			while ((line = input.readLine()) != null) {

				sb.append(line);
			}
			result = sb.toString();
		} catch (IOException e) {

			e.printStackTrace();
			return result;
		} finally {
			if (input != null) {
				try {

					input.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
		}
		return result;
	}

	public static int getDisplayRotation(Activity activity) {
		String value;

		// Property values are returned as given and are expected to be numeric degrees; a
		// non-numeric value makes parseInt throw NumberFormatException to the caller.
		value = getProperty("persist.sys.hwrotation", "");
		if (!TextUtils.isEmpty(value)) {
			return Integer.parseInt(value);
		}

		value = Utils.getValueFromProp("persist.sys.displayrot");
		if (!TextUtils.isEmpty(value)) {
			return Integer.parseInt(value);
		}

		if (activity == null) {
			return 0;
		}

		// Converts the Surface constant to degrees, for example ROTATION_270 gives 270; any other
		// value falls through to 0.
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		case Surface.ROTATION_0:
			return 0;
		}
		return 0;
	}

	public static String getProperty(String key, String defaultValue) {
		String value = defaultValue;
		try {
			// SystemProperties is called through reflection; if the lookup or the call throws,
			// defaultValue is returned unchanged.
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class, String.class);
			value = (String) (get.invoke(c, key, defaultValue));
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable throwable) {
		}

		return value;
	}	


	public static void cutYsScreen(String fileName){
		try {
			Bitmap bitmap = snapShotWithStatusBar();

			FileOutputStream fos = new FileOutputStream(fileName);

			// JPEG quality 20 on the 0–100 scale keeps files small; an existing file at fileName
			// is overwritten.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 20, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取当前顶层Activity的截屏
	 */
	public static Bitmap snapShotWithStatusBar() {
		View view = ActivityUtils.getTopActivity().getWindow().getDecorView();
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap bmp = view.getDrawingCache();
		DisplayMetrics dm = new DisplayMetrics();
		ActivityUtils.getTopActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The drawing cache of the decor view, status bar area included, is scaled to the
		// display's pixel size from DisplayMetrics, and the cache is released after scaling.
		bmp = Bitmap.createScaledBitmap(bmp, dm.widthPixels, dm.heightPixels, true);
		view.destroyDrawingCache();
		return bmp;
	}

	/**
	 * 通过网络接口获取wlan0的Mac地址
	 */
	public static String getSixOSMac() {
		try {
			// Only the interface named wlan0 is used: it returns "" when that interface has no
			// hardware address, and null when it is absent or enumeration throws.
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return "";
				}

				return macString(macBytes);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/** The hardware address as "00:1A:FF:..". */
	static String macString(byte[] macBytes) {
		StringBuilder mac = new StringBuilder();
		for (byte b : macBytes) {
			// Each byte becomes two uppercase hex digits and a colon, so {0x00, 0x1A} builds
			// "00:1A:" and the trailing colon is then removed, giving "00:1A".
			mac.append(String.format("%02X:", b));
		}

		// An empty array skips the trim and yields an empty string.
		if (mac.length() > 0) {
			mac.deleteCharAt(mac.length() - 1);
		}
		return mac.toString();
	}
}
