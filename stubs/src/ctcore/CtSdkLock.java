/* Stand-in for the CT sign-in SDK's lock class and its state. */
package ctcore;

public class CtSdkLock {
    public static int state;
}
