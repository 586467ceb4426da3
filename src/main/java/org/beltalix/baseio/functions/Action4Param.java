/*
 * Lambda-compatible callback that takes four typed arguments and returns nothing.
 */
package org.beltalix.baseio.functions;

public interface Action4Param<T1, T2, T3, T4> {
    void invoke(T1 t1, T2 t2, T3 t3, T4 t4);
}
