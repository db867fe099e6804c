/*
 * Two mirrored recursive passes over Qs nodes: computeEarliestStart follows each node's list k,
 * adds each linked node's f to the offset and keeps the largest result, while computeLatestStart
 * keeps the smallest. A node whose run is a PH returns its offset unchanged, and links into the
 * same run are not followed.
 */
package app.core;

import java.util.ArrayList;

public final class SlackCalculator {
    public Qx0 root;
    public ArrayList order;

    public static long computeLatestStart(Qs scheduledNode, long offset) {
        Qx0 run = scheduledNode.d;
        if (run instanceof PH) {
            return offset;
        }
        ArrayList list = scheduledNode.k;
        int size = list.size();
        long jMin = offset;
        for (int i = 0; i < size; i++) {
            Ns dependency = (Ns) list.get(i);
            if (dependency instanceof Qs) {
                Qs scheduledNode2 = (Qs) dependency;
                if (scheduledNode2.d != run) {
                    jMin = Math.min(jMin, computeLatestStart(scheduledNode2, scheduledNode2.f + offset));
                }
            }
        }
        // At the run's i end the pass jumps to its h end, shifted back by j(), and also caps the
        // result at that shift minus h's f; e.g. offset 100, j()=30 and h.f=5 add the candidates
        // from h at 70 and the value 65.
        if (scheduledNode == run.i) {
            long dimension = run.j();
            Qs taskNode = run.h;
            long shifted = offset - dimension;
            jMin = Math.min(Math.min(jMin, computeLatestStart(taskNode, shifted)), shifted - taskNode.f);
        }
        return jMin;
    }

    public static long computeEarliestStart(Qs scheduledNode, long offset) {
        Qx0 run = scheduledNode.d;
        if (run instanceof PH) {
            return offset;
        }
        ArrayList list = scheduledNode.k;
        int size = list.size();
        long jMax = offset;
        for (int i = 0; i < size; i++) {
            Ns dependency = (Ns) list.get(i);
            if (dependency instanceof Qs) {
                Qs scheduledNode2 = (Qs) dependency;
                if (scheduledNode2.d != run) {
                    jMax = Math.max(jMax, computeEarliestStart(scheduledNode2, scheduledNode2.f + offset));
                }
            }
        }
        // Mirror case at the h end: offset 100, j()=30 and i.f=5 recurse into i at 130 and add 125
        // as a candidate.
        if (scheduledNode == run.h) {
            long dimension = run.j();
            Qs taskNode = run.i;
            long shifted = offset + dimension;
            jMax = Math.max(Math.max(jMax, computeEarliestStart(taskNode, shifted)), shifted - taskNode.f);
        }
        return jMax;
    }
}
