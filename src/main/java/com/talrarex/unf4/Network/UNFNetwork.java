/*
 * Forwards Ethernet, Wi-Fi, second access point, dial-up, proxy, mobile and whitelist requests to
 * the remote function service reached through API.getInstance().getFuncAPI(). Each call is picked
 * by an integer code and carries three int arguments and one string argument. Setters that need
 * several values pack them in a fixed order into one JSON string built by PlatformJsonUtil.
 * Getters return the service's boolean, string, int or float reply, and UNFGetEthernetInfo parses
 * a JSON reply. Each method catches RemoteException, prints it and returns a fallback such as
 * false, null, "", 0 or -1, so callers must read a fallback as a possible failure.
 */
package com.talrarex.unf4.Network;

import android.os.RemoteException;

import com.talrarex.unf4.client.API;
import com.talrarex.unf4.client.PlatformJsonUtil;
import com.talrarex.unf4.client.UNF_JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state beyond the singleton reference, so every instance method goes through the same
 * remote service and needs no ordering between calls.
 */
public class UNFNetwork {
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, a thread
     * could see a non-null reference before the constructor's writes are visible.
     */
    private static volatile UNFNetwork instance;
    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private UNFNetwork() {

    }
    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static UNFNetwork getInstance() {
        if (instance == null) {
            synchronized (UNFNetwork.class) {
                if (instance == null) {
                    instance = new UNFNetwork();
                }
            }
        }
        return instance;
    }

