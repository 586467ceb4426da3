package org.beltalix.baseio.functions;

/**
 * Advance functional interface with 1 generic parameter.
 *
 * @param <T> Type of parameter.
 */
public interface Action1Param<T> {
    /**
     * Instructions to be executed.
     *
     * @param value Parameter.
     */
    void invoke(T value);
}
