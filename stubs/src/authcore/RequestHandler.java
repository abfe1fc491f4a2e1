/* Stand-in for the CT sign-in SDK's request handler, keeping the request type it is made with. */
package authcore;

public class RequestHandler {
    public final int type;

    public RequestHandler(int type) {
        this.type = type;
    }
}
