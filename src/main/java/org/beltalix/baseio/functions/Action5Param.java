/*
 * Lambda-compatible callback that takes five typed arguments and returns nothing.
 */
package org.beltalix.baseio.functions;

public interface Action5Param<T1, T2, T3, T4, T5> {
    void invoke(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
}
