/*
 * Lambda-compatible callback that takes two typed arguments and returns nothing.
 */
package org.beltalix.baseio.functions;

public interface Action2Param<T1, T2> {
    void invoke(T1 t1, T2 t2);
}
