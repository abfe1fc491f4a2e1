/* Stand-in for the CT sign-in SDK's background executor: each task runs on its own worker thread. */
package ctcore;

public class BackgroundExecutor {
    public void execute(Runnable task) {
        new Thread(task, "ct-background").start();
    }
}
