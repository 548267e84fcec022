/*
 * Checked exception that can wrap an optional underlying cause.
 */
package com.obvonex.drivers.fptr;

public class NoConnectionException extends Exception {

    public NoConnectionException(Throwable ex) {
        super(ex);
    }

    public NoConnectionException() {

    }

}
