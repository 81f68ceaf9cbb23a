/*
 * Declares fixed integer tables for GPIO work: pin numbers grouped by bank, six command codes, and
 * five base values spaced evenly apart, plus one static method that takes a base and a pin. The
 * class holds no mutable state and needs no call order. All fields are compile-time constants, so
 * Java inlines them into any class that reads them, and changing a value means recompiling those
 * callers too.
 */
package android.os.signwaymanager;

public final class SignwayCustGpio {

    /**
     * The class is not static, but its members are static final compile-time constants, which Java
     * allows in inner classes. Callers read them as SignwayCustGpio.SWCustGpioSET.GPIOH_0 without
     * any instance. Across all banks the values cover 135 to 255 with no gaps or duplicates, which
     * is 121 pins in total.
     */
    public class SWCustGpioSET {
        public static final int GPIOH_0 = 169;
        public static final int GPIOH_1 = 170;
        public static final int GPIOH_2 = 171;
        public static final int GPIOH_3 = 172;
        public static final int GPIOH_4 = 173;
        public static final int GPIOH_5 = 174;
        public static final int GPIOH_6 = 175;
        public static final int GPIOH_7 = 176;
        public static final int GPIOH_8 = 177;
        public static final int GPIOH_9 = 178;
        public static final int GPIOH_10 = 179;
        /**
         * The BOOT_ values continue straight on from GPIOH_10 (179), so BOOT_0 is 180 and BOOT_11
         * is 191.
         */
        public static final int BOOT_0 = 180;
        public static final int BOOT_1 = 181;
        public static final int BOOT_2 = 182;
        public static final int BOOT_3 = 183;
        public static final int BOOT_4 = 184;
        public static final int BOOT_5 = 185;
        public static final int BOOT_6 = 186;
        public static final int BOOT_7 = 187;
        public static final int BOOT_8 = 188;
        public static final int BOOT_9 = 189;
        public static final int BOOT_10 = 190;
        public static final int BOOT_11 = 191;
        public static final int GPIOC_0 = 192;
        public static final int GPIOC_1 = 193;
        public static final int GPIOC_2 = 194;
        public static final int GPIOC_3 = 195;
        public static final int GPIOC_4 = 196;
        public static final int GPIOC_5 = 197;
        /**
         * The GPIOC_ group has six entries, 192 to 197. The GPIODV_ group then starts right after
         * GPIOC_5, at 198.
         */
        public static final int GPIODV_0 = 198;
        public static final int GPIODV_1 = 199;
        public static final int GPIODV_2 = 200;
        public static final int GPIODV_3 = 201;
        public static final int GPIODV_4 = 202;
        public static final int GPIODV_5 = 203;
        public static final int GPIODV_6 = 204;
        public static final int GPIODV_7 = 205;
        public static final int GPIODV_8 = 206;
        public static final int GPIODV_9 = 207;
        public static final int GPIODV_10 = 208;
        public static final int GPIOW_0 = 209;
        public static final int GPIOW_1 = 210;
        public static final int GPIOW_2 = 211;
        public static final int GPIOW_3 = 212;
        public static final int GPIOW_4 = 213;
        public static final int GPIOW_5 = 214;
        public static final int GPIOW_6 = 215;
        public static final int GPIOW_7 = 216;
        public static final int GPIOW_8 = 217;
        public static final int GPIOW_9 = 218;
        public static final int GPIOW_10 = 219;
        public static final int GPIOW_11 = 220;
        public static final int GPIOW_12 = 221;
        public static final int GPIOW_13 = 222;
        public static final int GPIOW_14 = 223;
        public static final int GPIOW_15 = 224;
        /**
         * GPIOY_ is the largest group, with 28 entries from 225 to 252. It ends right before the
         * three named values below.
         */
        public static final int GPIOY_0 = 225;
        public static final int GPIOY_1 = 226;
        public static final int GPIOY_2 = 227;
        public static final int GPIOY_3 = 228;
        public static final int GPIOY_4 = 229;
        public static final int GPIOY_5 = 230;
        public static final int GPIOY_6 = 231;
        public static final int GPIOY_7 = 232;
        public static final int GPIOY_8 = 233;
        public static final int GPIOY_9 = 234;
        public static final int GPIOY_10 = 235;
        public static final int GPIOY_11 = 236;
        public static final int GPIOY_12 = 237;
        public static final int GPIOY_13 = 238;
        public static final int GPIOY_14 = 239;
        public static final int GPIOY_15 = 240;
        public static final int GPIOY_16 = 241;
        public static final int GPIOY_17 = 242;
        public static final int GPIOY_18 = 243;
        public static final int GPIOY_19 = 244;
        public static final int GPIOY_20 = 245;
        public static final int GPIOY_21 = 246;
        public static final int GPIOY_22 = 247;
        public static final int GPIOY_23 = 248;
        public static final int GPIOY_24 = 249;
        public static final int GPIOY_25 = 250;
        public static final int GPIOY_26 = 251;
        public static final int GPIOY_27 = 252;

