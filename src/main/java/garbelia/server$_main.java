/*
 * Program entry point: starts the HTTP server and ignores any command-line arguments.
 */
package garbelia;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public final class server$_main extends RestFn {
    public static final Var const__0 = RT.var("garbelia.server", "start-http");

    public static Object invokeStatic(ISeq args) {
        return ((IFn)const__0.getRawRoot()).invoke();
    }

    public Object doInvoke(Object args) {
        return invokeStatic((ISeq)args);
    }

    /**
     * A required arity of zero with a rest parameter lets main accept any number of arguments,
     * including none.
     */
    public int getRequiredArity() {
        return 0;
    }
}
