/*
 * Defines the garbelia.chp namespace as soon as this class is initialized. The static block first
 * fills the static fields with vars, symbols and metadata maps through initConstants. It then
 * pushes thread bindings for the namespace and class loader, runs load, and pops those bindings in
 * a finally block. load switches to the namespace and runs its loading function. It then sets the
 * metadata and binds the root of rename-include, chp-eval, include, render and
 * hiccup-page-handler, each to a new instance of its function class. initConstants must run before
 * load, because load reads every field it sets.
 */
package garbelia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the garbelia.chp namespace when this class is initialized. It interns each var, attaches
 * its metadata and binds it to its function.
 */
public class chp__init {

    static{
        // Must come first: load dereferences the fields set here, and they are null until this
        // runs.
        initConstants();
        // Pushes thread bindings that include the current namespace and this class's loader. The
        // in-ns call inside load sets the current namespace, which needs that thread binding to
        // exist.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("garbelia.chp__init").getClassLoader());
        try
        {
        load();
        }
        finally
        {
        // Runs even when load throws, so the caller's namespace and loader bindings are restored.
        // The exception still escapes the static block, and class initialization fails.
        Var.popThreadBindings();
        }
    }

    /**
     * Can also be called directly. Each call replaces every var's metadata and rebinds its root to
     * a new function instance.
     */
    public static void load(){
        // in-ns switches the current namespace to garbelia.chp before the loading function and
        // the var bindings below run.
        try{
            ((IFn)(inNsVar.getRawRoot())).invoke(chpNsSymbol);
        // Runs only after the switch, so the loading function executes with garbelia.chp as the
        // current namespace.
        new chp$loading__6789__auto____5137().invoke();
        // register the namespace unless it is clojure.core itself
        if(!chpNsSymbol.equals(coreNsSymbol))
            LockingTransaction.runInTransaction(new chp$fn__6164());
        // Each block below reuses var. It replaces the var's metadata wholesale with the map built
        // in initConstants, then binds the root to an instance of the matching function class.
        Var var = renameIncludeVar;

        // The private flag means only code inside garbelia.chp can refer to rename-include by
        // name.
        var.setMeta((IPersistentMap)renameIncludeMeta);
        // bindRoot replaces any earlier root, so code that looks the var up at call time gets this
        // instance.
        var.bindRoot(new chp$rename_include());


        var = chpEvalVar;

        var.setMeta((IPersistentMap)chpEvalMeta);
        var.bindRoot(new chp$chp_eval());


        var = includeVar;

        var.setMeta((IPersistentMap)includeMeta);
        // The metadata for include documents two arities, [chp bindings] and [chp], so this
        // instance is described as taking one or two arguments.
        var.bindRoot(new chp$include());


        var = renderVar;

        var.setMeta((IPersistentMap)renderMeta);
        var.bindRoot(new chp$render());


        var = hiccupPageHandlerVar;

        var.setMeta((IPersistentMap)hiccupPageHandlerMeta);
        // The metadata for hiccup-page-handler documents a single req argument.
        var.bindRoot(new chp$hiccup_page_handler());


        }catch(Throwable e){throw Util.sneakyThrow( e);}
    }


    /**
     * Only builds values; nothing is bound or evaluated here. RT.var interns each var in its
     * namespace and creates the namespace if it does not exist yet, so the vars exist without
     * roots until load binds them.
     */
    public static void initConstants(){

        inNsVar = RT.var("clojure.core", "in-ns");
        // A null namespace part makes an unqualified symbol, which in-ns takes as the namespace
        // name.
        chpNsSymbol = Symbol.intern((String)null, "garbelia.chp");
        coreNsSymbol = Symbol.intern((String)null, "clojure.core");

        renameIncludeVar = RT.var("garbelia.chp", "rename-include");


        // The doc text explains the need: a chp page calls include unqualified, and the call must
        // be rewritten to garbelia.chp/include to resolve.
        renameIncludeMeta = (AFn)RT.map(RT.keyword((String)null, "private")
                                ,Boolean.TRUE
                                ,RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "hiccup"))}))
                                ,RT.keyword((String)null, "doc")
                                ,"a chp can call include to include other chp pages.\n  the include function is in the garbelia.chp namespace so must rewrite include to garbelia.chp/include"
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(8)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/chp.clj");

        chpEvalVar = RT.var("garbelia.chp", "chp-eval");


        // The line, column and file keys record where each definition sits in garbelia/chp.clj,
        // so tools and stack traces can point back to it.
        chpEvalMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "chp-file")
                                        ,Symbol.intern((String)null, "bindings"))}))
                                ,RT.keyword((String)null, "doc")
                                ,"evaluates the chp file and return the hiccup as a data structure. this implementation uses load-file instead of eval"
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(18)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/chp.clj");

        includeVar = RT.var("garbelia.chp", "include");


        // One list holds both arglists vectors, one per arity. Unlike the other maps here, this
        // one has no doc key.
        includeMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "chp")
                                        ,Symbol.intern((String)null, "bindings"))
                                        ,Tuple.create(Symbol.intern((String)null, "chp"))}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(36)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/chp.clj");

        renderVar = RT.var("garbelia.chp", "render");


        // The doc string describes the bindings argument of the two-argument arity.
        renderMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "chp")
                                        ,Symbol.intern((String)null, "bindings"))
                                        ,Tuple.create(Symbol.intern((String)null, "chp"))}))
                                ,RT.keyword((String)null, "doc")
                                ,"bindings is a map of symbols"
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(45)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/chp.clj");

        hiccupPageHandlerVar = RT.var("garbelia.chp", "hiccup-page-handler");


        hiccupPageHandlerMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "req"))}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(55)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/chp.clj");

    }


    /**
     * The fields are public and static so that load can read the values built in initConstants.
     * All stay null until initConstants runs.
     */
    public static Var inNsVar;
    /**
     * Holds a Symbol typed as AFn, which works because Symbol extends AFn. Symbol equality
     * compares both the namespace part and the name.
     */
    public static AFn chpNsSymbol;
    public static AFn coreNsSymbol;
    public static Var renameIncludeVar;
    /**
     * Metadata maps are stored as AFn and cast to IPersistentMap only when load passes them to
     * setMeta.
     */
    public static AFn renameIncludeMeta;
    public static Var chpEvalVar;
    public static AFn chpEvalMeta;
    public static Var includeVar;
    public static AFn includeMeta;
    public static Var renderVar;
    public static AFn renderMeta;
    public static Var hiccupPageHandlerVar;
    public static AFn hiccupPageHandlerMeta;


}