        /**
         * These three values, 253 to 255, take the top of the table and carry no bank suffix.
         */
        public static final int GPIO_TEST_N = 253;
        public static final int GPIO_USB_DPDM = 254;
        public static final int GPIO_USB_DMDP = 255;

        /**
         * Declaration order is not numeric order. The GPIOZ_ values, 149 to 168, sit below GPIOH_0
         * (169) even though they are declared after GPIOY_. Code that iterates by value must not
         * assume the field order.
         */
        public static final int GPIOZ_0 = 149;
        public static final int GPIOZ_1 = 150;
        public static final int GPIOZ_2 = 151;
        public static final int GPIOZ_3 = 152;
        public static final int GPIOZ_4 = 153;
        public static final int GPIOZ_5 = 154;
        public static final int GPIOZ_6 = 155;
        public static final int GPIOZ_7 = 156;
        public static final int GPIOZ_8 = 157;
        public static final int GPIOZ_9 = 158;
        public static final int GPIOZ_10 = 159;
        public static final int GPIOZ_11 = 160;
        public static final int GPIOZ_12 = 161;
        public static final int GPIOZ_13 = 162;
        public static final int GPIOZ_14 = 163;
        public static final int GPIOZ_15 = 164;
        public static final int GPIOZ_16 = 165;
        public static final int GPIOZ_17 = 166;
        public static final int GPIOZ_18 = 167;
        public static final int GPIOZ_19 = 168;

        /**
         * The GPIOAO_ group starts the whole table at 135 and ends at 148, one below GPIOZ_0.
         */
        public static final int GPIOAO_0 = 135;
        public static final int GPIOAO_1 = 136;
        public static final int GPIOAO_2 = 137;
        public static final int GPIOAO_3 = 138;
        public static final int GPIOAO_4 = 139;
        public static final int GPIOAO_5 = 140;
        public static final int GPIOAO_6 = 141;
        public static final int GPIOAO_7 = 142;
        public static final int GPIOAO_8 = 143;
        public static final int GPIOAO_9 = 144;
        public static final int GPIOAO_10 = 145;
        public static final int GPIOAO_11 = 146;
        public static final int GPIOAO_12 = 147;
        public static final int GPIOAO_13 = 148;
    }

    /**
     * The command codes run consecutively from 0 to 5, so they can index a six-slot array or serve
     * as switch cases directly.
     */
    public static final class SWCustGpioCMD {
        public static final int SW_REQUEST_GPIO = 0;
        public static final int SW_SET_GPIO_OUTPUT = 1;
        public static final int SW_SET_GPIO_INPUT = 2;
        public static final int SW_SET_GPIO_VALUE = 3;
        public static final int SW_GET_GPIO_VALUE = 4;
        public static final int SW_FREE_GPIO = 5;
    }

    /**
     * Returns 0 for every gpiobase and pin passed in. Neither argument nor any constant in this
     * class enters the result.
     */
    public static int getCurrGpioPin(int gpiobase, int pin){
        return 0;
    }

    /**
     * The bases step by 32. For example, 1032 - 1000 = 32, and Gpio4Base is 1000 + 4 * 32 = 1128.
     * Each base n therefore equals 1000 + 32 * n.
     */
    public static final int Gpio0Base = 1000;
    public static final int Gpio1Base = 1032;
    public static final int Gpio2Base = 1064;
    public static final int Gpio3Base = 1096;
    public static final int Gpio4Base = 1128;
}
