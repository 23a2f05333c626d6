/*
 * Runs one page file as Clojure code and returns the value of its last form. The forms are read,
 * bare include symbols are redirected to garbelia.chp/include, and the forms are wrapped in a
 * function whose parameters are the keys of bindings. That function is written to a temporary
 * file, loaded, applied to the binding values, and the file is removed either way.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LineNumberingPushbackReader;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;

public final class chp$chp_eval extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "read");
    public static final Var const__1 = RT.var("garbelia.chp", "rename-include");
    public static final Var const__2 = RT.var("clojure.core", "spit");
    public static final Var const__3 = RT.var("clojure.core", "pr-str");
    public static final Var const__4 = RT.var("clojure.core", "load-file");
    public static final Var const__5 = RT.var("clojure.core", "apply");
    public static final Var const__6 = RT.var("clojure.core", "keys");
    public static final Var const__7 = RT.var("clojure.core", "vals");

    public static Object invokeStatic(Object chp_file, Object bindings) {
        try {
            // A fresh object equals no form the reader can return, so with eof-error false it
            // marks the end of input.
            Object eof = new Object();
            PersistentVector forms = PersistentVector.EMPTY;
            try (LineNumberingPushbackReader r = new LineNumberingPushbackReader(new FileReader((String)chp_file, StandardCharsets.UTF_8))) {
                // cons appends to a vector, keeping file order so the last form read becomes the
                // function's result.
                for (Object form; (form = ((IFn)const__0.getRawRoot()).invoke(r, false, eof)) != eof; )
                    forms = forms.cons(form);
            }
            // The file loaded is (fn* [<binding symbols>] <forms>): load-file returns that fn, which
            // is applied to the binding values, so no value is printed into the file.
            Object page = RT.listStar(Symbol.intern(null, "fn*"), PersistentVector.create((ISeq)((IFn)const__6.getRawRoot()).invoke(bindings)),
                    RT.seq(((IFn)const__1.getRawRoot()).invoke(forms)));
            File tmp = File.createTempFile("chp", ".clj");
            try {
                ((IFn)const__2.getRawRoot()).invoke(tmp, ((IFn)const__3.getRawRoot()).invoke(page));
                Object fn = ((IFn)const__4.getRawRoot()).invoke(tmp.getPath());
                // keys and vals of one map come in matching order; with null bindings both are
                // empty and the function is called with no arguments.
                return ((IFn)const__5.getRawRoot()).invoke(fn, ((IFn)const__7.getRawRoot()).invoke(bindings));
            } finally {
                // Runs even when loading or the page throws, so no temporary file is left behind.
                tmp.delete();
            }
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object chp_file, Object bindings) {
        return invokeStatic(chp_file, bindings);
    }
}
