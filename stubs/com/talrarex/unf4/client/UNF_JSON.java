// Stand-in for the XBH middleware client's UNF_JSON: the values PlatformJsonUtil.getJsonObj reads
// back, one array per type, in the order they were packed (empty when the JSON holds none).
package com.talrarex.unf4.client;

public class UNF_JSON {
    public String[] paramsStr = new String[0];
    public int[] paramsInt = new int[0];
    public long[] paramsLong = new long[0];
    public byte[] paramsByte = new byte[0];
    public float[] paramsFloat = new float[0];
    public boolean[] paramsBool = new boolean[0];
}
