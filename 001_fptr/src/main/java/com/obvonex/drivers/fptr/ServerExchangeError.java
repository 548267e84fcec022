/*
 * Checked exception type that may carry an underlying cause.
 */
package com.obvonex.drivers.fptr;

public class ServerExchangeError extends Exception {

    public ServerExchangeError(Throwable throwable) {
        super(throwable);
    }

    public ServerExchangeError() {

    }

}
