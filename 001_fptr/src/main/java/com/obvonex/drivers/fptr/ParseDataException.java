/*
 * Checked exception for XML encoding or decoding failures and negative reply lengths.
 */
package com.obvonex.drivers.fptr;

public class ParseDataException extends Exception {

    public ParseDataException(Throwable ex) {
        super(ex);
    }

    public ParseDataException() {

    }

}
