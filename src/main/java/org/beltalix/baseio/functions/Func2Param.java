package org.beltalix.baseio.functions;

/**
 * Advance functional interface with 2 generic parameter.
 *
 * @param <TR> Return type.
 * @param <T1> Parameter type.
 * @param <T2> Parameter type.
 */
public interface Func2Param<TR, T1, T2> {
    /**
     * Arguments are passed in the order t1, t2, and a TR is returned.
     */
    TR invoke(T1 t1, T2 t2);
}
