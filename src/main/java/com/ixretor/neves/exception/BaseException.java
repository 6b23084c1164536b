/*
 * Unchecked exception that carries an integer error code with its message, fixed at construction.
 */
package com.ixretor.neves.exception;

import lombok.Getter;

/**
 * 基础业务异常，带错误码
 */
@Getter
public class BaseException extends RuntimeException {

    /**
     * 错误码
     */
    private final int code;

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
