/*
 * Wraps application-management requests (silent install, uninstall, force stop, clearing data or
 * cache, and the power-protect and keep-alive lists) as calls on the remote function API behind a
 * lazily created singleton. Every method calls executeFunc_B or executeFunc_S with a fixed opcode
 * first, then three int slots, and a package name, file path or list as the string argument. Int
 * slots that carry nothing are filled with UNF_ID.INT_DEF. The class keeps no state besides the
 * singleton. A RemoteException is printed and turned into false or null, so callers only ever see
 * a return value.
 */
package com.talrarex.unf4.AppComm;

import android.os.RemoteException;

import com.talrarex.unf4.client.API;
import com.talrarex.unf4.client.UNF_ID;

public class UNFAppCommon {
    /**
     * Declared volatile so that a thread which sees a non-null value in the unlocked check also
     * sees a fully constructed object.
     */
    private static volatile UNFAppCommon instance = null;

    private UNFAppCommon() {
    }
    /**
     * 获取UNFAppCommon单例对象
     *
     * @return UNFAppCommon实例
     */
    public static UNFAppCommon getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops
        // two threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (UNFAppCommon.class) {
                if (instance == null) {
                    instance = new UNFAppCommon();
                }
            }
        }
        return instance;
    }


    /**
     * 静默安装APK
     *
     * @param file 安装包路径
     * @return 安装失败或者成功的状态值
     */
    public boolean UNFSilentInstallApp(String file) {
        try {
            // Opcode 1 carries only the APK path, so all three int slots hold INT_DEF.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    1, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, file);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 静默安装APK并选择是否启动应用
     *
     * @param file 本地文件路径
     * @param isStart 是否启动应用
     * @return 安装失败或者成功的状态值
     */
    public boolean UNFSilentInstallAppStart(String file,boolean isStart) {
        try {

            // Opcode 6 differs from opcode 1 only in the first int slot, which carries the launch
            // flag: true becomes 1 and false becomes 0.
            return API.getInstance().getFuncAPI().executeFunc_B(
                    6, isStart ? 1 : 0, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, file);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    //包名用包名方式。例："com.talrarex.app.jlinkdemo";

    /**
     * 静默卸载APK
     *
     * @param packageName 卸载应用名称
     * @return 卸载失败或者成功的状态值
     */
    public boolean UNFSilentUninstallApp(String packageName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(
                    2, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }
    /**
     * 强行停止一个应用。
     * 输入参数为当前需要停止运行的应用的应用名称。例如“com.talrarex.launcher”。
     *
     * @param packageName 需要停止运行的应用的应用名称
     * @return true：停止成功  false：停止失败
     */
    public boolean UNFKillRunningApp(String packageName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(
                    3, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 清除应用数据
     *
     * @param packageName 应用包名
     * @return 是否成功
     */
    public boolean UNFClearApplicationUserData(String packageName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(
                    5, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }
    /**
     * 清除应用缓存
     *
     * @param packageName 应用包名
     * @return 是否成功
     */
    public boolean UNFClearApplicationCacheData(String packageName) {
        try {
            return API.getInstance().getFuncAPI().executeFunc_B(
                    4, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }
    /**
     * 获取已使能防掉电功能的应用列表
     *
     * @return 已使能防掉电功能的应用列表，失败时返回null
     */
    public String UNFGetPowerProtect() {
        try {
            // Opcode 8 sends a null string because it only reads. The method returns null both
            // when the remote side replies null and after a RemoteException, so callers cannot
            // tell the two cases apart.
            return API.getInstance().getFuncAPI().executeFunc_S(
                    8, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, null);
        } catch (RemoteException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 设置防掉电标志位
     * 输入参数为生效或者需要更新为最新状态的应用包名。例如“com.talrarex.test”。
     *
     * @param packages 需要使能的应用列表
     */
    public void UNFSetPowerProtect(String packages) {

        try {
            // The boolean from executeFunc_B is dropped, so the caller gets no signal of success
            // or failure; only a RemoteException is printed.
            API.getInstance().getFuncAPI().executeFunc_B(
                    9, UNF_ID.INT_DEF, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, packages);
        } catch (RemoteException e) {
            e.printStackTrace();

        }

    }

    /**
     * 应用保活/解除 接口
     * 输入参数列表中请放置您需要修改状态的应用包名。例如“com.talrarex.launcher2”。
     *
     * @param apps 要使能/禁能的应用列表
     * @param status 应用状态
     */
    public void UNFSetAppProtect(String apps, int status) {
        try {
            // The status goes through unchanged in the first int slot, with no range check on this
            // side.
            API.getInstance().getFuncAPI().executeFunc_B(
                    10, status, UNF_ID.INT_DEF,
                    UNF_ID.INT_DEF, apps);
        } catch (RemoteException e) {
            e.printStackTrace();

        }
    }

}
