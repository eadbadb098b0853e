/*
 * Adapts a backing d_2 to java.util.Set. Lookups, size, iteration, single removals and clearing go
 * straight to the backing object. Bulk add, remove and retain first call backing.p() and then fall
 * through to the inherited j_2 implementation. toPersistentSet calls backing.n() and returns
 * either this instance or one shared empty set, so callers must not assume they get back the
 * object they built. The constructor keeps the given backing by reference, so any other holder of
 * it sees each change made through this set.
 */
package app.collections;

import B6.j_2;

import C6.d_2;

import R6.f_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentSet extends j_2 implements Set, Serializable, f_2 {
    private static final Sentinel sentinel = new Sentinel(null);
    private static final PersistentSet EMPTY = new PersistentSet(d_2.n.e());
    private final d_2 backing;

    @Override
    public boolean add(Object element) {
        // A non-negative result from l counts as added; any negative result reports the element as
        // not added.
        return this.backing.l(element) >= 0;
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.p();
        return super.addAll(elements);
    }

    @Override
    public int b() {
        return this.backing.size();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    // Finishes the backing map; an empty result is replaced by the shared empty set.
    public final Set toPersistentSet() {
        this.backing.n();
        // Size is read only after n() has run. Every empty result returns the single EMPTY
        // instance rather than this one, so all empty results compare identical.
        if (this.size() > 0) {
            return this;
        } else {
            return EMPTY;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return this.backing.H();
    }

    @Override
    public boolean remove(Object element) {
        return this.backing.Q(element);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.p();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.p();
        return super.retainAll(elements);
    }

    public PersistentSet(d_2 backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    public PersistentSet() {
        this(new d_2());
    }

    private static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
