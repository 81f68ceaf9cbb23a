/*
 * Reads and writes system properties and provider-held values through the remote function API
 * behind a lazily created singleton. Each method packs a label and then a value or default into a
 * PlatformJsonUtil, serializes it with getJsonString, and sends it with a fixed function code:
 * 24596 writes and 24595 reads system properties, while codes from 28673 to 28682 store and fetch
 * typed provider values. Long values travel as hex text in both directions. Most getters return
 * the caller's default when something fails, but the one-argument string getters return null and
 * the one-argument long getter returns -1 or 0. HEX_RADIX is the only shared value besides the
 * instance.
 */
package com.talrarex.unf4.Dao;

import android.os.RemoteException;
import android.text.TextUtils;

import com.talrarex.unf4.client.API;
import com.talrarex.unf4.client.PlatformJsonUtil;
import com.talrarex.unf4.client.UNF_ID;

public class UNFDatabase {

    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile UNFDatabase instance = null;

    private final String TAG = "UNFDatabase";
    /**
     * Radix used to parse the hex replies from code 28682; it matches the Long.toHexString
     * encoding used when sending.
     */
    private final int HEX_RADIX = 16;

    private UNFDatabase() {
    }

    /**
     * 获取UNFDatabase单例对象
     *
     * @return UNFDatabase实例
     */
    public static UNFDatabase getInstance() {
        // The first check avoids locking after creation. The second check, inside the lock, keeps
        // two racing threads from both creating an instance.
        if (instance == null) {
            synchronized (UNFDatabase.class) {
                if (instance == null) {
                    instance = new UNFDatabase();
                }
            }
        }
        return instance;
    }

