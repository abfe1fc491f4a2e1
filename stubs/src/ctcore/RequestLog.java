/* Stand-in for the CT sign-in SDK's per-request log. */
package ctcore;

public class RequestLog {
    public String appInfo;
    public String scene;
    public String networkType;
    public String simOperator;

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }
}
