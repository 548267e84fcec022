/*
 * Checked exception that call throws when the socket fails or a reply ends early.
 */
package com.obvonex.drivers.fptr;

public class ConnectionLostException extends Exception {

    public ConnectionLostException(Throwable throwable) {

        super(throwable);
    }

    public ConnectionLostException() {

    }

}
