/*
 * Runs one of two kinds of work depending on which constructor built it. The name-only constructor
 * makes a watchdog: it repeatedly takes the next timed-out CleanupQueue node while holding the
 * queue's shared lock, then calls timedOut on that node after releasing the lock. The two Runnable
 * constructors lower the OS thread priority and then run their target. The watchdog stops only
 * when the node it takes is the queue head itself, and it clears the head before leaving.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.locks.Lock;

public final class CleanupThread extends Thread 
{
    /**
     * Selects the mode rather than a scheduling priority: 0 runs the watchdog, 1 and 2 run the
     * target Runnable at different OS priorities.
     */
    public final int priority;
    
    public CleanupThread(Runnable target) 
    {
        super(target);
        priority = 1;
    }

    public CleanupThread(Runnable target, String name) 
    {
        super(target, name);
        priority = 2;
    }

    public CleanupThread(String name) 
    {
        super(name);
        priority = 0;
    }
    
    @Override
    public final void run() 
    {
        switch(priority) 
        {
        	case 0 :
                // Watchdog loop: fires timed-out entries and stops once the head itself comes back.
                while(true)
                {
                    try
                    {
                        while(true)
                        {
                            Lock lock = CleanupQueue.access$getLock$cp();
                            lock.lock();
                            CleanupQueue node;
                            try
                            {
                                node = TimeoutWatchdog.takeNextTimeout();
                                // Getting the head back is the stop signal. The head is set to
                                // null while the lock is still held, so anyone who later takes the
                                // lock never finds a head that this exiting thread still owns.
                                if(node == CleanupQueue.access$getHead$cp())
                                {
                                    CleanupQueue.access$setHead$cp(null);
                                    return;
                                }
                            }
                            finally
                            {
                                lock.unlock();
                            }
                            // The timeout callback runs after the lock is released, so it never
                            // executes while holding the shared lock. A null node means nothing
                            // was taken on this pass, and the loop simply takes again.
                            if(node != null)
                            {
                                node.timedOut();
                            }
                        }
                    }
                    catch(InterruptedException e)
                    {
                        // interrupted: keep watching
                    }
                }
                
            // Case 0 never falls through here, because it leaves only by return. Android thread
            // priorities are Linux nice values, where a larger number means lower priority, so
            // mode 2 (priority 10) runs slightly below mode 1 (priority 9).
            case 1 :
                Process.setThreadPriority(9);
                super.run();
                return;
                
            default:
                Process.setThreadPriority(10);
                super.run();
        		return;
        }
    }

}
