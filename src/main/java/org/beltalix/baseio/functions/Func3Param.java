/*
 * Lambda-compatible function taking three typed arguments and returning a TR value.
 */
package org.beltalix.baseio.functions;

public interface Func3Param<TR, T1, T2, T3> {
    TR invoke(T1 t1, T2 t2, T3 t3);
}
