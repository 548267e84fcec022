package com.obvonex.drivers.fptr;

/**
 * Given to put_ScannerEventHandler.
 */
public interface ScannerHandler {
}
