/*
 * Forwards a two-argument completion call to the abstract onResult, always passing true first.
 */
package cn.jiguang.verifysdk.operator.auth.cm;

import org.json.JSONObject;

public abstract class GetTokenCallback {

    public void onGetTokenComplete(int ret, JSONObject jsonObject) {
        onResult(true, ret, jsonObject);
    }

    public abstract void onResult(boolean success, int ret, JSONObject jsonObject);
}
