package org.beltalix.baseio.functions;

/**
 * {@link java.util.function.Supplier} pendant. Advance functional interface.
 *
 * @param <T> Return type of the function.
 */
public interface Func<T> {
    /**
     * Instructions to be executed.
     * @return Return value of function.
     */
    T invoke();
}
