/*
 * Runs an endless loop on whichever thread executes it, blocking on the monitor's reference queue.
 * Under the monitor's lock, each cleared reference is dropped from the monitor's set and the
 * listener is told.
 */
package com.tencent.mobileqq.qfix.redirect.field;

import java.lang.ref.Reference;

class GCMonitorRunnable implements Runnable {

    final GCMonitor monitor;

    GCMonitorRunnable(GCMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Reference<?> ref = monitor.referenceQueue.remove();
                synchronized (monitor) {
                    if (ref != null) {
                        monitor.references.remove(ref);
                        LogUtils.debug();
                        if (monitor.listener != null) {
                            monitor.listener.onReferenceCleared();
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop carries on and blocks on the queue again.
                LogUtils.error("Redirect.GCMonitor", "waitAndCheckReference fail.", e);
            }
        }
    }
}
