// Stand-in for the base library's answer envelope without data (com.foin.baselibrary.bean.BaseDataSimple).
package com.foin.baselibrary.bean;

/**
 * The server answers {"code":200,"message":"...","data":...}; code 200 is success and 401 an
 * invalid token.
 */
public class BaseDataSimple {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String message;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isTokenInvalid() {
        return code == CODE_TOKEN_INVALID;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
