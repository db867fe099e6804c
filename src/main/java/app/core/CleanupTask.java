/*
 * Runs one of three jobs chosen by taskType. Type 0 pings a StreamConnection and fails it if the
 * write throws. Type 1 scans a ConnectionRegistry, evicts at most one idle connection and computes
 * a nanosecond delay. Any other value invokes an Action. The owner must have the type that matches
 * taskType, or the cast in runTask throws ClassCastException. The ping and action cases return
 * -1L, and the scan returns a delay, 0L or -1L.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;


public final class CleanupTask extends ScheduledTask {
    public final int taskType;
    public final Object owner;

    /**
     * The pool constructor fixes taskType to 1, the connection scan.
     */
    public CleanupTask(ConnectionRegistry pool, String name) {
        super(name, true);
        this.taskType = 1;
        this.owner = pool;
    }

    public CleanupTask(Object owner, String name, int taskType) {
        super(name, true);
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final long runTask() {
        switch (this.taskType) {
            case 0:

                StreamConnection conn = (StreamConnection) owner;
                // getClass() makes a null owner fail with a NullPointerException before the ping
                // is written.
                conn.getClass();
                try {
                    conn.writer.sendPing(2, 0, false);
                } catch (IOException exception) {
                    conn.fail(2, 2, exception);
                }
                return -1L;
            case 1:

                ConnectionRegistry pool = (ConnectionRegistry) owner;
                long now = System.nanoTime();
                long longestIdleDuration = Long.MIN_VALUE;
                int idleConnections = 0;
                PooledConnection longestIdleConnection = null;
                int inUseConnections = 0;

                for (PooledConnection conn1 : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
                    Intrinsics.checkNotNull(conn1, "connection");
                    // Each connection is classified under its own lock. A pruneAndCount result
                    // above zero marks it as in use; otherwise it is idle, and its time since
                    // idleSince is compared against the longest idle time found so far.
                    synchronized (conn1) {
                        if (pool.pruneAndCount(conn1, now) > 0) {
                            inUseConnections++;
                        } else {
                            idleConnections++;
                            long idleDuration = now - conn1.idleSince;
                            if (idleDuration > longestIdleDuration) {
                                longestIdleDuration = idleDuration;
                                longestIdleConnection = conn1;
                            }
                        }
                    }
                }

                // Evicts when the longest idle time reaches keepAliveNanos or more than five
                // connections are idle. For example, with six connections each idle for 10
                // seconds, the longest-idle one is evicted even though none has passed keep-alive.
                if (longestIdleDuration >= pool.keepAliveNanos || idleConnections > 5) {
                    Intrinsics.checkNotNull(longestIdleConnection);
                    PooledConnection conn2 = longestIdleConnection;
                    synchronized (conn2) {
                        // A connection that gained calls since the scan is kept.
                        if (!conn2.calls.isEmpty()) {
                            return 0L;
                        }
                        // longestIdleDuration was now - idleSince at scan time, so a mismatch
                        // means idleSince changed after the scan and the connection is left in
                        // place.
                        if (conn2.idleSince + longestIdleDuration != now) {
                            return 0L;
                        }

                        conn2.retired = true;
                        ((ConcurrentLinkedQueue) pool.connections).remove(conn2);
                    }
                    Socket socket = longestIdleConnection.socket;
                    Intrinsics.checkNotNull(socket);
                    SocketUtil.closeQuietly(socket);
                    if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                        ((TaskQueueHandle) pool.cleanupQueue).cancelAll();
                        return 0L;
                    }
                    return 0L;
                }

                if (idleConnections > 0) {
                    // Time until the longest idle connection reaches keep-alive. With
                    // keepAliveNanos of 300 s and 120 s of idle time, this returns 180 s in
                    // nanoseconds.
                    return pool.keepAliveNanos - longestIdleDuration;
                } else if (inUseConnections > 0) {
                    return pool.keepAliveNanos;
                } else {
                    return -1L;
                }
            default:

                ((Action) owner).invoke();
                return -1L;
        }
    }
}
