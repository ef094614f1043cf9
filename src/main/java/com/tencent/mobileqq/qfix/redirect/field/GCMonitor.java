package com.tencent.mobileqq.qfix.redirect.field;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class GCMonitor {

    /**
     * to check if something is released.
     */
    final ReferenceQueue<Object> referenceQueue;
    final Set<GCReference> references;
    /**
     * if the monitor is closed.
     */
    volatile boolean closed;
    /**
     * inner listener.
     */
    final GCMonitorListener listener;

    /**
     * The references set is a plain HashSet. The monitor thread changes it only while holding this
     * monitor's lock.
     */
    public GCMonitor(GCMonitorListener listener) {
        this.listener = listener;
        referenceQueue = new ReferenceQueue<>();
        references = new HashSet<>();
    }

    /**
     * Listener notified when a monitored reference is cleared.
     */
    interface GCMonitorListener {

        /**
         * on released.
         */
        void onReferenceCleared();
    }

    /**
     * Equality and hash follow the referent by identity. Once the referent is collected, get() is
     * null, so the reference equals any other cleared GCReference, and its hash stays the one taken
     * at construction, so the set still finds the entry it was stored under.
     */
    static class GCReference extends WeakReference<Object> {

        private final int hash;

        public GCReference(Object referent) {
            super(referent);
            hash = referent != null ? referent.hashCode() : 0;
        }

        /**
         * With a queue, the collector enqueues this reference after clearing it. That is how the
         * monitor thread notices the release.
         */
        public GCReference(Object referent, ReferenceQueue<? super Object> q) {
            super(referent, q);
            hash = referent != null ? referent.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GCReference && ((GCReference) o).get() == this.get();
        }

        @Override
        public int hashCode() {
            final Object o = this.get();
            if (o != null) {
                return o.hashCode();
            }
            return hash;
        }
    }
}
