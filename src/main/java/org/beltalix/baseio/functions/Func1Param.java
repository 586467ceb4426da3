package org.beltalix.baseio.functions;

/**
 * Advance functional interface with 1 generic parameter.
 *
 * @param <TR> Return type.
 * @param <T1> Parameter type.
 */
public interface Func1Param<TR, T1> {
    /**
     * The result type TR comes before the parameter type, unlike java.util.function.Function.
     */
    TR invoke(T1 t1);
}
