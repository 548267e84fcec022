/*
 * Integer codes for cash register models, each value distinct, grouped by name rather than by
 * value, plus one query that tells whether a given code is the model with a weight sensor. Callers
 * pass these codes around as plain ints, so any int is accepted and an unknown code falls through
 * to the default answer.
 */
package com.obvonex.drivers.fptr.settings;

public class EcrModels {

    /**
     * Values are not sequential within a group, so compare against the constants themselves, never
     * against ranges or positions in the list.
     */
    public final static int MODEL_SHTRIH_MICRO_F = 1;
    public final static int MODEL_SHTRIH_FR_F = 12;
    public final static int MODEL_SHTRIH_POS_F = 3;
    public final static int MODEL_SHTRIH_AVTO_F = 5;
    public final static int MODEL_SHTRIH_2000_F = 6;

    public final static int MODEL_ASTRA_100_F = 10;
    public final static int MODEL_ASTRA_200_F = 11;

    /**
     * Zero is a real model code here, so 0 cannot serve as an "unset" marker for a model setting.
     */
    public final static int MODEL_ELVES_MICRO_F = 0;
    public final static int MODEL_ELVES_MINI_FR_F = 2;
    public final static int MODEL_ELVES_01_01_F = 7;
    public final static int MODEL_ELVES_01_02_F = 8;
    public final static int MODEL_ELVES_01_03_F = 9;

    public final static int MODEL_TVES_MINI_F = 4; // Кассовый аппарат ТВЭС
    public final static int MODEL_FELICS_R_F = 14; // Кассовый аппарат FELICS R
    public final static int MODEL_TRIUM_F    = 13; // Кассовый аппарат TRIUM
    public final static int MODEL_TORNADO_F  = 20; // Торнадо Ф

    public final static int MODEL_MERCURY114 = 17;
    public final static int MODEL_MERCURY140 = 16;
    public final static int MODEL_MERCURY114_GEP= 21;
    public final static int MODEL_MERCURY130 = 22;

    public final static int MODEL_FPRINT_5200K = 35;
    public final static int MODEL_FPRINT_5200KZ = 40;
    public final static int MODEL_FPRINT_55K = 47;
    public final static int MODEL_FPRINT_01K = 29;
    public final static int MODEL_FPRINT_02K = 30;
    public final static int MODEL_FPRINT_02KZ = 42;
    public final static int MODEL_FPRINT_03K = 31;
    public final static int MODEL_FPRINT_11K = 51;
    public final static int MODEL_FPRINT_22K = 52;
    public final static int MODEL_WINCOR_TH230K = 50;

    public final static int MODEL_BIXOLON_01K = 33;
    public final static int MODEL_PAYVKP_80K = 37;
    public final static int MODEL_PAYPPU_700K = 38;
    public final static int MODEL_PAYCTS_2000K = 39;
    public final static int MODEL_PAYVKP_80KZ = 43;

    public final static int MODEL_SHTRIH_FR_K_NEW = 25;
    public final static int MODEL_ELVES_FR_K_NEW = 26;
    public final static int MODEL_SHTRIH_MINI_FR_K_NEW = 28;

    public final static int MODEL_FELICS_RK = 24; // Кассовый аппарат FELICS RK
    public final static int MODEL_FELICS_3SK = 27; // Кассовый аппарат FELICS 3SK
    public final static int MODEL_FELICS_02K = 15;
    public final static int MODEL_TORNADO_K  = 23; // Торнадо К

    /**
     * The "NEW" variants carry their own codes (18 here versus 12 for MODEL_SHTRIH_FR_F), so a
     * check for one code does not match the other.
     */
    public final static int MODEL_SHTRIH_FR_F_NEW = 18; // Кассовый аппарат Штрих-FRF "НОВЫЙ"
    public final static int MODEL_ELVES_MINI_FR_F_NEW = 19;

    public final static int MODEL_DITRON_01K = 34;
    public final static int MODEL_E88 = 32;

    /**
     * Returns true only for MODEL_FPRINT_11K (51); 52 (MODEL_FPRINT_22K) or any code not declared
     * here gives false.
     */
    public static boolean withWeightSensor(int model)
    {
        // The case labels compile because each constant is a static final int set from a literal,
        // which makes it a compile-time constant.
        switch (model)
        {
            case MODEL_FPRINT_11K:
                return true;
            default:
                return false;
        }
    }
}