    /**
     * 设置系统属性
     *
     * @param label 系统属性标签
     * @param data 数据
     * @return true：设置成功  false：设置失败
     */
    public boolean UNFSetStringSystemProperties(String label, String data) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            // The label must be put before the value, because every call in this class sends the
            // pair in that same order.
            platformJsonUtil.putString(label);
            platformJsonUtil.putString(data);
            String prop = platformJsonUtil.getJsonString();
            // Only a RemoteException is caught here, unlike the getters, which catch any
            // Exception. Another runtime exception from the JSON packing or the call therefore
            // propagates to the caller.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    24596,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    prop);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取系统属性
     *
     * @param  prop 属性名称
     * @return 属性值，为空或失败时返回null
     */
    public String UNFGetStringSystemProperties(String prop) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(prop);
            // An empty string fills the default slot, so an empty or null reply can be mapped to
            // null just below.
            platformJsonUtil.putString("");
            String jsonString = platformJsonUtil.getJsonString();

            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(24595,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
            // TextUtils.isEmpty is true for both null and "", so both become null here.
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 获取系统属性
     *
     * @param prop_label 属性名称
     * @param defval String defval:默认值
     * @return 属性值，失败时返回defval
     */
    public String UNFGetStringSystemProperties(String prop_label,String defval) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(prop_label);
            platformJsonUtil.putString(defval);
            String jsonString = platformJsonUtil.getJsonString();
            // The default is returned only when an exception is thrown. A null or empty reply from
            // the remote side is passed straight through to the caller.
            return API.getInstance().getFuncAPI()
                    .executeFunc_S(24595,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return defval;
        }
    }
    public int UNFGetIntSystemProperties(String prop,int defval) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(prop);
            platformJsonUtil.putString(String.valueOf(defval));
            String jsonString = platformJsonUtil.getJsonString();
            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(24595,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
            // A null, empty, non-numeric or out-of-range reply throws NumberFormatException and
            // yields defval. For example "abc" or "3000000000" both return defval, while "42"
            // returns 42.
            return Integer.parseInt(result);
        } catch (Exception e) {
            e.printStackTrace();
            return defval;
        }
    }
    public long UNFGetLongSystemProperties(String prop,long defval) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(prop);
            platformJsonUtil.putString(String.valueOf(defval));
            String jsonString = platformJsonUtil.getJsonString();
            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(24595,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
            // As with the int variant, any reply that Long.parseLong rejects, including null,
            // falls back to defval.
            return Long.parseLong(result);
        } catch (Exception e) {
            e.printStackTrace();
            return defval;
        }
    }
    public boolean UNFGetBooleanSystemProperties(String prop,boolean def_val) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(prop);
            platformJsonUtil.putString(String.valueOf(def_val));
            String jsonString = platformJsonUtil.getJsonString();
            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(24595,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
            // Boolean.parseBoolean never throws. It returns false for null or for any text other
            // than "true" (ignoring case), so a reply of "yes" gives false. def_val comes back
            // only if the remote call or the packing throws.
            return Boolean.parseBoolean(result);
        } catch (Exception e) {
            e.printStackTrace();
            return def_val;
        }
    }
    public boolean UNFSetBooleanDataFromProvider(String label,boolean data) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            // putBool is used here, unlike the system-property setters, which send everything as
            // strings.
            platformJsonUtil.putBool(data);
            String prop = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(
                    28673,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    prop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    public boolean UNFGetBooleanDataFromProvider(String label,boolean def) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putBool(def);
            String jsonString = platformJsonUtil.getJsonString();
            // Code 28677 returns the boolean directly, with no text parsing, and def is also sent
            // as the value for the remote side to use.
            return API.getInstance().getFuncAPI()
                    .executeFunc_B(28677,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }
    public boolean UNFSetFloatDataFromProvider(String label,float data) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putFloat(data);
            String prop = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(
                    28674,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    prop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    public float UNFGetFloatDataFromProvider(String label,float def) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putFloat(def);
            String jsonString = platformJsonUtil.getJsonString();
            // executeFunc_F returns a float directly. The local default applies only when an
            // exception is thrown.
            return API.getInstance().getFuncAPI()
                    .executeFunc_F(28678,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }
    public boolean UNFSetIntDataFromProvider(String label,int data) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putInt(data);
            String prop = platformJsonUtil.getJsonString();

            // The value is sent twice: once in the JSON payload and once in the first int slot,
            // which the other setters leave as INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    28675,
                    data, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    prop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    public int UNFGetIntDataFromProvider(String label,int def) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putInt(def);
            String jsonString = platformJsonUtil.getJsonString();
            // executeFunc_I returns the int directly, so no NumberFormatException path exists here
            // as it does in UNFGetIntSystemProperties.
            return API.getInstance().getFuncAPI()
                    .executeFunc_I(28679,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }
    public boolean UNFSetStringDataFromProvider(String label,String data) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putString(data);
            String prop = platformJsonUtil.getJsonString();

            return API.getInstance().getFuncAPI().executeFunc_B(
                    28676,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    prop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    public String UNFGetStringDataFromProvider(String label,String def) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            platformJsonUtil.putString(def);
            String jsonString = platformJsonUtil.getJsonString();
            // A null reply is returned as null rather than replaced by def; def is used only after
            // an exception.
            return API.getInstance().getFuncAPI()
                    .executeFunc_S(28680,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }
    public String UNFGetStringDataFromProvider(String label) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            // Sends "" as the default, so a missing value comes back empty and is mapped to null
            // below.
            platformJsonUtil.putString("");
            String jsonString = platformJsonUtil.getJsonString();
            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(28680,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);

            if (TextUtils.isEmpty(result)) {
                return null;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public boolean UNFSetLongDataFromProvider(String label,long data) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            // long值以十六进制字符串传递
            platformJsonUtil.putString(Long.toHexString(data));
            String prop = platformJsonUtil.getJsonString();

            // Code 28681 pairs with 28682 in the getters, both using the hex text encoding.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    28681,
                    UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public long UNFGetLongDataFromProvider(String label,long def) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            // The default goes out in hex and the reply is read back in hex. For example, 255 is
            // sent as "ff" and Long.parseUnsignedLong("ff", 16) gives 255 again.
            platformJsonUtil.putString(Long.toHexString(def));
            String jsonString = platformJsonUtil.getJsonString();
            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(28682,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);
            // A null reply skips parsing and falls through to def. A reply that is not valid hex
            // throws and also ends at def.
            if (result != null) {
                // parseUnsignedLong is needed for negative values: -1 is sent as
                // "ffffffffffffffff", which Long.parseLong would reject as too large, while
                // parseUnsignedLong wraps it back to -1.
                return Long.parseUnsignedLong(result, HEX_RADIX);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }
    public long UNFGetLongDataFromProvider(String label) {
        try {
            PlatformJsonUtil platformJsonUtil = new PlatformJsonUtil();
            platformJsonUtil.putString(label);
            // Long.toHexString(0) is "0", so the remote side receives zero as the default.
            platformJsonUtil.putString(Long.toHexString(0));
            String jsonString = platformJsonUtil.getJsonString();
            String result = API.getInstance().getFuncAPI()
                    .executeFunc_S(28682,
                            UNF_ID.INT_DEF, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                            jsonString);

            // Both null and empty replies return -1, so a stored value of -1 cannot be told apart
            // from a missing one.
            if (TextUtils.isEmpty(result)) {
                return -1;
            }
            if (result != null) {
                return Long.parseUnsignedLong(result, HEX_RADIX);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, for example when a reply such as "xyz" fails hex
        // parsing, which gives 0.
        return 0;
    }
}
