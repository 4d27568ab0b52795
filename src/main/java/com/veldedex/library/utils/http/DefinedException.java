/*
 * Unchecked exception that carries a message text; HttpUtils throws it when a server reply reports
 * a nonzero result code.
 */
package com.veldedex.library.utils.http;

/**
 * Description: okhttp自定义异常
 */
public class DefinedException extends RuntimeException {


    public DefinedException(String detailMessage) {
        super(detailMessage);
    }
}
