package com.syberex.common.board.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.UUID;

/**
 * Storage, network identity and address reads for YbManager. Every method returns a String.
 */
public class DeviceInfoUtil {

    private DeviceInfoUtil() {
    }

    /**
     * Total size of the data partition, e.g. "32.00 GB".
     */
    public static String getInternalMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, stat.getBlockCountLong() * stat.getBlockSizeLong());
    }

    /**
     * Free size of the data partition, e.g. "12.34 GB".
     */
    public static String getAvailableInternalMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
    }

    /**
     * Name-based UUID of the Ethernet MAC, or of the Wi-Fi MAC when there is no Ethernet one, so
     * it is the same on every call. version 3 hashes with MD5, any other value with SHA-1
     * (version 5).
     */
    public static String getMacUUID(Context context, int version) {
        String mac = getETHMacAddress();
        if (mac.isEmpty()) {
            mac = String.valueOf(getWifiMac(context));
        }
        byte[] name = mac.getBytes(StandardCharsets.UTF_8);
        if (version == 3) {
            return UUID.nameUUIDFromBytes(name).toString();
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(name);
            hash[6] = (byte) ((hash[6] & 0x0f) | 0x50);
            hash[8] = (byte) ((hash[8] & 0x3f) | 0x80);
            long msb = 0;
            long lsb = 0;
            for (int i = 0; i < 8; i++) {
                msb = (msb << 8) | (hash[i] & 0xff);
                lsb = (lsb << 8) | (hash[i + 8] & 0xff);
            }
            return new UUID(msb, lsb).toString();
        } catch (Exception e) {
            return UUID.nameUUIDFromBytes(name).toString();
        }
    }

    public static String getWifiMac(Context context) {
        return CommonUtils.getSixOSMac();
    }

    /**
     * MAC of eth0 as "00:1A:FF:..", or "" when there is none.
     */
    public static String getETHMacAddress() {
        try {
            NetworkInterface nif = NetworkInterface.getByName("eth0");
            byte[] macBytes = nif == null ? null : nif.getHardwareAddress();
            if (macBytes == null) {
                return "";
            }
            return CommonUtils.macString(macBytes);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Wi-Fi IPv4 address of the current connection, e.g. "192.168.1.20". The int holds the first
     * octet in its low byte.
     */
    public static String getWifiIP(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager == null ? 0 : wifiManager.getConnectionInfo().getIpAddress();
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    /**
     * First IPv4 address of eth0, or "" when it has none.
     */
    public static String getEthernetIP() {
        try {
            NetworkInterface nif = NetworkInterface.getByName("eth0");
            if (nif != null) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
