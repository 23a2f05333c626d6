/*
 * Starts Jetty on the :port from the current settings, with the app from create-app, and stores
 * the server in the atom held by server so that stop-http can find it.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class server$start_http extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "reset!");
    public static final Var const__1 = RT.var("garbelia.server", "server");
    public static final Var const__2 = RT.var("ring.adapter.jetty", "run-jetty");
    public static final Var const__3 = RT.var("garbelia.server", "create-app");
    public static final Var const__4 = RT.var("garbelia.config", "load-config");
    public static final Keyword const__5 = RT.keyword(null, "port");
    public static final Keyword const__6 = RT.keyword(null, "join?");

    public static Object invokeStatic() {
        Object port = RT.get(((IFn)const__4.getRawRoot()).invoke(), const__5);
        // join? false makes run-jetty return the running server instead of blocking the caller, so
        // main and restart both return.
        Object jetty = ((IFn)const__2.getRawRoot()).invoke(((IFn)const__3.getRawRoot()).invoke(), RT.map(const__5, port, const__6, false));
        // reset! returns the new value, so the caller gets the Jetty server.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), jetty);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
