/*
 * Collects every SparseArray passed to apply in arrival order and returns null; codes() reads each
 * one's entry under the key -99999987, and last() reads the latest.
 */
package ads.bridge;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A callback that keeps the event data it gets, for the tests to read.
 */
class Recorder implements Function<SparseArray, Object> {
    final ArrayList<SparseArray> events = new ArrayList<>();

    @Override
    public Object apply(SparseArray data) {
        events.add(data);
        return null;
    }

    List<Object> codes() {
        ArrayList<Object> codes = new ArrayList<>();
        for (SparseArray data : events) {
            codes.add(data.get(-99999987));
        }
        return codes;
    }

    /**
     * Throws when nothing was recorded.
     */
    SparseArray last() {
        return events.get(events.size() - 1);
    }
}
