package android.os.signwaymanager;

/**
 * Progress callback of an MCU firmware update, handed to SignwayManager.McuUpdateVersion by its caller.
 */
public interface IResult {
    void setMcuResult(int result);
}
