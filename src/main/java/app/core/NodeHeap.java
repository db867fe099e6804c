/*
 * Keeps Kx nodes in an array-backed binary min-heap ordered by compareTo, with the smallest at
 * index 0 and the children of slot i at 2i+1 and 2i+2. Each node keeps its current slot in its c
 * field and is handed this heap through c(...) on insertion and null on removal; swap updates
 * slots and indexes together so they never drift apart. The size lives in a volatile int reached
 * through sizeUpdater.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.core.Kx;
import app.core.Lx;

public class NodeHeap {
    private volatile int _size$volatile;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(NodeHeap.class, "_size$volatile");
    public Kx[] nodes;

    public final void add(Kx node) {
        Kx[] nodeArr;
        node.c((Lx) this);
        Kx[] nodeArr2 = this.nodes;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        if (nodeArr2 == null) {
            // The array is created on first add with 4 slots and doubled when full: a fifth add
            // copies into 8 slots.
            nodeArr = new Kx[4];
            this.nodes = nodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= nodeArr2.length) {
            Object copyOf = Arrays.copyOf(nodeArr2, atomicIntegerFieldUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            nodeArr = (Kx[]) copyOf;
            this.nodes = nodeArr;
        } else {
            nodeArr = nodeArr2;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        nodeArr[i] = node;
        node.c = i;
        // The new node starts in the last slot and siftUp lifts it above any larger parent.
        siftUp(i);
    }

    public final Kx removeAt(int i) {
        Kx[] nodeArr = this.nodes;
        Intrinsics.checkNotNull(nodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // The size drops first, so the new size is the index of the last filled slot, where the
        // removed node ends up.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // When i is already the last slot, no swap or rebalance is needed.
        rebalance:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            // The last node fills slot i and the node being removed moves to the end. Example:
            // size 5, removeAt(1) swaps slots 1 and 4, then rebalances slot 1.
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            if (i > 0) {
                Kx node = nodeArr[i];
                Intrinsics.checkNotNull(node);
                Kx node2 = nodeArr[i2];
                Intrinsics.checkNotNull(node2);
                if (node.compareTo(node2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    // An element that moved up needs no sift-down.
                    break rebalance;
                }
            }
            while (true) {
                int i3 = i * 2;
                int i4 = i3 + 1;
                if (i4 >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                Kx[] nodeArr2 = this.nodes;
                Intrinsics.checkNotNull(nodeArr2);
                int i5 = i3 + 2;
                if (i5 < atomicIntegerFieldUpdater.get(this)) {
                    Kx node3 = nodeArr2[i5];
                    Intrinsics.checkNotNull(node3);
                    Kx node4 = nodeArr2[i4];
                    Intrinsics.checkNotNull(node4);
                    if (node3.compareTo(node4) < 0) {
                        i4 = i5;
                    }
                }
                Kx node5 = nodeArr2[i];
                Intrinsics.checkNotNull(node5);
                Kx node6 = nodeArr2[i4];
                Intrinsics.checkNotNull(node6);
                // Sifting down ends once the node is no larger than its smaller child or has no
                // children left.
                if (node5.compareTo(node6) <= 0) {
                    break;
                }
                swap(i, i4);
                i = i4;
            }
        }
        Kx node7 = nodeArr[atomicIntegerFieldUpdater.get(this)];
        Intrinsics.checkNotNull(node7);
        // The detached node loses its heap link and gets index -1, and its slot is cleared so the
        // array keeps no reference to it.
        node7.c(null);
        node7.c = -1;
        nodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return node7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            Kx[] nodeArr = this.nodes;
            Intrinsics.checkNotNull(nodeArr);
            int i2 = (i - 1) / 2;
            Comparable comparable = nodeArr[i2];
            Intrinsics.checkNotNull(comparable);
            Kx node = nodeArr[i];
            Intrinsics.checkNotNull(node);
            // Ties stop the climb, so equal nodes are not swapped.
            if (comparable.compareTo(node) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        Kx[] nodeArr = this.nodes;
        Intrinsics.checkNotNull(nodeArr);
        Kx node = nodeArr[i2];
        Intrinsics.checkNotNull(node);
        Kx node2 = nodeArr[i];
        Intrinsics.checkNotNull(node2);
        nodeArr[i] = node;
        nodeArr[i2] = node2;
        node.c = i;
        node2.c = i2;
    }
}
