/*
 * Shared FIFO of replant jobs, filled on breaks, drained each tick.
 */
package com.zenvenia.mielqol.crops;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ReplantQueue {
    private ReplantQueue() {}
    public static final Queue<PendingReplant> QUEUE = new ArrayDeque<>();
}
