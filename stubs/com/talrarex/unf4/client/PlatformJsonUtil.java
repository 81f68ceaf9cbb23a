// Stand-in for the XBH middleware client's PlatformJsonUtil: packs the values of a UNF call, in
// order per type, into one JSON object {"paramsStr":[..],"paramsInt":[..],"paramsLong":[..],
// "paramsByte":[..],"paramsFloat":[..],"paramsBool":[..]} (only the types that were put), and reads
// such JSON back into UNF_JSON. Text that is not such JSON throws IllegalArgumentException.
package com.talrarex.unf4.client;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformJsonUtil {
    private final JSONArray strs = new JSONArray();
    private final JSONArray ints = new JSONArray();
    private final JSONArray longs = new JSONArray();
    private final JSONArray bytes = new JSONArray();
    private final JSONArray floats = new JSONArray();
    private final JSONArray bools = new JSONArray();

    public void putString(String value) {
        strs.put(value == null ? JSONObject.NULL : value);
    }

    public void putInt(int value) {
        ints.put(value);
    }

    public void putInt(int[] values) {
        for (int value : values) {
            ints.put(value);
        }
    }

    public void putLong(long[] values) {
        for (long value : values) {
            longs.put(value);
        }
    }

    public void putByte(byte[] values) {
        for (byte value : values) {
            bytes.put(value);
        }
    }

    public void putFloat(float value) {
        try {
            floats.put((double) value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void putBool(boolean value) {
        bools.put(value);
    }

    public String getJsonString() {
        JSONObject json = new JSONObject();
        try {
            String[] keys = {"paramsStr", "paramsInt", "paramsLong", "paramsByte", "paramsFloat", "paramsBool"};
            JSONArray[] arrays = {strs, ints, longs, bytes, floats, bools};
            for (int i = 0; i < keys.length; i++) {
                if (arrays[i].length() > 0) {
                    json.put(keys[i], arrays[i]);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public UNF_JSON getJsonObj(String text) {
        try {
            JSONObject json = new JSONObject(text);
            UNF_JSON result = new UNF_JSON();
            JSONArray a = json.optJSONArray("paramsStr");
            if (a != null) {
                result.paramsStr = new String[a.length()];
                for (int i = 0; i < a.length(); i++) {
                    result.paramsStr[i] = a.isNull(i) ? null : a.getString(i);
                }
            }
            if ((a = json.optJSONArray("paramsInt")) != null) {
                result.paramsInt = new int[a.length()];
                for (int i = 0; i < a.length(); i++) {
                    result.paramsInt[i] = a.getInt(i);
                }
            }
            if ((a = json.optJSONArray("paramsLong")) != null) {
                result.paramsLong = new long[a.length()];
                for (int i = 0; i < a.length(); i++) {
                    result.paramsLong[i] = a.getLong(i);
                }
            }
            if ((a = json.optJSONArray("paramsByte")) != null) {
                result.paramsByte = new byte[a.length()];
                for (int i = 0; i < a.length(); i++) {
                    result.paramsByte[i] = (byte) a.getInt(i);
                }
            }
            if ((a = json.optJSONArray("paramsFloat")) != null) {
                result.paramsFloat = new float[a.length()];
                for (int i = 0; i < a.length(); i++) {
                    result.paramsFloat[i] = (float) a.getDouble(i);
                }
            }
            if ((a = json.optJSONArray("paramsBool")) != null) {
                result.paramsBool = new boolean[a.length()];
                for (int i = 0; i < a.length(); i++) {
                    result.paramsBool[i] = a.getBoolean(i);
                }
            }
            return result;
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("not PlatformJsonUtil JSON: " + text, e);
        }
    }
}
