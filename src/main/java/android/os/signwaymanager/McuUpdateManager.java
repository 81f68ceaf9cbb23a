/*
 * Runs a firmware update of a microcontroller reached through the "/dev/sfct" device, with every
 * transfer going through SignwayManager.i2cReadWrite. doProgramme drives the whole path: it opens
 * the device, which also turns the watchdogs off, and checks the version byte. It then polls the
 * state register, erases, and writes a 0x3000-byte image as 96 blocks, polling for the ready
 * pattern after every fourth block. A checksum verify and a final command follow, and closing the
 * device turns the watchdogs back on. fd and the 16-byte mcu_buffer are shared by every command,
 * and each step stores a status code in result and passes the same code to IResult.
 */
package android.os.signwaymanager;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class McuUpdateManager {

    private static final String TAG = "McuUpdate";

    private static McuUpdateManager McuUpdateInstance = null;

    private static final String MCU_I2C_device = "/dev/sfct";
    /**
     * Command codes, passed as the second argument of i2cReadWrite; the register constants below
     * go in the third argument.
     */
    private static final int SFCT_CMD_EEPROM_READ = 0x8112B2;
    private static final int SFCT_CMD_EEPROM_WRITE = 0x8112B3;
    private static final int SW_SET_FIRM_MCU_IIC_ENABLE = 0x8112B4;
    private static final int SW_GET_FIRM_MCU_IIC_ENABLE = 0x8112B5;

    private static final int mcu_watch_dog = 0x1c;

    private static final int Mcu_IAPoperate = 0x99;
    private static final int Mcu_MCUstate = 0x98;

    private static final int Mcu_IAPadress = 0x9b;
    private static final int Mcu_IAPverify = 0x9d;

    private static final int Mcu_IAPdata = 0xa0;
    private static final int Mcu_IAPdata2 = 0x100;
    private static final int Mcu_IAPdata3 = 0x180;
    private static final int Mcu_IAPdata4 = 0x200;
    private static final int Mcu_EXTMCUUID = 0x60;
    private static final int Mcu_MCUVersion = 0x08;

    private int fd = -1;
    private Context mContext;
    /**
     * Shared send and receive buffer for every short command: writers fill bytes 0 and 1 before
     * the call and readers inspect them after it, so no two device calls may overlap.
     */
    private byte[] mcu_buffer = new byte[16];

    private int dataTime = 0;
    private String path = null;
    private String usbPath = null;

    private int result = 0;
    private int checkSum = 0;
    private int fillingLength = 0;

    private IResult mResult;

    /**
     * Assigned only in doProgramme, so every method that talks to the device depends on
     * doProgramme having run first.
     */
    SignwayManager signwayManager;

    private McuUpdateManager mcuUpdate;

    public McuUpdateManager()
    {
        McuUpdateInstance = this;
    }

    /**
     * Lazily creates the shared instance; because the constructor also stores itself in the static
     * field, the most recently constructed object is the one returned.
     */
    public static McuUpdateManager getRTDCommInstance() {
        if(McuUpdateInstance == null)
        {
            McuUpdateInstance = new McuUpdateManager();
        }
        return McuUpdateInstance;
    }

    public void setIResult(IResult result)
    {
        mResult = result;
    }

    private void setContext(Context context)
    {
        mContext = context;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setUsbPath(String usbPath)
    {
        this.usbPath = usbPath;
    }

    public int getResult()
    {
        return result;
    }

    /**
     * Closes any handle still open and waits 100 ms before reopening, so a repeated call starts
     * from a fresh handle; a successful open always switches the watchdogs off.
     */
    private int OpenMcu()
    {
        if(fd>0)
        {
            signwayManager.i2cDeviceClose(fd);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        fd = signwayManager.i2cDeviceOpen(MCU_I2C_device);
        Log.d(TAG,"ret = " + fd);
      if(fd < 0)
      {
          Log.d(TAG,"mcu opened failed");
          return -1;
      }else
      {
          closeSystemWatchdog();
      }
      Log.i(TAG,"DX199566: OpenMcu start!");
      return 0;
    }

    /**
     * Turns off the system watchdog first, then sends value 0 with the firmware I2C enable
     * command; openSystemWatchdog performs the same two steps in reverse order.
     */
    public void closeSystemWatchdog()
    {
        Log.d(TAG,"closeSystemWatchdog: ");
        signwayManager.setWatchdogEnable(0);
        sleep(100);

        mcu_buffer[0] = 0;
        signwayManager.i2cReadWrite(fd, SW_SET_FIRM_MCU_IIC_ENABLE, 0, mcu_buffer, 0);

        sleep(100);
    }

    private void openSystemWatchdog()
    {
        Log.d(TAG,"openSystemWatchdog: ");

        mcu_buffer[0] = 0;
        signwayManager.i2cReadWrite(fd, SW_SET_FIRM_MCU_IIC_ENABLE, 1, mcu_buffer, 0);

        sleep(100);
        signwayManager.setWatchdogEnable(1);
    }

    /**
     * Only acts when a handle is open, then resets fd to -1 so a second call does nothing; this
     * makes it harmless after readFile2 has already closed the device.
     */
    public void closeMcu()
    {
        if(fd>0)
        {
            openSystemWatchdog();
            signwayManager.i2cDeviceClose(fd);
            fd = -1;
        }
        Log.i(TAG,"DX199566: closeMcu end!");
    }

    /**
     * Status codes reported: 2 if the device cannot be opened, 9 once it opens, 8 for a wrong
     * version, and 1, 4 or 3 depending on startUpdate's return of 0, -2 or -3.
     */
    public void doProgramme(IResult iResult,String path,Context context)
    {
        setIResult(iResult);
        setPath(path);
        setContext(context);
        signwayManager = SignwayManager.getInstance(mContext);
        Log.i(TAG,"DX199566: start()!");

        if(start() < 0)
        {
            result = 2;
            mResult.setMcuResult(2);
        }else {
            result = 9;
            mResult.setMcuResult(9);
            if (!readVersion())
            {
                result = 8;
                mResult.setMcuResult(8);
                Log.i(TAG, "DX199566: readVersion fail!");
            }
            else
            {
                Log.i(TAG, "DX199566: readVersion ok startUpdate start!");
                // startUpdate is retried up to three times, with 2 s between tries, but only while
                // it returns -1; -2 and -3 stop the loop at once.
                int updateNum = 0;
                int failNum = 3;
                while (failNum > 0) {
                    updateNum = startUpdate();
                    if (updateNum != -1)
                        break;

                    failNum--;
                    sleep(2000);
                }

                Log.i(TAG, "--->failNum:" + failNum);

                // If all three tries return -1, none of these branches runs, and result keeps the
                // 5 or 6 that readFile2 set on its last try.
                if (updateNum == 0) {
                    Log.i(TAG, "DX199566: result = 1 success!");
                    result = 1;
                    mResult.setMcuResult(1);
                } else if (-2 == updateNum)
                {
                    Log.i(TAG, "DX199566: result = 4!");
                    result = 4;
                    mResult.setMcuResult(4);
                }else if (-3 == updateNum)
                {
                    Log.i(TAG, "DX199566: result = 3!");
                    result = 3;
                    mResult.setMcuResult(3);
                }
            }
            // Gives back the device handle and the watchdog on every outcome; after a verified
            // write readFile2 has already closed it.
            closeMcu();
        }
    }

    public int start()
    {
        Log.i(TAG,"DX199566: gpioRunnable start!");
        Log.i(TAG,"DX199566: gpioRunnable end!");

        if(OpenMcu()<0)
        {
            return -1;
        }

        return 0;
    }

    /**
     * Returns -2 for a missing path or file and -3 when the state or erase retries run out;
     * otherwise it passes on readFile2's result.
     */
    public int startUpdate()
    {
        int i = 3;
        result = 10;
        mResult.setMcuResult(10);
        if(path == null)
        {
            return -2;
        }
        File file = new File(path);
        if(!file.exists())
        {
            Log.i(TAG,"DX199566: startUpdate error = -2!");
            return -2;
        }

        boolean  retState = false;
        int num = 3;
        // The state register is read up to three times, with resetState and a 1 s pause between
        // reads; the third failed read returns -3.
        while(!retState)
        {
            retState = readState();
            if(retState)
            {
                break;
            }
            resetState();
            sleep(1000);
            num--;
            if(num<=0)
            {
                Log.i(TAG,"DX199566: startUpdate while (!retState)!   error = -3");
                return -3;
            }
        }
        Log.i(TAG,"DX199566: while (!retState)!");
        // Each pass sends allow-erase, erase and erase-encrypt with fixed pauses and then waits
        // for the ready pattern; after three failed passes it returns -3.
        while (i>0)
        {
            allowErase();
            sleep(100);
            erase();
            sleep(1250);
            eraseEncrypt();
            sleep(1250);
            if(query())
            {
                break;
            }
            i--;
            if(i<=0)
            {
                Log.i(TAG,"DX199566: startUpdate error = -3!");
                return -3;
            }
        }

        if(!file.exists())
        {
            return -2;
        }

        int  readfile = readFile2(file);

        if(readfile<0)
        {
            Log.i(TAG,"DX199566: startUpdate readFile(file) error = "+readfile);
            return readfile;
        }
        Log.i(TAG,"DX199566: startUpdate readFile(file) end!");

        return 0;
    }

    private void sleep(int time)
    {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads one byte from the state register into mcu_buffer[0] and treats zero as ready; the
     * return value of the read call is only logged.
     */
    public boolean readState()
    {
        Log.i(TAG,"readState");
        result = 11;
        mResult.setMcuResult(11);

        int intRead = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_READ, Mcu_MCUstate, mcu_buffer,1);

        Log.i(TAG,"--->returnId:" + intRead);
        if(mcu_buffer[0] == 0)
        {
            Log.i(TAG,"readState mcu buff[0] is 0");
            return true;
        }
        else
        {
            return false;
        }
    }

    public void resetState()
    {
        Log.i(TAG,"resetState");
        mcu_buffer[0] = 0x61;
        mcu_buffer[1] = 0X51;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPoperate, mcu_buffer, 2);

        Log.i(TAG,"--->returnId:" + returnId);
    }

    /**
     * Reads four bytes and takes the high nibble of the fourth. Because the byte is sign-extended
     * before the shift, only values 0x50 to 0x5F give 5; for example, 0xA0 becomes 0xFA, not 10.
     */
    public boolean readVersion()
    {
        Log.i(TAG, "version");
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_READ, Mcu_MCUVersion, mcu_buffer,4);
        Log.i(TAG, "readVersion returnId:" + returnId);
        byte  version = (byte) (mcu_buffer[3] >>> 4);
        Log.i(TAG, "version:" +  version);
        return version == 5;
    }

    public void allowErase()
    {
        Log.i(TAG,"allowErase ");
        result = 12;
        mResult.setMcuResult(12);
        mcu_buffer[0] = 0x77;
        mcu_buffer[1] = 0X51;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPoperate, mcu_buffer, 2);
        Log.i(TAG,"DX199566: allowErase --->returnId:" + returnId);
    }

    public void erase()
    {
        Log.i(TAG,"Erase ");
        result = 13;
        mResult.setMcuResult(13);
        mcu_buffer[0] = (byte) 0xee;
        mcu_buffer[1] = 0X51;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPoperate, mcu_buffer, 2);
        Log.i(TAG,"DX199566: erase --->returnId:" + returnId);
    }

    public void eraseEncrypt()
    {
        Log.i(TAG,"eraseEncrypt ");
        result = 13;
        mResult.setMcuResult(13);
        mcu_buffer[0] = (byte) 0xef;
        mcu_buffer[1] = 0X51;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPoperate, mcu_buffer, 2);
        Log.i(TAG,"DX199566: eraseEncrypt--->returnId:" + returnId);
    }

    /**
     * Polls the operation register up to ten times, waiting 300 ms before the first read and 400
     * ms before each later one, so it waits at most 3.9 s. It succeeds only when the two bytes
     * read back are 0xaa then 0x61.
     */
    public boolean query()
    {
        Log.i(TAG,"qurey ");
        int count = 0;
        while(count<10)
        {
            try {
                if(count == 0)
                {
                    Thread.sleep(300);
                }
                else{
                    Thread.sleep(400);
                }
                } catch (InterruptedException e) {
                    e.printStackTrace();
            }
            // Zeroing first means a read that fills nothing cannot leave a stale matching pattern
            // in the buffer.
            mcu_buffer[0] = 0;
            mcu_buffer[1] = 0;
            int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_READ, Mcu_IAPoperate, mcu_buffer, 2);
            Log.i(TAG,"DX199566: query --->returnId:" + returnId);
            Log.i(TAG,"0:" + (mcu_buffer[0]&0xff) + "  1:" + (mcu_buffer[1]&0xff));
            if((mcu_buffer[0]&0xff) == 0xaa && (mcu_buffer[1]&0xff) == 0X61)
            {
                return true;
            }
            count++;
        }
        return false;
    }

    /**
     * Sets the start address for the data blocks that follow; the address register must be written
     * before readFile2 streams them.
     */
    public void toIAPadress()
    {
        Log.i(TAG,"toIAPadress ");
        result = 15;
        mResult.setMcuResult(15);
        mcu_buffer[0] = 0;
        mcu_buffer[1] = 0X10;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPadress, mcu_buffer, 2);
        Log.i(TAG,"DX199566: toIAPadress--->returnId:" + returnId);
    }

    /**
     * Returns 0 after a verified write, -1 when a block poll or verify fails, and -2 when the file
     * is missing, unreadable or larger than 0x3000 bytes.
     */
    public int readFile2(java.io.File file) {
        // The address is set and status 16 is reported before the file check, so these happen even
        // when -2 is returned.
        toIAPadress();
        Log.i(TAG,"readFile ");
        result = 16;
        mResult.setMcuResult(16);
        if (!file.isFile()) {
            Log.e(TAG, "the bin file not find!");
            return -2;
        }

        // firmware image, padded with 0xff up to 96 blocks of 128 bytes
        byte[] file_data = new byte[0x3000];
        Arrays.fill(file_data,(byte) 0xff);

        java.io.FileInputStream is = null;
        try {
            is = new java.io.FileInputStream(file);
            int offset = 0;
            byte[] b = new byte[128];
            int len = 0;
            while ((len = is.read(b, 0, 128)) != -1) {
                // only what fits is copied, the total size is checked below
                if (offset + len <= file_data.length) {
                    System.arraycopy(b, 0, file_data, offset, len);
                }
                offset = offset + len;
            }

            // A file of exactly 0x3000 bytes is accepted; one byte more takes the too-large
            // branch, even though its first 0x3000 bytes were copied.
            if (offset <= file_data.length) {
                int blockOffset = 0;
                byte[] block = new byte[128];
                for (int j = 0; j < 96; ++j) {
                    System.arraycopy(file_data, blockOffset, block, 0, 128);
                    blockOffset += 128;
                    // Every block goes to the same data register; the device takes consecutive
                    // blocks from the address set by toIAPadress.
                    signwayManager.i2cReadWrite(fd, SFCT_CMD_EEPROM_WRITE, Mcu_IAPdata, block, 128);
                    sleep(50);
                    // Polls after blocks 3, 7, …, 95, which is 24 polls; one that never sees the
                    // ready pattern stops the write with status 5.
                    if(j % 4 == 3)
                    {
                        if(!query())
                        {
                            result = 5;
                            mResult.setMcuResult(5);
                            return -1;
                        }
                    }
                }

                // Leaves the two checksum bytes in mcu_buffer, where verify sends them.
                SumCheck(file_data);
                if(verify())
                {
                    // On success the final command is sent and the code waits 5 s before closing
                    // the device.
                    finallyOperate();
                    sleep(5000);
                    closeMcu();
                    result = 7;
                    mResult.setMcuResult(7);
                    return 0;
                }
                else
                {
                    result = 6;
                    mResult.setMcuResult(6);
                    return -1;
                }
            } else {
                Log.e(TAG, "the bin file is too large: file size is: " + offset);
                return -2;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return -2;
    }


    /**
     * Sends whatever mcu_buffer holds, so SumCheck must run just before it, and it only reports
     * whether the device then shows the ready pattern.
     */
    public boolean verify()
    {
        Log.i(TAG,"verify ");
        result = 17;
        mResult.setMcuResult(17);
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPverify, mcu_buffer, 2);
        Log.i(TAG,"DX199566: --->returnId:" + returnId);
        if(query())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void finallyOperate()
    {
        Log.i(TAG,"finally");
        result = 18;
        mResult.setMcuResult(18);
        mcu_buffer[0] = 0x51;
        mcu_buffer[1] = 0X51;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPoperate, mcu_buffer, 2);
        Log.i(TAG,"finallyOperate --->returnId:" + returnId);
    }

    /**
     * Adds all bytes as unsigned values and keeps the low 16 bits, low byte first. For example, an
     * all-0xff image of 0x3000 bytes sums to 0x2FD000, giving bytes 0x00 and 0xD0.
     */
    private byte[] SumCheck(byte[] bytes)
    {
        long mSum = 0;
        for (int i = 0; i < bytes.length; i++)
        {
            mSum+=bytes[i]&0xff;
        }
        mcu_buffer[0] = (byte)(mSum&0xff);
        mcu_buffer[1] = (byte)((mSum>>8)&0xff);
        Log.i(TAG,"mSum:"+mSum);
        return mcu_buffer;
    }

    /**
     * Repeats allow-erase and erase-encrypt up to three times until the ready pattern appears. It
     * then checks the path and writes the derived data, reporting 4 for a missing file and 3 when
     * the tries run out.
     */
    private void EncrypTion()
    {
        Log.i(TAG,"EncrypTion!!!");
        int count = 3;
        while (count>0)
        {
            allowErase();
            sleep(100);
            eraseEncrypt();
            sleep(1250);
            if(query() && path != null)
            {
                File  file = new File(path);

                if(!file.exists())
                {
                    result = 4;
                    mResult.setMcuResult(4);
                    return;
                }
                setEncrypt();
                return;
            }
            count--;
            if(count<=0)
            {
                result = 3;
                mResult.setMcuResult(3);
                return;
            }
        }
    }

    private void setEncrypt()
    {
        Log.i(TAG,"setEncrypt!!!");
        toIAPadressEncrypt();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // getCalculate returns 256 bytes, sent as two 128-byte blocks to the data register after
        // toIAPadressEncrypt has set a different start address.
        byte[] temp = getCalculate(getKey(),getEXTMCUUID());
        bos.write(temp, 0, 256);

        int returnId2 = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPdata, temp, 128);
        Log.i(TAG,"--->returnId:" + returnId2);

        byte[] temp2 = new byte[128];
        System.arraycopy(temp,128,temp2,0,128);
        int returnId3 = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPdata, temp2, 128);
        Log.i(TAG,"--->returnId:" + returnId3);

        byte[] temp3 = new byte[128];
        Arrays.fill(temp3,(byte) 0xff);
        // Two 0xff filler blocks follow, so bos holds 512 bytes in total, and the checksum covers
        // the derived data plus the filler.
        int i = 2;
        while (i>0)
        {
            sleep(500);
            int returnId4 = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPdata, temp3, 128);
            bos.write(temp3, 0, 128);
            i--;
            Log.i(TAG,"--->returnId:" + returnId4);
        }
        if(query())
        {
            SumCheck(bos.toByteArray());
            if(verify())
            {
                finallyOperate();
                result = 20;
                mResult.setMcuResult(20);
            }else {
                Log.i(TAG,"setEncrypt verify error");
            }
        }

        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void  toIAPadressEncrypt()
    {
        Log.i(TAG,"toIAPadressEncrypt ");
        mcu_buffer[0] = 0;
        mcu_buffer[1] = 0X3e;
        int returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_WRITE, Mcu_IAPadress, mcu_buffer, 2);
        Log.i(TAG,"--->returnId:" + returnId);
    }

    /**
     * Bytes 4 to 7 come from the first four parsed bytes in reverse order. For example, the text
     * "0A1B2C3D" gives 0x3D, 0x2C, 0x1B and 0x0A, so the text needs at least eight hex digits.
     */
    private byte[] getKey()
    {
        byte[] temp = new byte[8];
        // fixed key prefix (placeholder values)
        temp[0] = 0x00;
        temp[1] = 0x00;
        temp[2] = 0x00;
        temp[3] = 0x00;
        String keyText = read();

        if(!keyText.equals(""))
        {
            byte[]  bytes = hexStrToByteArray(keyText);
            temp[4] = bytes[3];
            temp[5] = bytes[2];
            temp[6] = bytes[1];
            temp[7] = bytes[0];

            for(int i=0;i<temp.length;i++)
            {
                Log.i(TAG,i + ":" + (temp[i]&0xff));
            }
        }
        return temp;
    }

    private byte[] getEXTMCUUID()
    {
        byte[] temp = new byte[16];
        int  returnId = signwayManager.i2cReadWrite(fd,SFCT_CMD_EEPROM_READ, Mcu_EXTMCUUID, temp, 16);
        Log.i(TAG,"--->returnId:" + returnId);
        for(int i=0;i<temp.length;i++)
        {
            Log.i(TAG,i + ":" + (temp[i]&0xff));
        }
        return temp;
    }

    /**
     * Multiplies each of the 16 UID bytes by each of the 8 key bytes as unsigned values and stores
     * every product as two bytes, low byte first, which fills all 256 bytes. For example, 200 × 3
     * = 600 = 0x258 is stored as 0x58 and 0x02.
     */
    private byte[] getCalculate(byte[] key,byte[] EXTMCUUID)
    {
        byte[] temp = new byte[256];
        int m = 0;
        for(int i=0;i<EXTMCUUID.length;i++)
        {
            for(int j=0;j<key.length;j++)
            {
                long  product = (EXTMCUUID[i] & 0xff) * (key[j] & 0xff);
                temp[m++] = (byte)(product & 0xff);
                temp[m++] = (byte)((product >> 8)&0xff);
            }
        }
        System.out.println(Arrays.toString(temp));
        return temp;
    }


    /**
     * Returns "" when usbPath is null, the directory is absent, or the file is missing; a missing
     * file also reports status 19. It returns null after an exception, and otherwise the whole
     * file decoded as UTF-8.
     */
    private String read()
    {
        String resultStr = "";
        if(usbPath == null)
        {
            return resultStr;
        }
        FileInputStream inputStream = null;
        try {
            if(new File(usbPath).exists())
            {
                // The file name is appended with no separator, so usbPath must already end with
                // one.
                File file = new File(usbPath + "MCUVERSION.TXT");
                if(!file.exists())
                {
                    Log.i(TAG,"--->MCUVERSION.TXT is not exist");
                    result = 19;
                    mResult.setMcuResult(19);
                    return resultStr;
                }
                inputStream = new FileInputStream(file);
                byte[] buffer = null;
                // The buffer is sized from available() and filled with a single read.
                buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                resultStr = new String(buffer, "UTF-8");
                Log.i(TAG,"resultStr:" + resultStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultStr = null;
            if(inputStream != null)
            {
                try {
                    inputStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return  resultStr;
    }

    /**
     * Turns each pair of hex digits into one byte; with an odd length the last character is
     * ignored, and a non-hex pair throws NumberFormatException.
     */
    private byte[] hexStrToByteArray(String str)
    {
        if (str == null) {
            return null;
        }
        if (str.length() == 0) {
            return new byte[0];
        }
        byte[] byteArray = new byte[str.length() / 2];
        for (int i = 0; i < byteArray.length; i++) {
            String subStr = str.substring(2 * i, 2 * i + 2);
            byteArray[i] = ((byte) Integer.parseInt(subStr, 16));
        }
        return byteArray;
    }
}