    //设置以太网是否可用
    public boolean UNFSetEthernetEnable(boolean enable) {
        // The flag travels as 1 or 0 in the first int argument. The other ints are 0 and the
        // string is null because there is no extra payload.
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12289, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取以太网是否可用
    public boolean UNFGetEthernetEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12290, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置以太网为DHCP模式
    public boolean UNFSetEthernetDHCP() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12291, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //设置以太网为静态ip模式
    public boolean UNFSetEthernetStatic(String ip, String mask, String gateway, String dns1, String dns2) {
        try {
            // Values are appended without names in the order ip, mask, gateway, dns1, dns2, so
            // swapping two put calls swaps their roles in the payload. UNFSetWifiStatic uses the
            // same order.
            PlatformJsonUtil pu = new PlatformJsonUtil();
            pu.putString(ip);
            pu.putString(mask);
            pu.putString(gateway);
            pu.putString(dns1);
            pu.putString(dns2);
            return API.getInstance().getFuncAPI().executeFunc_B(12292, 0, 0, 0, pu.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //获取以太网的EthernetInfo信息(5项)
    public List<String> UNFGetEthernetInfo() {
        try {
            // The reply is a JSON string that getJsonObj turns into a UNF_JSON. Only the first
            // five entries of paramsStr are copied, in index order. A reply with fewer than five
            // strings throws ArrayIndexOutOfBoundsException, which is not caught here because only
            // RemoteException is handled.
            String reply = API.getInstance().getFuncAPI().executeFunc_S(12293, 0, 0, 0, null);
            PlatformJsonUtil pu = new PlatformJsonUtil();
            UNF_JSON pojo = pu.getJsonObj(reply);
            List<String> info = new ArrayList<>();
            info.add(pojo.paramsStr[0]);
            info.add(pojo.paramsStr[1]);
            info.add(pojo.paramsStr[2]);
            info.add(pojo.paramsStr[3]);
            info.add(pojo.paramsStr[4]);
            return info;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns null on RemoteException rather than an empty list, so callers must null-check
        // before reading the five entries.
        return null;
    }

    //获取以太网模式
    public String UNFGetEthernetMode() {
        try {
            // The service's string is returned as is, with no parsing. The Ethernet and Wi-Fi
            // string getters below all return null on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(12294, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取以太网MAC地址
    public String UNFGetEthernetMacAddr() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12295, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取以太网IP地址
    public String UNFGetEthernetIPAddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12296, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取以太网子网掩码
    public String UNFGetEthernetSubnetMask() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12297, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取以太网网关
    public String UNFGetEthernetGateWay() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12298, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取以太网DNS1
    public String UNFGetEthernetDNS1() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12299, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取以太网DNS2
    public String UNFGetEthernetDNS2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12300, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean setOpsNetState(boolean open) {
        try {

            // Same 1/0 mapping of the boolean into the first int argument as UNFSetEthernetEnable.
            return API.getInstance().getFuncAPI().executeFunc_B(12301, open ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean getOpsNetState() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12302, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setDialUp(String name, String passWord) {
        try {
            // The payload holds the name first and the password second.
            PlatformJsonUtil pu = new PlatformJsonUtil();
            pu.putString(name);
            pu.putString(passWord);
            return API.getInstance().getFuncAPI().executeFunc_B(12303, 0, 0, 0, pu.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getDialUpUserName() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12304, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDialUpUserPwd() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12305, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

   public boolean setGlobalProxy(String url, int port, List<String> exclusionList) {
        try {
            // The payload starts with url, then port as an int, then each exclusion string in list
            // order. For example, an empty list sends just url and port. A null list throws
            // NullPointerException from the for-each, which is not caught.
            PlatformJsonUtil pu = new PlatformJsonUtil();
            pu.putString(url);
            pu.putInt(port);
            for (String exclusion : exclusionList) {
                pu.putString(exclusion);
            }
            return API.getInstance().getFuncAPI().executeFunc_B(12306, 0, 0, 0, pu.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean closeGlobalProxy() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12307, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFHasWiFiModule() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12309, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetWifiEnabled() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12310, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFSetWifiEnabled(boolean enable) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12311, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetWifiPsk() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12312, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFSetWifiDHCP() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12313, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same five-value order as UNFSetEthernetStatic. Only the function code differs.
     */
    public boolean UNFSetWifiStatic(String ip, String mask, String gateway, String dns1, String dns2) {
        try {
            PlatformJsonUtil pu = new PlatformJsonUtil();
            pu.putString(ip);
            pu.putString(mask);
            pu.putString(gateway);
            pu.putString(dns1);
            pu.putString(dns2);
            return API.getInstance().getFuncAPI().executeFunc_B(12314, 0, 0, 0, pu.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetWifiMode() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12315, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiMacAddr() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12316, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiIPAddress() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12317, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiSubnetMask() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12318, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiGateWay() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12319, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiDNS1() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12320, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiDNS2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12321, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean UNFIsWifi2Support() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12322, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFOpenWifiAp2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12323, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Packs ssid, password, allowedKeyManagement and apChannel in that order. The call uses the
     * same function code as UNFOpenWifiAp2; the only difference is this JSON payload instead of
     * null.
     */
    public boolean UNFEnableWifiAp2(String ssid, String password, int allowedKeyManagement, int apChannel) {
        try {
            PlatformJsonUtil pu = new PlatformJsonUtil();
            pu.putString(ssid);
            pu.putString(password);
            pu.putInt(allowedKeyManagement);
            pu.putInt(apChannel);
            return API.getInstance().getFuncAPI().executeFunc_B(12323, 0, 0, 0, pu.getJsonString());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFDisableWifiAp2() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12324, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetWifiAp2State() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12325, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String UNFGetWifiAp2SSID() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12326, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String UNFGetWifiAp2Password() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12327, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Falls back to 0 on RemoteException, which callers cannot tell apart from a reply of 0.
     * UNFGetWifiAp2apChannel has the same fallback.
     */
    public int UNFGetWifiAp2AllowedKeyManagement() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(12328, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int UNFGetWifiAp2apChannel() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(12329, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean UNFSetNetworkSharingEnable(boolean enable) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12330, enable ? 1 : 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean UNFGetNetworkSharingEnable() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12331, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses a code between the proxy and Wi-Fi codes even though it sits after the sharing methods.
     * Only the code decides which request the service runs.
     */
    public boolean UNFGetEthernetPlugin() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(12308, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The mobile string getters fall back to an empty string rather than null, unlike the Ethernet
     * and Wi-Fi getters above.
     */
    public String UNFGetMobileImei() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12332, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String UNFGetMobileCIMI() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12333, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String UNFGetMobileICCID() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12334, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String UNFGetMobileBaseband() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_S(12335, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * -1 marks a RemoteException, so a real signal level should be read only when the result is
     * not -1.
     */
    public int UNFGetMobileSignalLevel() {
        try {
            return API.getInstance().getFuncAPI().executeFunc_I(12336, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public long UNFGetMobileTrafficStatistics() {
        try {
            // The float reply is cast to long, which truncates toward zero. For example, 1234.9
            // becomes 1234. The fallback of -1 marks a RemoteException.
            return (long) API.getInstance().getFuncAPI().executeFunc_F(12337, 0, 0, 0, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int UNFGetSystemNetDetect(String addr) {
        try {
            // The address goes in the string argument with no JSON wrapping, and the int reply is
            // returned directly. The result is -1 on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_I(24710, 0, 0, 0, addr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * executeFunc_S is called only for its effect and its reply is discarded. level goes in the
     * first int argument and entry is the raw string payload.
     */
    public void UNFAddNetWhiteList(String entry, int level){
        try {
            API.getInstance().getFuncAPI().executeFunc_S(12340, level, 0, 0, entry);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String UNFGetNetWhiteList(){
        try {
            // Sends an empty string instead of null as the payload. Returns the service's string
            // unparsed, or "" on RemoteException.
            return API.getInstance().getFuncAPI().executeFunc_S(12341, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The reply is discarded, so the caller gets no sign of whether the clear succeeded.
     */
    public void UNFClearNetWhiteList(){
        try {
            API.getInstance().getFuncAPI().executeFunc_S(12342, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The boolean becomes 1 or 0 in the first int argument. Because the method is void, a failed
     * call shows only in the printed stack trace.
     */
    public void UNFEnableFireWall(boolean enable){
        try {
            API.getInstance().getFuncAPI().executeFunc_S(12339, enable ? 1 : 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from UNFClearNetWhiteList only by its function code. Both send an empty payload and
     * ignore the reply.
     */
    public void UNFFlushNetWhiteList(){
        try {
            API.getInstance().getFuncAPI().executeFunc_S(12343, 0, 0, 0, "");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
