package com.obvonex.drivers.fptr;

/**
 * Given to put_ErrorHandler; FptrProxy calls it with -21 when the connection to the hub is lost.
 */
public interface ErrorHandler {

    void onErrorOccurred(int errorCode);

}
