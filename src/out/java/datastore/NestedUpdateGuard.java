/*
 * Forms a chain of update markers. Each link records the u0_2 instance whose update created it and
 * points to an enclosing link through parent, ending at a null parent. checkNotNested walks that
 * chain outward from this link and throws as soon as a link holds the candidate. The remaining
 * overrides delegate to helpers and return l1_2.e as the key.
 */
package datastore;

import datastore.l1_2;
import datastore.u0_2;

public final class NestedUpdateGuard implements l6.h_2 {
    public final NestedUpdateGuard parent;
    public final u0_2 instance;

    public NestedUpdateGuard(NestedUpdateGuard parent, u0_2 instance) {
        io.ktor.utils.io.b0_2.D("instance",instance);
        this.parent = parent;
        this.instance = instance;
    }

    @Override
    public final Object I(Object initial, u6.p_2 operation) {
        // Folds over this single element: the initial accumulator and this object go to operation,
        // and its result is returned.
        return operation.l(initial, this);
    }

    @Override
    public final l6.h_2 M(l6.i_2 key) {
        return io.ktor.utils.io.b0_2.b0(this, key);
    }

    // Walks the chain of enclosing update contexts and rejects re-entry on the same instance.
    public final void checkNotNested(DataUpdater candidate) {
        io.ktor.utils.io.b0_2.D("candidate",candidate);
        // Comparison is by reference. Example: this link holds A with parent B. Candidate B
        // differs from A, so the walk recurses to B, matches and throws. Candidate C reaches the
        // null parent and returns normally.
        if (this.instance != candidate) {
            NestedUpdateGuard nestedUpdateGuard = this.parent;
            if (nestedUpdateGuard != null) {
                nestedUpdateGuard.checkNotNested(candidate);
            }
        } else {
            IllegalStateException illegalStateException = new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.".toString());
            throw illegalStateException;
        }
    }

    @Override
    public final l6.i_2 getKey() {
        return l1_2.e;
    }

    @Override
    public final l6.j_2 u(l6.j_2 context) {
        return io.ktor.utils.io.b0_2.G0(this, context);
    }

    @Override
    public final l6.j_2 z(l6.i_2 key) {
        return io.ktor.utils.io.b0_2.u0(this, key);
    }
}
