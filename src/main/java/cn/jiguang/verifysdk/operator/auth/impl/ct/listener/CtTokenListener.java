package cn.jiguang.verifysdk.operator.auth.impl.ct.listener;

/**
 * Receives the answer of a CT token request.
 */
public interface CtTokenListener {

    /**
     * onResult carries the answer fields; onFailure carries only a code and a message.
     */
    void onResult(int result, String token, String desc, String operator);

    void onFailure(int code, String message);
}
