/*
 * Bundles several unrelated one-argument callbacks. The constructor stores a kind plus three
 * untyped references, and each kind casts them to the types its body needs. In n, kind 1 resolves
 * a navigation back-stack entry, kind 2 reconciles a component's lifecycle, and kind 4 builds an
 * HTTP response from a connection. Kinds 0, 3, 5 and any other value treat the argument as a
 * Throwable and pass it to handleError, which drains a queue, removes a pre-draw listener, or
 * reports a failure to a context, depending on kind.
 */
package datastore;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import datastore.p0_2;

// One lambda class shared by several call sites; kind selects the body that runs.
public final class ResumeHandler extends v6.i_2 implements u6.l_2 {
    /**
     * Meaning depends on kind, like target and secondary; each branch casts it to its own type.
     */
    public final Object payload;
    public final Object target;
    public final Object secondary;
    /**
     * Selects the branch in both n and handleError. Only kinds other than 1, 2 and 4 ever reach
     * handleError from n.
     */
    public final int kind;

    public ResumeHandler(int kind, Object target, Object secondary, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.payload = payload;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping. The cast to T is erased at
     * runtime, so the original object is thrown. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Runs the failure path chosen by kind. Every kind except 0, 3 and 5, including negative ones,
     * takes the default branch.
     */
    public final void handleError(Throwable t) {
        int index = this.kind;
        Object secondary = this.secondary;
        Object payload = this.payload;
        Object target = this.target;
        switch (index) {
            case 0 : {
                ((u6.l_2) target).n(t);
                // Order matters: the callback in target is told first, then t goes to the holder's
                // k7.h_2 through a before the drain begins.
                j.h_2 holder = (j.h_2) secondary;
                ((k7.h_2) holder.c).a(t);
                h6.w_2 unit;
                // Drain the remaining elements and hand each one to the callback.
                do {
                    Object element = ((k7.h_2) holder.c).n();
                    // A k7.j_2 result counts as no element. The loop ends at the first such result
                    // or at null, and every other element goes to payload together with t.
                    if (element instanceof k7.j_2) {
                        element = null;
                    }
                    if (element != null) {
                        ((u6.p_2) payload).l(element, t);
                        unit = h6.w_2.a;
                    } else {
                        unit = null;
                    }
                } while (unit != null);
                return;
                }
            case 3 : {
                b3.k_2 viewTarget = (b3.k_2) target;
                ViewTreeObserver observer = (ViewTreeObserver) secondary;
                b3.j_2 listener = (b3.j_2) payload;
                // getClass here only acts as a null check, throwing NullPointerException if
                // viewTarget is null.
                viewTarget.getClass();
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, so a dead observer is bypassed and the listener is
                // removed from the view's current observer instead.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(listener);
                } else {
                    ((b3.f_2) viewTarget).a.getViewTreeObserver().removeOnPreDrawListener(listener);
                }
                return;
                }
            case 5 :
                if (target != k7.f_2.l) {
                    u6.l_2 handler = ((k7.d_2) secondary).f;
                    androidx.datastore.preferences.protobuf.h_2.v(payload);
                    throw null;
                }
                return;
            default : {
                u6.l_2 callback = (u6.l_2) target;
                l6.j_2 context = (l6.j_2) payload;
                // s_2.k is called with the callback and secondary. Only a non-null h6.v_2 result
                // is passed on to s_2.Q, with the context taken from payload.
                h6.v_2 failure = io.ktor.utils.io.s_2.k(callback, secondary, null);
                if (failure != null) {
                    io.ktor.utils.io.s_2.Q(context, failure);
                }
                return;
                }
        }
    }

