/*
 * Lambda-compatible function taking four typed arguments and returning a TR value.
 */
package org.beltalix.baseio.functions;

public interface Func4Param<TR, T1, T2, T3, T4> {
    TR invoke(T1 t1, T2 t2, T3 t3, T4 t4);
}
