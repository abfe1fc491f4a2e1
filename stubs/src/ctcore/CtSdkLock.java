/* Stand-in for the CT sign-in SDK's lock class. */
package ctcore;

public class CtSdkLock {
}
