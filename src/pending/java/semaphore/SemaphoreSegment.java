/*
 * A LinkedSegment that keeps one atomic slot array per segment. cancelSlot writes the cancelled
 * value from SemaphoreConstants into the slot and then calls markSlotCleaned. toString reports the
 * segment id and hash code.
 */
package semaphore;

import com.google.common.base.k;

import contexts.ExecutionContext;

import internals.LinkedSegment;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends LinkedSegment {
    /**
     * The array length and getSize both come from SemaphoreConstants.segmentSize, so they always
     * agree; valid indexes run from 0 to segmentSize minus 1, and any other index throws
     * IndexOutOfBoundsException.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long segmentId, SemaphoreSegment previous, int count) {
        super(segmentId, previous, count);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void cancelSlot(int index, ExecutionContext context) {
        k cancelled = SemaphoreConstants.cancelledState;
        // The context argument is not used, and the slot is written before markSlotCleaned runs.
        this.slots.set(index, cancelled);
        markSlotCleaned();
    }

    @Override
    public final String toString() {
        // For id 3 this builds "SemaphoreSegment[id=3, hashCode=" followed by the hash code and a
        // closing bracket.
        long segmentId = this.id;
        StringBuilder sb = new StringBuilder();
        sb.append("SemaphoreSegment[id=");
        sb.append(segmentId);
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}
