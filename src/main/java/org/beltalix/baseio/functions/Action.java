package org.beltalix.baseio.functions;

/**
 * Action. Advance functional interface, counterpart of {@link Runnable}.
 */
public interface Action {
    /**
     * Instructions to be executed.
     */
    void invoke();
}
