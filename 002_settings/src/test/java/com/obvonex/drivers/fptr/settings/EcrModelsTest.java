/*
 * Checks that EcrModels.withWeightSensor answers true for the FPRINT_11K model constant and false
 * for the FPRINT_22K constant, for an unrelated number and for a negative one.
 */
package com.obvonex.drivers.fptr.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EcrModelsTest {

    @Test
    public void onlyTheFprint11kHasAWeightSensor() {
        assertTrue(EcrModels.withWeightSensor(EcrModels.MODEL_FPRINT_11K));
        assertFalse(EcrModels.withWeightSensor(EcrModels.MODEL_FPRINT_22K));
        assertFalse(EcrModels.withWeightSensor(36));
        assertFalse(EcrModels.withWeightSensor(-1));
    }
}
