package com.syberex.common.board.open;

import android.content.Context;

/**
 * Board-level device control contract. Some implementations leave methods empty, so a call that
 * returns normally does not prove the action happened.
 */
public interface IOpenSdkApi {

    /**
     * 关机
     */
    void shutdown();

    /**
     * 重启
     */
    void reboot();

    /**
     * 获取 SDK 版本号
     * @return 版本号
     */
    String getSdkVersion();

    /**
     * 截图
     * @param path 存储路径
     * @return 图片存储地址
     */
    String takeScreenshot(String path);

    /**
     * 设置屏幕旋转
     * @param context 上下文
     * @param direction 方向
     */
    void rotateScreen(Context context, String direction);

    /**
     * Model, display and version strings of the running Android build.
     */
    String getAndroidModel();

    String getAndroidDisplay();

    String getAndroidVersion();

    /**
     * 获取显示器宽度
     * @param context 上下文
     */
    int getDisplayWidth(Context context);

    /**
     * 获取显示器高度
     * @param context 上下文
     */
    int getDisplayHeight(Context context);

    /**
     * 获取设备UUID
     * @param context 上下文
     */
    String getDeviceUUId(Context context);

    /**
     * 获取有线网络 IP 地址
     */
    String getEthIpAddress();

    /**
     * 获取有线网络 MAC地址
     */
    String getEthMacAddress();

    /**
     * 获取当前设备网络模式
     */
    String getEthMode();

    /**
     * 获取 Wifi 网络 IP 地址
     * @param context 上下文
     */
    String getWifiIpAddress(Context context);

    /**
     * 获取 Wifi MAC地址
     * @param context 上下文
     */
    String getWifiMacAddress(Context context);

    /**
     * 隐藏导航栏
     * @param isHidden 是否隐藏
     */
    void hideNavBar(boolean isHidden);

    /**
     * 轮播页隐藏导航栏
     * @param isHidden 是否隐藏
     */
    void setSlideShowNavBar(boolean isHidden);

    /**
     * 改变屏幕亮度
     * @param val 亮度值
     */
    void changeScreenLight(int val);

    /**
     * 获取屏幕亮度值
     */
    int getScreenLight();


    /**
     * 设置音量
     * @param volume 音量值
     */
    void setMusicSound(Double volume);

    /**
     * 获取应用全部存储空间
     */
    String getAllStorageMemory(Context context);

    /**
     * 获取应用可用存储空间
     */
    String getAvailStorageMemory(Context context);
    /**
     * 获取应用运行内存
     */
    String getRunningMemory(Context context);


    /**
     * 设置设备时间
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hours 时
     * @param minute 分
     * @param second 秒
     */
    boolean setTime(int year, int month, int day, int hours, int minute, int second);

    /**
     * 设置设备时间
     * @param timestamp 时间戳
     */
    boolean setTime(long timestamp);

    /**
     * 设置周时间断电定时任务
     * @param time json字符串
     * @return 是否成功
     */
    boolean setPowerOffTime(String time);

    /**
     * 获取设备断电任务时间
     * @return json字符串
     */
    String getPowerOffTime();

    /**
     * 开启屏幕背光
     */
    void turnOnBacklight();

    /**
     * 关闭屏幕背光
     */
    void turnOffBacklight();

    /**
     * 静默安装 APK
     * @param name apk地址
     * @return 是否安装成功
     */
    boolean silentInstallApk(String name);


}