    @Override
    public final Object n(Object input) {
        try {
            h6.w_2 unit = h6.w_2.a;
            int index = this.kind;
            // Stays 0 unless kind 2 finds a matching pending entry.
            int found = 0;
            n1.o_2 resultEntry = null;
            Object payload = this.payload;
            Object secondary = this.secondary;
            Object target = this.target;
            switch (index) {
                case 0 :
                    handleError((Throwable) input);
                    return unit;
                case 1 : {
                    n1.o_2 entry = (n1.o_2) input;
                    io.ktor.utils.io.b0_2.D("backStackEntry", entry);
                    n1.f0_2 destination = entry.f;
                    // The instanceof test also sends a null destination down the null path.
                    if (!(destination instanceof n1.f0_2)) {
                        destination = null;
                    }
                    if (destination != null) {
                        n1.z0_2 navigator = (n1.z0_2) target;
                        n1.f0_2 newDestination = navigator.c(destination, entry.c(), (n1.n0_2) secondary);
                        // A null newDestination leaves the result null. If b0_2.p reports it
                        // matches the old destination, the entry itself is returned. Otherwise a
                        // new entry is built from the controller with the arguments produced by
                        // newDestination.g.
                        if (newDestination != null) {
                            if (io.ktor.utils.io.b0_2.p(newDestination, destination)) {
                                resultEntry = entry;
                            } else {
                                n1.r_2 navState = navigator.b();
                                Bundle bundle = newDestination.g(entry.c());
                                int ignored = n1.o_2.p;
                                n1.y_2 controller = navState.h;
                                resultEntry = f1.g_2.b(controller.a, newDestination, bundle, controller.g(), controller.o);
                            }
                        }
                    }
                    return resultEntry;
                }
                case 2 : {
                    androidx.lifecycle.y_2 lifecycleOwner = (androidx.lifecycle.y_2) input;
                    p1.m_2 state = (p1.m_2) target;
                    ArrayList pending = state.g;
                    i1.a0_2 component = (i1.a0_2) secondary;
                    search: {
                        // For any non-null ArrayList the instanceof test holds, so only emptiness
                        // decides whether to scan. found becomes 1 at the first element whose e
                        // field matches component.C under b0_2.p. An empty list, or running off
                        // the end, leaves it 0.
                        if (!(pending instanceof Collection) || !pending.isEmpty()) {
                            Iterator iterator = pending.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                            } while (!io.ktor.utils.io.b0_2.p(((h6.g_2) iterator.next()).e, component.C));
                            found = 1;
                        }
                    }
                    // Acts only when a lifecycle owner is given and no pending entry matched.
                    // After d is called on the component's holder, an observer from state.i for
                    // the entry in payload is added, provided lifecycle.d.a accepts CREATED.
                    if (lifecycleOwner != null && found == 0) {
                        i1.k1_2 lifecycleHolder = component.o();
                        lifecycleHolder.d();
                        androidx.lifecycle.a0_2 lifecycle = lifecycleHolder.h;
                        if (lifecycle.d.a(androidx.lifecycle.q_2.CREATED)) {
                            n1.o_2 entry = (n1.o_2) payload;
                            lifecycle.a((androidx.lifecycle.x_2) state.i.n(entry));
                        }
                    }
                    return unit;
                }
                case 3 :
                    handleError((Throwable) input);
                    return unit;
                case 4 : {
                    HttpURLConnection connection = (HttpURLConnection) input;
                    io.ktor.utils.io.b0_2.D("current", connection);
                    // getResponseCode can throw IOException, which leaves through the outer catch
                    // unchanged.
                    int responseCode = connection.getResponseCode();
                    String responseMessage = connection.getResponseMessage();
                    r5.x_2 status;
                    // Status text comes from the response when it has one. Otherwise the code is
                    // looked up in r5.x_2.m, and a code missing from it gets the text Unknown
                    // Status Code.
                    if (responseMessage != null) {
                        status = new r5.x_2(responseMessage, responseCode);
                    } else {
                        r5.x_2 knownStatus = (r5.x_2) r5.x_2.m.get(responseCode);
                        status = knownStatus == null ? new r5.x_2("Unknown Status Code", responseCode) : knownStatus;
                    }
                    l6.j_2 callContext = (l6.j_2) target;
                    o5.e_2 request = (o5.e_2) secondary;
                    io.ktor.utils.io.b0_2.D("callContext", callContext);
                    io.ktor.utils.io.b0_2.D("request", request);
                    BufferedInputStream stream;
                    // Error responses throw on getInputStream, so fall back to the error stream.
                    try {
                        InputStream inputStream = connection.getInputStream();
                        if (inputStream != null) {
                            if (inputStream instanceof BufferedInputStream) {
                                stream = (BufferedInputStream) inputStream;
                            } else {
                                // Wrapped in an 8192-byte buffer unless the stream already is a
                                // BufferedInputStream. A null stream leaves stream null.
                                stream = new BufferedInputStream(inputStream, 8192);
                            }
                        } else {
                            stream = null;
                        }
                    } catch (IOException exception) {
                        // Any IOException from getInputStream lands here, not only an error
                        // status. A missing error stream also yields null.
                        InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            if (errorStream instanceof BufferedInputStream) {
                                stream = (BufferedInputStream) errorStream;
                            } else {
                                stream = new BufferedInputStream(errorStream, 8192);
                            }
                        } else {
                            stream = null;
                        }
                    }
                    io.ktor.utils.io.p_2 channel;
                    // With a body, the stream is wrapped in a javaio.m_2 over pool and passed to
                    // s_2.F0 under callContext, and its f field gives the writer. A non-null
                    // writer feeds a new byte channel through a k5.c_2 block launched in a scope
                    // derived from callContext, and request reaches the channel's callback through
                    // p0_2. Without a stream or writer, the shared value from o_2.b is used.
                    if (stream != null) {
                        g6.c_2 pool = x5.a_2.a;
                        io.ktor.utils.io.b0_2.D("pool", pool);
                        io.ktor.utils.io.l_2 writer = io.ktor.utils.io.s_2.F0(i7.x0.e, callContext, true,
                                new io.ktor.utils.io.jvm.javaio.m_2(pool, stream, null)).f;
                        if (writer != null) {
                            n7.f_2 scope = a7.p_2.H(callContext);
                            boolean flag = w5.l_2.a;
                            p0_2 callback = new p0_2(9, request);
                            io.ktor.utils.io.m_2 byteChannel = new io.ktor.utils.io.m_2(callback, false);
                            k5.c_2 copyBlock = new k5.c_2(writer, byteChannel, null);
                            io.ktor.utils.io.s_2.W(scope, l6.k_2.e, byteChannel, false, copyBlock);
                            channel = byteChannel;
                        } else {
                            io.ktor.utils.io.p_2.a.getClass();
                            channel = (io.ktor.utils.io.p_2) io.ktor.utils.io.o_2.b.getValue();
                        }
                    } else {
                        io.ktor.utils.io.p_2.a.getClass();
                        channel = (io.ktor.utils.io.p_2) io.ktor.utils.io.o_2.b.getValue();
                    }
                    // Names are lowercased in the default locale, and a null name becomes the
                    // empty string. Two names differing only in case collapse into one entry, the
                    // later in iteration order winning.
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    io.ktor.utils.io.b0_2.C("current.headerFields", headerFields);
                    // Initial capacity comes from s_2.Y applied to the number of header fields.
                    LinkedHashMap lowercased = new LinkedHashMap<>(io.ktor.utils.io.s_2.Y(headerFields.size()));
                    for (Map.Entry entry : headerFields.entrySet()) {
                        String key = (String) entry.getKey();
                        String name;
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            io.ktor.utils.io.b0_2.C("getDefault()", locale);
                            name = key.toLowerCase(locale);
                            io.ktor.utils.io.b0_2.C("this as java.lang.String).toLowerCase(locale)", name);
                        } else {
                            name = "";
                        }
                        lowercased.put(name, entry.getValue());
                    }
                    Map headers = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) lowercased.entrySet()) {
                        // Keeps only entries whose key makes c7.i_2.i2 return false.
                        if (!c7.i_2.i2((CharSequence) entry.getKey())) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The protocol is fixed to r5.w_2.d whatever the connection used, and payload
                    // is passed through as the z5.b_2 argument.
                    r5.w_2 protocol = r5.w_2.d;
                    r5.q_2 headerValues = new r5.q_2(headers);
                    return new o5.g_2(status, (z5.b_2) payload, headerValues, protocol, channel, callContext);
                }
                case 5 :
                    handleError((Throwable) input);
                    return unit;
                // Kind 6 and above, and negative kinds, also treat input as a Throwable.
                default :
                    handleError((Throwable) input);
                    return unit;
            }
        } catch ( Throwable thrown) {
            // Every Throwable, checked or not, leaves unchanged; nothing is wrapped or swallowed.
            throw rethrowUnchecked(thrown);
        }
    }
}
