package app.disposables;

import io.reactivex.disposables.Disposable;

/** A set of disposables: add, remove without disposing, and remove with disposing. */
public interface DisposableContainer {
    boolean add(Disposable d);

    /**
     * This removes without disposing, so the caller keeps responsibility for disposing d.
     */
    boolean remove(Disposable d);

    boolean removeAndDispose(Disposable d);
}
