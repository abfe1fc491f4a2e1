/* Stand-in for the CT sign-in SDK's result callback. */
package ctauth;

public interface ResultListener {
    void onResult(String result);
}
