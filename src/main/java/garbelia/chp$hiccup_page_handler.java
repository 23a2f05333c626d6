/*
 * Answers a Ring request by rendering the page its uri names under :chp-root, or with a plain-text
 * 404 when no such regular file exists.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.File;

public final class chp$hiccup_page_handler extends AFunction {
    public static final Var const__0 = RT.var("garbelia.config", "load-config");
    public static final Var const__1 = RT.var("garbelia.chp", "render");
    public static final Keyword const__2 = RT.keyword(null, "chp-root");
    public static final Keyword const__3 = RT.keyword(null, "uri");
    public static final Keyword const__4 = RT.keyword(null, "status");
    public static final Keyword const__5 = RT.keyword(null, "headers");
    public static final Keyword const__6 = RT.keyword(null, "body");

    public static Object invokeStatic(Object req) {
        // "/index.chp" names index.chp under :chp-root
        String chp = ((String)RT.get(req, const__3)).substring(1);
        // Settings are read on every request, so a changed :chp-root applies without a restart.
        Object root = RT.get(((IFn)const__0.getRawRoot()).invoke(), const__2);
        // isFile is false for directories and missing paths, so both fall through to the 404. A
        // found page is rendered with the request bound to the symbol req, and render gets the
        // name without the root because include adds the root again.
        if (new File((String)root, chp).isFile())
            return RT.map(const__4, 200L, const__5, RT.map("Content-Type", "text/html; charset=utf-8"),
                    const__6, ((IFn)const__1.getRawRoot()).invoke(chp, RT.map(Symbol.intern(null, "req"), req)));
        return RT.map(const__4, 404L, const__5, RT.map("Content-Type", "text/plain"), const__6, "Not found: " + chp);
    }

    public Object invoke(Object req) {
        return invokeStatic(req);
    }
}
