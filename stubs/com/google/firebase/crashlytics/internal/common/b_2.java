/* Stand-in for Crashlytics' exception handler (internal, not rebuilt): keeps the non-fatal records it is handed. */
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import crash.TaskQueue;

public final class b_2 {
    public final TaskQueue d;
    private final List<Record> records = new ArrayList<>();

    public b_2(TaskQueue queue) {
        this.d = queue;
    }

    public synchronized void record(long timestampMillis, Throwable error, Thread thread) {
        records.add(new Record(timestampMillis, error, thread.getName()));
    }

    public synchronized List<Record> records() {
        return Collections.unmodifiableList(new ArrayList<>(records));
    }

    public static final class Record {
        public final long timestampMillis;
        public final Throwable error;
        public final String threadName;

        Record(long timestampMillis, Throwable error, String threadName) {
            this.timestampMillis = timestampMillis;
            this.error = error;
            this.threadName = threadName;
        }
    }
}
